/*
 * Connects HotelOnlineReverseActivity's fields to views in its inflated layout and wires taps on
 * six views to the activity's onclick. The required lookups throw when a view is missing or has
 * the wrong type, so a layout change that drops an id fails at bind time. Clickable views are kept
 * in private fields so that unbind can detach their listeners. unbind must run only once: it
 * clears the target, sets every bound field to null, then removes each listener. A repeated call
 * throws IllegalStateException.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class HotelOnlineReverseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. A null value marks the bindings as already cleared.
     */
    private HotelOnlineReverseActivity target;

    /**
     * One field per clickable id. iv_back and btn_commit have no activity field, so these
     * references are the only way unbind can reach their listeners.
     */
    private View viewRoomCount;
    private View viewRedPackage;
    private View viewCoupon;
    private View viewArrivalTime;
    private View viewBack;
    private View viewCommit;

    /**
     * Must run on the main thread, because it touches views and sets listeners on them.
     */
    @UiThread
    public HotelOnlineReverseActivity_ViewBinding(final HotelOnlineReverseActivity target, View source) {
        this.target = target;

        View view;
        // llPersonName gets its child rows at runtime from showRoomCount. Only the container is
        // bound here.
        target.llPersonName = Utils.findRequiredViewAsType(source, R.id.ll_person_name, "field 'llPersonName'", LinearLayout.class);
        // tv_room_count is both a field and a tap target, so it is looked up once, cast for the
        // field and also stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_room_count, "field 'tvRoomCount' and method 'onclick'");
        target.tvRoomCount = Utils.castView(view, R.id.tv_room_count, "field 'tvRoomCount'", TextView.class);
        viewRoomCount = view;
        // The debouncing listener drops rapid repeated taps, which guards the pickers and the
        // commit button against opening or submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tvRoomDate = Utils.findRequiredViewAsType(source, R.id.tv_room_date, "field 'tvRoomDate'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.ivHongbao = Utils.findRequiredViewAsType(source, R.id.iv_hongbao, "field 'ivHongbao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_red_package, "field 'tvRedPackage' and method 'onclick'");
        target.tvRedPackage = Utils.castView(view, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
        viewRedPackage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onclick'");
        target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tvCancelRule = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rule_des, "field 'tvCancelRule'", TextView.class);
        // The phone EditText has no listener. Its text is read only when the commit button is
        // tapped.
        target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_arrival_time, "field 'tvArrivaltime' and method 'onclick'");
        target.tvArrivaltime = Utils.castView(view, R.id.tv_arrival_time, "field 'tvArrivaltime'", TextView.class);
        viewArrivalTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tvfoooStoreName = Utils.findRequiredViewAsType(source, R.id.tv_food_store_name, "field 'tvfoooStoreName'", TextView.class);
        // iv_back is listener-only, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // btn_commit is listener-only as well. Its tap leads to submitOrder in the activity.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onclick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelOnlineReverseActivity target = this.target;
        // Fails fast on a second unbind instead of hitting the null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so any later call sees the bindings as
        // already cleared.
        this.target = null;

        // After these fields are set to null, any presenter callback that reaches the activity
        // would throw NullPointerException.
        target.llPersonName = null;
        target.tvRoomCount = null;
        target.tvRoomDate = null;
        target.tvTitle = null;
        target.tvTotalMoney = null;
        target.tvRoomName = null;
        target.ivHongbao = null;
        target.tvRedPackage = null;
        target.tvCoupon = null;
        target.tvCancelRule = null;
        target.etPersonPhone = null;
        target.tvArrivaltime = null;
        target.tvfoooStoreName = null;

        // Listeners capture the target, so they are removed to stop the views from keeping the
        // activity reachable.
        viewRoomCount.setOnClickListener(null);
        viewRoomCount = null;
        viewRedPackage.setOnClickListener(null);
        viewRedPackage = null;
        viewCoupon.setOnClickListener(null);
        viewCoupon = null;
        viewArrivalTime.setOnClickListener(null);
        viewArrivalTime = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
