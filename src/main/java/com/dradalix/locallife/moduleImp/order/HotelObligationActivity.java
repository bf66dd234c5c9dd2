/*
 * Shows the details of one hotel order. The presenter fills each text through the show* callbacks
 * and hides the pay block or either button through the hide* callbacks. onResume asks the
 * presenter to reload the order every time the screen comes to the front, so the fields are
 * refreshed after the user returns from another screen. Taps are routed through onclick: most go
 * to the presenter, the question button opens MineFeedBackActivity, and back closes the screen.
 * The presenter is built by createPresenter, and each later use casts getPresenter() back to
 * HotelOrderDetailPresenter.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.MineFeedBackActivity;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.HotelOrderDetailPresenter;
import unnamed.Navigator;
import unnamed.OrderContract;

/**
 * Bound fields are package-private so that HotelObligationActivity_ViewBinding, in the same
 * package, can assign them and later set them to null.
 */
public class HotelObligationActivity extends BaseActivityImpl implements OrderContract.HotelOrderDetailView {
    @BindView(R.id.tv_hotel_check_in_type)
    TextView tvHotelCheckInType;
    @BindView(R.id.tv_hotel_check_in_type_des)
    TextView tvHotelCheckInTypeDes;
    @BindView(R.id.tv_room_name)
    TextView tvName;
    @BindView(R.id.tv_room_date)
    TextView tvRoomDate;
    @BindView(R.id.tv_hotel_store_name)
    TextView tvHotelStoreName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAdd;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.btn_cancel)
    Button btCancel;
    @BindView(R.id.btn_pay)
    Button btPay;
    @BindView(R.id.tv_check_in_person)
    TextView tvCheckInPerson;
    @BindView(R.id.tv_check_in_person_phone)
    TextView tvCheckInPersonPhone;
    @BindView(R.id.tv_expected_to_store)
    TextView tvExpectedToStore;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_promotional_offers)
    TextView tvPromotionalOffers;
    @BindView(R.id.tv_actual_payment)
    TextView tvActualPaymen;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymenMethod;
    @BindView(R.id.cl_pay_info)
    ConstraintLayout clPayInfo;
    @BindView(R.id.tv_pay_price_des)
    TextView tvPayPriceDes;

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter createPresenter() {
        // The casts in onclick and onResume depend on this returning a HotelOrderDetailPresenter;
        // any other presenter type would fail there with ClassCastException.
        return newPresenter();
    }

    public HotelOrderDetailPresenter newPresenter() {
        return new HotelOrderDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_obligation;
    }

    /**
     * Each id listed here gets a listener from the binding class, and each one needs a matching
     * case below; an id with no case is silently ignored.
     */
    @OnClick({R.id.btn_question,R.id.btn_pay,R.id.btn_cancel,R.id.tv_room_name,R.id.tv_store_address,R.id.tv_hotel_store_name,R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            // Tapping the room name opens the store detail, not a room view.
            case R.id.tv_room_name:
                ((HotelOrderDetailPresenter) getPresenter()).openStoreDetail();
                break;
            case R.id.btn_question:
                Navigator.startActivity(this, MineFeedBackActivity.class);
                break;
            case R.id.btn_pay:
                ((HotelOrderDetailPresenter) getPresenter()).payOrEvaluate();
                break;
            case R.id.btn_cancel:
                ((HotelOrderDetailPresenter) getPresenter()).drawBackOrCancel();
                break;
            case R.id.tv_store_address:
            // Store address and store name fall through to the same case, so both open the store
            // map.
            case R.id.tv_hotel_store_name:
                ((HotelOrderDetailPresenter) getPresenter()).openStoreMap();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // The reload runs after super.onResume and on every resume, including the first one after
        // creation, so changes made on other screens appear when the user comes back.
        super.onResume();
        ((HotelOrderDetailPresenter) getPresenter()).loadOrderDetail();
    }

    @Override
    public void showStatusTitle(String statusTitle) {
        tvHotelCheckInType.setText(statusTitle);
    }

    @Override
    public void showStatusDescription(String description) {
        tvHotelCheckInTypeDes.setText(description);
    }

    @Override
    public void showStoreName(String storeName) {
        tvHotelStoreName.setText(storeName);
    }

    @Override
    public void showRoomName(String roomName) {
        tvName.setText(roomName);
    }

    @Override
    public void showStayDates(String stayDates) {
        tvRoomDate.setText(stayDates);
    }

    @Override
    public void showStoreAddress(String address) {
        tvStoreAdd.setText(address);
    }

    @Override
    public void showPayPrice(String price) {
        tvPayPrice.setText(price);
    }

    @Override
    public void showTenantName(String tenantName) {
        tvCheckInPerson.setText(tenantName);
    }

    @Override
    public void showTenantPhone(String tenantPhone) {
        tvCheckInPersonPhone.setText(tenantPhone);
    }

    @Override
    public void showArrivalTime(String arrivalTime) {
        tvExpectedToStore.setText(arrivalTime);
    }

    @Override
    public void showOrderNo(String orderNo) {
        tvOrderNumber.setText(orderNo);
    }

    @Override
    public void showOrderPrice(String orderPrice) {

        tvOrderPrice.setText(orderPrice);
    }

    @Override
    public void showOrderTime(String orderTime) {
        tvOrderTime.setText(orderTime);
    }

    @Override
    public void showCouponAmount(String couponAmount) {
        tvPromotionalOffers.setText(couponAmount);
    }

    @Override
    public void showRealPay(String realPay) {
        tvActualPaymen.setText(realPay);
    }

    @Override
    public void showPayMethod(String payMethod) {
        tvPaymenMethod.setText(payMethod);
    }

    /**
     * GONE removes the whole cl_pay_info container from layout, so it takes no space, unlike
     * INVISIBLE.
     */
    @Override
    public void hidePayInfo() {
        clPayInfo.setVisibility(View.GONE);
    }

    /**
     * Only the cancel button is hidden here; the pay button is hidden separately through
     * hidePayButton.
     */
    @Override
    public void hideCancelButton() {
        btCancel.setVisibility(View.GONE);
    }

    @Override
    public void hidePayButton() {
        btPay.setVisibility(View.GONE);
    }

    /**
     * The label is set by the presenter because this same button calls payOrEvaluate, whose action
     * depends on the order state.
     */
    @Override
    public void showPayButtonText(String text) {
        btPay.setText(text);
    }

    /**
     * The cancel button calls drawBackOrCancel, so the presenter picks its label to match that
     * action.
     */
    @Override
    public void showCancelButtonText(String text) {
        btCancel.setText(text);
    }
}
