/*
 * The constructor sets MainFragment's viewPager and tabLayout fields from the inflated layout, and
 * unbind clears them; no listeners are attached.
 */
package com.dradalix.locallife.moduleImp.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

import ixnovio.support.v4.view.CustomViewPager;

/**
 * Binds MainFragment's pager and tabs to its layout.
 */
public class MainFragment_ViewBinding implements Unbinder {
    private MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the field, if vp_main is missing or is not a
        // CustomViewPager, so a mismatched layout fails at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", CustomViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the fragment no longer references the old views.
        target.viewPager = null;
        target.tabLayout = null;
    }
}
