/*
 * Butter Knife binder for FoodActivity. The constructor finds each bound id in the source view and
 * writes it into the activity's fields, and it routes the back button to onClick through a
 * debouncing listener. unbind reverses this by clearing every field and the listener, and it
 * throws if called a second time.
 */
package com.dradalix.locallife.moduleImp.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

import ixnovio.support.v7.widget.CustomToolbar;
import ixnovio.view.view.filtertab.FilterTabView;

public class FoodActivity_ViewBinding implements Unbinder {
    private FoodActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View viewIvBack;

    @UiThread
    public FoodActivity_ViewBinding(final FoodActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class; the quoted string names the field in that error.
        target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
        target.appBarFood = Utils.findRequiredViewAsType(source, R.id.app_bar_food, "field 'appBarFood'", AppBarLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.filterTabView = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'filterTabView'", FilterTabView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
        target.srfInner = Utils.findRequiredViewAsType(source, R.id.srf_inner, "field 'srfInner'", SmartRefreshLayout.class);
        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.view_pager_banner, "field 'vpBanner'", ViewPager.class);
        // The id's view must exist because it carries the onClick handler; the string names that
        // method in the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FoodActivity target = this.target;
        // target is cleared right after this check, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcContent = null;
        target.toolbar = null;
        target.appBarFood = null;
        target.coordinatorLayout = null;
        target.filterTabView = null;
        target.tvTitle = null;
        target.srf = null;
        target.srfInner = null;
        target.vpBanner = null;

        // Removing the listener drops its anonymous class, which holds a reference to the
        // activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
