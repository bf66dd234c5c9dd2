/*
 * A ViewPager whose swiping can be switched off. When slidable is false, both intercept and touch
 * handling return false without calling the parent, so dragging does nothing while setCurrentItem
 * still changes pages. slidable starts false, so swiping is off until setSlidAble(true).
 */
package ixnovio.support.v4.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    private boolean slidable;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSlidable() {
        return slidable;
    }

    public void setSlidAble(boolean slidable){
        this.slidable = slidable;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isSlidable()){
            return super.onInterceptTouchEvent(ev);
        }
        // Not intercepting leaves every touch to the child pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isSlidable()){
            return super.onTouchEvent(ev);
        }
        return false;
    }
}
