/*
 * Connects the package or room list to its layout: the constructor fills the title, refresh layout
 * and list fields from source, and it sends back-arrow taps to the activity's onClick, which
 * finishes the activity. unbind clears the target, nulls the three fields and detaches the
 * listener, and it throws if called again.
 */
package com.dradalix.locallife.moduleImp.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

/**
 * Binds the package or room list's views and routes the back button to onClick.
 */
public class FoodOrHotelListActivity_ViewBinding implements Unbinder {
    private FoodOrHotelListActivity target;

    private View viewIvBack;

    @UiThread
    public FoodOrHotelListActivity_ViewBinding(final FoodOrHotelListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if a view is missing or has another type; the quoted text names the field in that
        // message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // Debounced, so a second tap that comes before the main thread re-enables clicks is
        // ignored.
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
        FoodOrHotelListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a second unbind throws.
        this.target = null;

        target.tvTitle = null;
        target.srl = null;
        target.rcContent = null;

        // Detached because the listener holds the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
