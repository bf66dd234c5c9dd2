/*
 * Generic abstract base joining PagerAdapter with page-change listening; subclasses implement all
 * of both.
 */
package ixnovio.support.v4.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public abstract class PagerAdapterImpl<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {

}
