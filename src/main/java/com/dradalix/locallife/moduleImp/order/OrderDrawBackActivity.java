/*
 * Lets the user enter a refund reason and submit it, forwarding every action to RefundPresenter.
 * Goods details arrive from the presenter through showRefundGoods. The success panel appears when
 * showRefundSuccess is called. Both the back icon and the system back key call exitRefund.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.OrderContract;
import unnamed.RefundPresenter;

/**
 * Refund request screen; the presenter fills in the goods details and reports success through
 * showRefundSuccess.
 */
public class OrderDrawBackActivity extends BaseActivityImpl implements OrderContract.RefundView {

    @BindView(R.id.tv_drawback_goods)
    TextView tvDrawbackGoods;
    @BindView(R.id.tv_drawback_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_drawback_price)
    TextView tvPrice;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.cl_drawback_success)
    ConstraintLayout clDrawbackSuccess;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BasePresenter createPresenter() {
        return createDrawBackPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_drawback;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.application_for_refund));

    }

    public RefundPresenter createDrawBackPresenter() {
        return new RefundPresenter();
    }


    @OnClick({R.id.tv_drawback, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ((RefundPresenter) getPresenter()).exitRefund();
                break;
            case R.id.tv_drawback:
                ((RefundPresenter) getPresenter()).applyRefund(etReason.getText().toString());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        ((RefundPresenter) getPresenter()).exitRefund();
        super.onBackPressed();
    }

    @Override
    public void showRefundGoods(String goodsName, String goodsCount, String price) {
        tvDrawbackGoods.setText(goodsName);
        tvGoodsCount.setText(goodsCount);
        tvPrice.setText(price);
    }

    @Override
    public void showRefundSuccess() {
        // Nothing in this class hides the panel again once it is shown.
        clDrawbackSuccess.setVisibility(View.VISIBLE);

    }
}
