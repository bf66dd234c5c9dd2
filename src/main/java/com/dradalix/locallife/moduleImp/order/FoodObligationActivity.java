package com.dradalix.locallife.moduleImp.order;

import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.MineFeedBackActivity;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.FoodOrderPresenter;
import unnamed.ImageLoader;
import unnamed.Navigator;
import unnamed.OrderContract;

/**
 * Screen for one food order: the presenter pushes each value through FoodOrderDetailView and
 * this class only writes it into a view. The callback names do not match the views they fill, so
 * follow each body, not the method name.
 */
public class FoodObligationActivity extends BaseActivityImpl implements OrderContract.FoodOrderDetailView {
    @BindView(R.id.tv_food_type)
    TextView tvFoodType;
    @BindView(R.id.tv_food_store_name)
    TextView tvFoodStoreName;//店名
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.iv_food_pic)
    ImageView ivFoodPic;//图片
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;//名字
    @BindView(R.id.tv_food_price)
    TextView tvFoodPrice;//价格
    @BindView(R.id.tv_food_number)
    TextView tvFoodNO;//数量
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;//待支付
    @BindView(R.id.tv_use_food_store_name)
    TextView tvUseFoodStoreName;

    @BindView(R.id.cl_use_store)
    ConstraintLayout clUseStore;
    @BindView(R.id.cl_pay_info)
    ConstraintLayout clPayInfo;

    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNO;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_promotional_offers)
    TextView tvProOffers;
    @BindView(R.id.tv_actual_payment)
    TextView tvActualPayment;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;

    @BindView(R.id.tv_pay_price_des)
    TextView tvPayPriceDes;
    @BindView(R.id.bt_refund)
    Button btRefund;//申请退款
    @BindView(R.id.tv_cancel)
    TextView tvCancel;//取消
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;//支付
    @BindView(R.id.tv_food_type_des)
    TextView tvFoodTypeDes;
    @BindView(R.id.tv_evaluation)
    TextView tvEvalutaion;//评论

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_obligation;
    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * One handler for every clickable view; the ids listed here must match the cases below, or a
     * click reaches no case and does nothing.
     */
    @OnClick({R.id.tv_evaluation, R.id.tv_confirm, R.id.tv_cancel, R.id.bt_refund, R.id.tv_use_food_store_name, R.id.iv_food_pic, R.id.iv_back, R.id.btn_question})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluation:
                ((FoodOrderPresenter) getPresenter()).goToEvaluation();
                break;
            case R.id.tv_confirm:
                ((FoodOrderPresenter) getPresenter()).goToPay();
                break;
            case R.id.tv_cancel:
                ((FoodOrderPresenter) getPresenter()).showCancelDialog(getSupportFragmentManager());
                break;
            case R.id.bt_refund:
                ((FoodOrderPresenter) getPresenter()).goToRefund();
                break;
            case R.id.tv_use_food_store_name:
                ((FoodOrderPresenter) getPresenter()).openMap();
                break;
            case R.id.iv_food_pic:
                ((FoodOrderPresenter) getPresenter()).goToStoreDetail();
                break;
            // iv_back and btn_question have no fields; they are bound only for clicks.
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_question:
                Navigator.startActivity(this, MineFeedBackActivity.class);
                break;
        }

    }

    /**
     * The order detail is loaded again each time the screen comes to the front, so it is refreshed
     * after returning from pay, refund or evaluation screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

         ((FoodOrderPresenter) getPresenter()).loadOrderDetail();
    }

    /**
     * initPresenter returns this instance; every click case casts getPresenter() to
     * FoodOrderPresenter, so a different presenter type here would throw ClassCastException on the
     * first click.
     */
    public FoodOrderPresenter createPresenter() {
        return new FoodOrderPresenter();
    }

    @Override
    public void showText(String text) {
        tvFoodStoreName.setText(text);
    }

    @Override
    public void showValue(String value) {
        tvFoodName.setText(value);
    }

    @Override
    public void showLabel(String label) {
        tvFoodNO.setText(label);
    }

    /**
     * Despite its name, this fills the food price view.
     */
    @Override
    public void showTime(String time) {
        tvFoodPrice.setText(time);
    }

    /**
     * Despite its name, this fills the amount-to-pay view.
     */
    @Override
    public void showPhone(String phone) {
        tvPayPrice.setText(phone);
    }

    @Override
    public void selectItem(int color) {
        tvPayPrice.setTextColor(color);
    }

    /**
     * setFlags replaces all paint flags, so ANTI_ALIAS_FLAG must be set again here alongside the
     * strike-through, or the earlier setAntiAlias call is lost.
     */
    @Override
    public void onSubmit() {
        tvPayPrice.getPaint().setAntiAlias(true);//抗锯齿
        tvPayPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * onDone and onFinish both act on the evaluation view, one hiding it and one showing
     * it; whichever runs last wins.
     */
    @Override
    public void onDone() {
        tvEvalutaion.setVisibility(View.GONE);
    }

    @Override
    public void showAddress(String address) {
        tvUseFoodStoreName.setText(address);
    }

    @Override
    public void showNote(String note) {
        tvStoreAddress.setText(note);
    }

    @Override
    public void showDelivery(String delivery) {
        tvOrderNO.setText(delivery);
    }

    @Override
    public void showPayment(String payment) {
        tvOrderTime.setText(payment);
    }

    @Override
    public void showInvoice(String invoice) {
        tvOrderPrice.setText(invoice);
    }

    @Override
    public void showCoupon(String coupon) {
        tvProOffers.setText(coupon);
    }

    @Override
    public void showPoints(String points) {
        tvActualPayment.setText(points);
    }

    /**
     * The string is used as an image source for the food picture, not shown as text.
     */
    @Override
    public void showBalance(String balance) {
        ImageLoader.load(this, balance, ivFoodPic);
    }

    @Override
    public void showRemark(String remark) {
        tvTitle.setText(remark);
    }

    @Override
    public void showReceipt(String receipt) {
        tvFoodType.setText(receipt);
    }

    /**
     * The refund button only becomes visible through this call; nothing here hides it again.
     */
    @Override
    public void onCancel() {
        btRefund.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTracking(String tracking) {
        tvFoodTypeDes.setText(tracking);
    }

    @Override
    public void showEta(String eta) {
        tvPayPriceDes.setText(eta);
    }

    /**
     * Hiding a section is one-way: no callback here makes these layouts or buttons visible again,
     * so a reused screen keeps them hidden until recreated.
     */
    @Override
    public void onReset() {
        clUseStore.setVisibility(View.GONE);
    }

    @Override
    public void onPrev() {
        clPayInfo.setVisibility(View.GONE);
    }

    @Override
    public void onNext() {
        tvCancel.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        tvEvalutaion.setVisibility(View.VISIBLE);
    }

}
