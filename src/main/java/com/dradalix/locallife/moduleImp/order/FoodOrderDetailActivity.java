/*
 * Lets the user confirm a food order before payment, with quantity, coupon and red-envelope
 * controls. Every handled tap except back is passed to a FoodOrderFormPresenter, and the FormView
 * callbacks are the only code here that changes a view, each writing one text, image or
 * visibility. The activity keeps no order state of its own: counts, prices and totals appear only
 * as the strings the presenter passes in.
 */
package com.dradalix.locallife.moduleImp.order;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.FoodOrderFormPresenter;
import unnamed.ImageLoader;
import unnamed.OrderContract;

/**
 * Order confirmation screen for a food item; the FormView callbacks write presenter values into
 * views.
 */
public class FoodOrderDetailActivity extends BaseActivityImpl implements
        OrderContract.FormView {
    @BindView(R.id.tv_food_store_name)
    TextView tvFoodStoreName;
    @BindView(R.id.iv_food_pic)
    ImageView ivFoodPic;//图片
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_food_price)
    TextView tvFoodPrice;
    /**
     * Written by showFoodCount, which is a separate callback and view from showQuantity's
     * tvCountNum below.
     */
    @BindView(R.id.tv_food_count)
    TextView tvFoodCount;
    /**
     * Holds the chosen quantity; the plus and minus taps never touch it directly, so it only
     * changes when the presenter calls showQuantity.
     */
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_num_price)
    TextView tvCountNumPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCounpon;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;//总金额
    @BindView(R.id.btn_commit)
    Button btCommit;//确定
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_hongbao)
    ImageView ivHongbao;
    @BindView(R.id.tv_cancel_rule_des)
    TextView tvCancelRuleDes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_order_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Each id here must exist in the layout, since the binding class installs a click listener for
     * every one of them.
     */
    @OnClick({R.id.btn_commit, R.id.iv_add, R.id.iv_back, R.id.iv_subtract, R.id.tv_coupon, R.id
            .tv_red_package, R.id.iv_food_pic})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                ((FoodOrderFormPresenter) getPresenter()).confirmOrder();
                break;
            case R.id.iv_add:
                ((FoodOrderFormPresenter) getPresenter()).increaseQuantity();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Quantity changes go through the presenter in both directions; the visible count and
            // prices change only through the callbacks below.
            case R.id.iv_subtract:
                ((FoodOrderFormPresenter) getPresenter()).decreaseQuantity();
                break;
            case R.id.tv_coupon:
                ((FoodOrderFormPresenter) getPresenter()).openCouponList();
                break;
            // This class changes nothing itself on this tap; the red-envelope views change only
            // through showRedEnvelope, showRedEnvelopeIcon and setRedEnvelopeUsed.
            case R.id.tv_red_package:
                ((FoodOrderFormPresenter) getPresenter()).toggleRedEnvelope();
                break;
        }
    }

    /**
     * Click cases cast getPresenter() to FoodOrderFormPresenter, so initPresenter must return that
     * type.
     */
    public FoodOrderFormPresenter createPresenter() {
        return new FoodOrderFormPresenter();
    }


    @Override
    public void setName(String name) {
        tvFoodStoreName.setText(name);
    }

    @Override
    public void showFoodPic(String picUrl) {
        ImageLoader.load(this, picUrl, ivFoodPic);
    }

    @Override
    public void showFoodName(String foodName) {
        tvFoodName.setText(foodName);
    }

    @Override
    public void showUnitPrice(String unitPrice) {
        tvFoodPrice.setText(unitPrice);
    }

    @Override
    public void showFoodCount(String count) {
        tvFoodCount.setText(count);
    }

    @Override
    public void showQuantity(String quantity) {
        tvCountNum.setText(quantity);
    }

    @Override
    public void showGoodsPrice(String goodsPrice) {
        tvCountNumPrice.setText(goodsPrice);
    }

    @Override
    public void showCouponText(String text) {
        tvCounpon.setText(text);
    }

    @Override
    public void showRedEnvelope(String text) {
        tvRedPackage.setText(text);
    }

    @Override
    public void showTotalMoney(String totalMoney) {
        tvTotalMoney.setText(totalMoney);
    }

    @Override
    public void showTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Controls whether the red-envelope icon appears at all; setRedEnvelopeUsed picks its picture.
     */
    @Override
    public void showRedEnvelopeIcon(boolean visible) {
        ivHongbao.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setRedEnvelopeUsed(boolean used) {
        // used true selects hongbao_have and false hongbao_nor; visibility is left unchanged, so a
        // picture chosen while hidden is the one seen once showRedEnvelopeIcon(true) runs.
        ivHongbao.setImageResource(used?R.drawable.hongbao_have:R.drawable.hongbao_nor);
    }

    @Override
    public void showCancelRule(String cancelRule) {
        // Html.fromHtml turns markup in the rule string into styled text, so tags such as bold
        // render as styling rather than as literal text.
        tvCancelRuleDes.setText(Html.fromHtml(cancelRule));
    }
}
