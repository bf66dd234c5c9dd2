/*
 * Binds FoodOrHotelMapActivity's map, route and title views from a layout root, and sends clicks
 * on the route text and the back button to its onclick method. The constructor writes straight
 * into the activity's package-visible fields and keeps the two clickable views so that unbind can
 * detach their listeners later.
 */
package com.dradalix.locallife.moduleImp.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dradalix.locallife.R;

public class FoodOrHotelMapActivity_ViewBinding implements Unbinder {
    private FoodOrHotelMapActivity target;

    private View tvRouteView;

    /**
     * The activity has no field for the back view, so it is held here only so that unbind can
     * remove its listener.
     */
    private View ivBackView;

    @UiThread
    public FoodOrHotelMapActivity_ViewBinding(final FoodOrHotelMapActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type, so a layout without map_view fails at bind time.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        View view;
        // The field tvRoute is bound to the view id tv_rount; this view is both a field and a
        // click target.
        view = Utils.findRequiredView(source, R.id.tv_rount, "field 'tvRoute' and method 'onclick'");
        target.tvRoute = Utils.castView(view, R.id.tv_rount, "field 'tvRoute'", TextView.class);
        tvRouteView = view;
        // The debouncing listener drops further clicks that arrive before it re-enables itself on
        // a later main-thread post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodOrHotelMapActivity target = this.target;
        // target doubles as the bound flag, so a second unbind call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.tvRoute = null;
        target.tvTitle = null;

        // Clearing the listeners releases the anonymous listeners that capture target, so the
        // views no longer refer to the activity.
        tvRouteView.setOnClickListener(null);
        tvRouteView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
