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
 * Order detail screen for a hotel order; every show/hide callback writes straight into one bound
 * view, so the mapping from presenter call to widget lives only here.
 */
public class HotelObligationActivity extends BaseActivityImpl implements OrderContract.StepView {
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
    TextView getTvOrderTime;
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
     * One handler serves every clickable id; each id listed here must also be wired in the binding
     * class or its clicks never arrive.
     */
    @OnClick({R.id.btn_question,R.id.btn_pay,R.id.btn_cancel,R.id.tv_room_name,R.id.tv_store_address,R.id.tv_hotel_store_name,R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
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
            // The address and the store name both open the same map view, so these two cases share
            // one branch.
            case R.id.tv_store_address:
            case R.id.tv_hotel_store_name:
                ((HotelOrderDetailPresenter) getPresenter()).openStoreMap();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The detail reloads on every resume, not just on create, so the screen refreshes after
     * returning from pay, cancel or feedback screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((HotelOrderDetailPresenter) getPresenter()).loadOrderDetail();
    }

    @Override
    public void showText(String text) {
        tvHotelCheckInType.setText(text);
    }

    @Override
    public void showValue(String value) {
        tvHotelCheckInTypeDes.setText(value);
    }

    @Override
    public void showLabel(String label) {
        tvHotelStoreName.setText(label);
    }

    @Override
    public void showDetail(String des) {
        tvName.setText(des);
    }

    @Override
    public void showMeta(String meta) {
        tvRoomDate.setText(meta);
    }

    @Override
    public void showTag(String tag) {
        tvStoreAdd.setText(tag);
    }

    @Override
    public void showTitle2(String title2) {
        tvPayPrice.setText(title2);
    }

    @Override
    public void showSubtitle2(String subtitle2) {
        tvCheckInPerson.setText(subtitle2);
    }

    @Override
    public void showBody(String body) {
        tvCheckInPersonPhone.setText(body);
    }

    @Override
    public void showFooter2(String footer2) {
        tvExpectedToStore.setText(footer2);
    }

    /**
     * Despite the parameter name, this fills the order-number text.
     */
    @Override
    public void showImage(String image) {
        tvOrderNumber.setText(image);
    }

    /**
     * Despite the parameter name, this fills the order-price text.
     */
    @Override
    public void showIcon(String icon) {

        tvOrderPrice.setText(icon);
    }

    @Override
    public void showBadge2(String badge2) {
        getTvOrderTime.setText(badge2);
    }

    @Override
    public void showColor(String color) {
        tvPromotionalOffers.setText(color);
    }

    @Override
    public void showSize(String size) {
        tvActualPaymen.setText(size);
    }

    @Override
    public void showWeight(String weight) {
        tvPaymenMethod.setText(weight);
    }

    /**
     * Hiding uses GONE, so the pay-info block also gives up its layout space; nothing here makes
     * it visible again.
     */
    @Override
    public void hidePayInfo() {
        clPayInfo.setVisibility(View.GONE);
    }

    /**
     * Completion only hides the cancel button; the pay button is hidden separately through
     * hidePayButton.
     */
    @Override
    public void onComplete() {
        btCancel.setVisibility(View.GONE);
    }

    @Override
    public void hidePayButton() {
        btPay.setVisibility(View.GONE);
    }

    /**
     * The pay and cancel buttons take their labels from the presenter, since the same buttons also
     * serve as evaluate and refund actions.
     */
    @Override
    public void showCode2(String code2) {
        btPay.setText(code2);
    }

    @Override
    public void showExtra(String extra) {
        btCancel.setText(extra);
    }
}
