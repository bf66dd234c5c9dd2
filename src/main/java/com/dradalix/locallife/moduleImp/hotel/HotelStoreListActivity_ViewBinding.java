/*
 * Binds the hotel list screen's views to fields of a HotelStoreListActivity and routes clicks on
 * the date-range background and the back button to its onClick(View). The constructor must run
 * once with a view tree containing every id below. unbind() then nulls the fields and removes both
 * listeners, and a second unbind() throws.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

import ixnovio.view.view.filtertab.FilterTabView;

public class HotelStoreListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which relies on null to reject a repeated call.
     */
    private HotelStoreListActivity target;

    /**
     * These two views carry click listeners but have no activity field, so they are kept here only
     * for unbind() to detach them.
     */
    private View viewVBg;
    private View viewIvBack;

    @UiThread
    public HotelStoreListActivity_ViewBinding(final HotelStoreListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, throws IllegalStateException at once, with the
        // quoted field name in the message.
        target.filterTabView = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'filterTabView'", FilterTabView.class);
        target.appBarFood = Utils.findRequiredViewAsType(source, R.id.app_bar_food, "field 'appBarFood'", AppBarLayout.class);
        target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
        target.srfInner = Utils.findRequiredViewAsType(source, R.id.srf_inner, "field 'srfInner'", SmartRefreshLayout.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.v_bg, "method 'onClick'");
        viewVBg = view;
        // Debounced forwarding: a click is dropped while an earlier one is still pending delivery,
        // so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelStoreListActivity target = this.target;
        // The target is cleared before anything else, so a repeated call throws before touching
        // the activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterTabView = null;
        target.appBarFood = null;
        target.rcContent = null;
        target.coordinatorLayout = null;
        target.srf = null;
        target.srfInner = null;
        target.tvLocation = null;
        target.tvStartDate = null;
        target.tvEndDate = null;

        // Detaching the listeners removes the captured reference from each view back to the
        // activity.
        viewVBg.setOnClickListener(null);
        viewVBg = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
