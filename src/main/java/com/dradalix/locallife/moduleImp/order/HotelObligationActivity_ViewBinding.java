/*
 * Connects HotelObligationActivity's fields to the views in its inflated layout and wires taps on
 * seven views to the activity's onclick. The constructor looks up each view by id with required
 * lookups that throw if the view is missing or has the wrong type. Views that take taps are also
 * stored in private fields so that unbind can detach their listeners. unbind may run only once: it
 * clears the target reference, sets every bound field on the activity to null, then removes each
 * listener. A second call throws IllegalStateException.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class HotelObligationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, which marks the bindings as already
     * cleared.
     */
    private HotelObligationActivity target;

    /**
     * Each clickable view is kept here because iv_back and btn_question have no field on the
     * activity, yet unbind still has to remove their listeners.
     */
    private View viewRoomName;
    private View viewHotelStoreName;
    private View viewStoreAddress;
    private View viewCancel;
    private View viewPay;
    private View viewBack;
    private View viewQuestion;

    /**
     * Must run on the main thread, because it reads views and sets listeners on them.
     */
    @UiThread
    public HotelObligationActivity_ViewBinding(final HotelObligationActivity target, View source) {
        this.target = target;

        View view;
        // Finds the view and casts it in one step. The quoted description names the field in the
        // error if the view is missing or of another type.
        target.tvHotelCheckInType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_check_in_type, "field 'tvHotelCheckInType'", TextView.class);
        target.tvHotelCheckInTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_hotel_check_in_type_des, "field 'tvHotelCheckInTypeDes'", TextView.class);
        // A view that is both a field and a tap target is looked up once, cast for the field, and
        // also kept in viewRoomName for unbind.
        view = Utils.findRequiredView(source, R.id.tv_room_name, "field 'tvName' and method 'onclick'");
        target.tvName = Utils.castView(view, R.id.tv_room_name, "field 'tvName'", TextView.class);
        viewRoomName = view;
        // ButterKnife's DebouncingOnClickListener ignores repeated taps that arrive before it
        // re-enables itself, so a quick double tap reaches onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the tapped view through so that onclick can switch on its id.
                target.onclick(clicked);
            }
        });
        target.tvRoomDate = Utils.findRequiredViewAsType(source, R.id.tv_room_date, "field 'tvRoomDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hotel_store_name, "field 'tvHotelStoreName' and method 'onclick'");
        target.tvHotelStoreName = Utils.castView(view, R.id.tv_hotel_store_name, "field 'tvHotelStoreName'", TextView.class);
        viewHotelStoreName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAdd' and method 'onclick'");
        target.tvStoreAdd = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAdd'", TextView.class);
        viewStoreAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btCancel' and method 'onclick'");
        target.btCancel = Utils.castView(view, R.id.btn_cancel, "field 'btCancel'", Button.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btPay' and method 'onclick'");
        target.btPay = Utils.castView(view, R.id.btn_pay, "field 'btPay'", Button.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tvCheckInPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_in_person, "field 'tvCheckInPerson'", TextView.class);
        target.tvCheckInPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_check_in_person_phone, "field 'tvCheckInPersonPhone'", TextView.class);
        target.tvExpectedToStore = Utils.findRequiredViewAsType(source, R.id.tv_expected_to_store, "field 'tvExpectedToStore'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvPromotionalOffers = Utils.findRequiredViewAsType(source, R.id.tv_promotional_offers, "field 'tvPromotionalOffers'", TextView.class);
        target.tvActualPaymen = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPaymen'", TextView.class);
        target.tvPaymenMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymenMethod'", TextView.class);
        target.clPayInfo = Utils.findRequiredViewAsType(source, R.id.cl_pay_info, "field 'clPayInfo'", ConstraintLayout.class);
        target.tvPayPriceDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_des, "field 'tvPayPriceDes'", TextView.class);
        // iv_back has no field, only a listener, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // btn_question is likewise listener-only. The view is kept in viewQuestion for unbind.
        view = Utils.findRequiredView(source, R.id.btn_question, "method 'onclick'");
        viewQuestion = view;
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
        HotelObligationActivity target = this.target;
        // A second unbind fails fast instead of reaching the null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so even if a step below throws, a repeated call reports the
        // bindings as already cleared.
        this.target = null;

        // Dropping these references stops the activity from holding destroyed views. Any show* or
        // hide* call made after this would throw NullPointerException.
        target.tvHotelCheckInType = null;
        target.tvHotelCheckInTypeDes = null;
        target.tvName = null;
        target.tvRoomDate = null;
        target.tvHotelStoreName = null;
        target.tvStoreAdd = null;
        target.tvPayPrice = null;
        target.btCancel = null;
        target.btPay = null;
        target.tvCheckInPerson = null;
        target.tvCheckInPersonPhone = null;
        target.tvExpectedToStore = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.tvOrderPrice = null;
        target.tvPromotionalOffers = null;
        target.tvActualPaymen = null;
        target.tvPaymenMethod = null;
        target.clPayInfo = null;
        target.tvPayPriceDes = null;

        // Each listener captures the target in its closure. Removing the listeners keeps the views
        // from keeping the activity reachable.
        viewRoomName.setOnClickListener(null);
        viewRoomName = null;
        viewHotelStoreName.setOnClickListener(null);
        viewHotelStoreName = null;
        viewStoreAddress.setOnClickListener(null);
        viewStoreAddress = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewQuestion.setOnClickListener(null);
        viewQuestion = null;
    }
}
