/*
 * Runs the order payment screen, where the user picks one of two payment options and confirms.
 * Taps are passed to the presenter, which calls back showPayType to mark the chosen option and
 * showPrice to fill in the amount. The choice is not kept in a field: it lives in the selected
 * state of the two option views and is read back from the first option's view when the user
 * confirms.
 */
package com.dradalix.locallife.moduleImp.order;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.OrderContract;
import unnamed.OrderPayPresenter;

public class OrderPayActivity extends BaseActivityImpl implements OrderContract.PayView {

    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Returns the concrete presenter type so that callers get it without a cast; createPresenter
     * hands the same kind of object to the base class.
     */
    public OrderPayPresenter newPresenter() {
        return new OrderPayPresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.order_payment));
    }

    @OnClick({R.id.iv_back, R.id.tv_ali_pay, R.id.tv_wechat_pay, R.id.bt_confirm})
    public void onclick(View v) {
        // The first option's tap passes true and the second's passes false; the presenter decides
        // the choice, and the views change only when it calls showPayType back.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ali_pay:
                ((OrderPayPresenter) getPresenter()).choosePayType(true);
                break;
            case R.id.tv_wechat_pay:
                ((OrderPayPresenter) getPresenter()).choosePayType(false);
                break;
            case R.id.bt_confirm:
                ((OrderPayPresenter) getPresenter()).confirmPay(tvAliPay.isSelected());
                break;
        }
    }

    @Override
    public void showPayType(boolean isAliPay) {
        // Setting both flags together keeps the two options mutually exclusive, which the confirm
        // path relies on.
        tvAliPay.setSelected(isAliPay);
        tvWechatPay.setSelected(!isAliPay);
    }

    @Override
    public void showPrice(String price) {
        tvPrice.setText(price);
    }
}
