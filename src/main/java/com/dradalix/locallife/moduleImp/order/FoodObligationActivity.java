/*
 * Shows the details of one food order and forwards taps to the presenter. The presenter comes from
 * createPresenter through initPresenter, and every click case and onResume cast getPresenter()
 * back to FoodOrderPresenter. Each time the screen resumes it asks the presenter to load the order
 * again. The FoodOrderDetailView callbacks are the only code here that changes a view, each
 * writing one text, color, image or visibility into a bound view. Show and hide callbacks for the
 * same view overwrite each other, so the last call decides what the user sees.
 */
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
 * this class only writes it into a view.
 */
public class FoodObligationActivity extends BaseActivityImpl implements OrderContract.FoodOrderDetailView {
    /**
     * Holds the status title written by showStatusTitle; the matching description goes to
     * tvFoodTypeDes.
     */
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
    /**
     * Holds either an amount or a code, as chosen by the presenter through showPayPriceOrCode;
     * setPayPriceColor and strikeThroughPayPrice restyle this same view.
     */
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;//待支付
    @BindView(R.id.tv_use_food_store_name)
    TextView tvUseFoodStoreName;

    /**
     * Container for the store-use section; hideUseStore sets it to GONE, so the whole group and
     * its space disappear rather than leaving a blank area.
     */
    @BindView(R.id.cl_use_store)
    ConstraintLayout clUseStore;
    /**
     * Container for the payment summary rows, hidden as one unit by hidePayInfo.
     */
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
    /**
     * The field name is spelled tvEvalutaion and the binding class assigns it under that exact
     * name, so a rename must change both.
     */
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
     * Every id in this annotation gets a listener from the binding class, so each id must exist in
     * the layout or binding fails when the screen is created; an id added here also needs a case
     * in the switch.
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
            // The fragment manager is handed over for the dialog the presenter shows on this
            // activity.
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
            // Back and the question button are handled here without the presenter: back closes the
            // screen, and the question button opens the feedback screen through Navigator.
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_question:
                Navigator.startActivity(this, MineFeedBackActivity.class);
                break;
        }

    }

    /**
     * Runs on first display and again whenever the user returns to this screen, for instance from
     * the feedback screen opened by btn_question, so the order detail is requested each time
     * rather than once in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();

         ((FoodOrderPresenter) getPresenter()).loadOrderDetail();
    }

    public FoodOrderPresenter createPresenter() {
        return new FoodOrderPresenter();
    }

    @Override
    public void showStoreName(String storeName) {
        tvFoodStoreName.setText(storeName);
    }

    @Override
    public void showFoodName(String foodName) {
        tvFoodName.setText(foodName);
    }

    @Override
    public void showFoodCount(String count) {
        tvFoodNO.setText(count);
    }

    @Override
    public void showFoodPrice(String price) {
        tvFoodPrice.setText(price);
    }

    @Override
    public void showPayPriceOrCode(String value) {
        tvPayPrice.setText(value);
    }

    @Override
    public void setPayPriceColor(int color) {
        tvPayPrice.setTextColor(color);
    }

    @Override
    public void strikeThroughPayPrice() {
        // setFlags on the next line replaces the paint's whole flag set, so afterwards only
        // anti-aliasing and strike-through are set; nothing in this class clears the strike again.
        tvPayPrice.getPaint().setAntiAlias(true);//抗锯齿
        tvPayPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * hideEvaluation and showEvaluation both act on the evaluation view, one hiding it and one showing
     * it; whichever runs last wins.
     */
    @Override
    public void hideEvaluation() {
        tvEvalutaion.setVisibility(View.GONE);
    }

    @Override
    public void showUseStoreName(String storeName) {
        tvUseFoodStoreName.setText(storeName);
    }

    @Override
    public void showStoreAddress(String address) {
        tvStoreAddress.setText(address);
    }

    @Override
    public void showOrderNo(String orderNo) {
        tvOrderNO.setText(orderNo);
    }

    @Override
    public void showOrderTime(String orderTime) {
        tvOrderTime.setText(orderTime);
    }

    @Override
    public void showOrderPrice(String orderPrice) {
        tvOrderPrice.setText(orderPrice);
    }

    @Override
    public void showCouponAmount(String couponAmount) {
        tvProOffers.setText(couponAmount);
    }

    @Override
    public void showRealPay(String realPay) {
        tvActualPayment.setText(realPay);
    }

    /**
     * Loading is handed to ImageLoader with this activity as context; the same picture is also a
     * tap target that leads to goToStoreDetail.
     */
    @Override
    public void showFoodPic(String picUrl) {
        ImageLoader.load(this, picUrl, ivFoodPic);
    }

    @Override
    public void showTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showStatusTitle(String statusTitle) {
        tvFoodType.setText(statusTitle);
    }

    /**
     * Only makes the refund button visible; nothing in this class hides it again, so its layout
     * default decides whether it shows before this call.
     */
    @Override
    public void showRefundButton() {
        btRefund.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStatusDescription(String description) {
        tvFoodTypeDes.setText(description);
    }

    @Override
    public void showPayPriceLabel(String label) {
        tvPayPriceDes.setText(label);
    }

    @Override
    public void hideUseStore() {
        clUseStore.setVisibility(View.GONE);
    }

    @Override
    public void hidePayInfo() {
        clPayInfo.setVisibility(View.GONE);
    }

    @Override
    public void hideCancelAndPayButtons() {
        // Cancel and pay are hidden together; nothing in this class makes either visible again.
        tvCancel.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
    }

    @Override
    public void showEvaluation() {
        tvEvalutaion.setVisibility(View.VISIBLE);
    }

}
