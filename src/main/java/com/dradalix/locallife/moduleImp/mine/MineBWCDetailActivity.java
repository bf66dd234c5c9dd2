/*
 * Shows one coupon's detail, filled by BargainResultPresenter through the view callbacks: name,
 * price, note, picture, status text, a progress bar, and the coupon code with its validity time.
 * Two states alternate. showShareButton hides the coupon fields and shows an enabled confirm
 * button, while showCoupon shows those fields and hides the button. disableShareButton turns the
 * button off without hiding it. A confirm click is forwarded to the presenter's share.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;
import ixnovio.support.v7.widget.CustomToolbar;

import unnamed.ActivityHelper;
import unnamed.BargainResultPresenter;
import unnamed.BasePresenter;
import unnamed.ImageLoader;
import unnamed.MineContract;

public class MineBWCDetailActivity extends BaseActivityImpl implements MineContract.BargainResultView {
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_food_price)
    TextView tvFoodPrice;
    @BindView(R.id.tv_food_status)
    TextView tvFoodStatus;
    @BindView(R.id.tv_bwc_des)
    TextView tvBWCDes;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_coupon_des)
    TextView tvCouponDes;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_bwc_detail;
    }

    @Override
    public void initView() {
        // Pads the toolbar by the status bar's height so that its content sits below the status
        // bar.
        toolbar.applyStatusBarPadding();
        ActivityHelper.setup(this, 0, null);
    }

    public BargainResultPresenter createPresenter() {
        return new BargainResultPresenter();
    }

    @OnClick({
            R.id.iv_back,
            R.id.bt_confirm,
    }
    )
    public void onclic(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Confirm hands off to the presenter's share. The cast only works if createPresenter
            // keeps returning a BargainResultPresenter.
            case R.id.bt_confirm:
                ((BargainResultPresenter) getPresenter()).share();
                break;
            default:
                break;
        }
    }

    @Override
    public void showShareButton() {
        tvCouponDes.setVisibility(View.GONE);
        tvCoupon.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        btConfirm.setVisibility(View.VISIBLE);
        // Enabling here undoes any earlier disableShareButton, so showing the button again always
        // makes it clickable.
        btConfirm.setEnabled(true);
    }

    /**
     * Reverse of showShareButton: shows the coupon fields and hides the confirm button.
     */
    @Override
    public void showCoupon() {
        tvCouponDes.setVisibility(View.VISIBLE);
        tvCoupon.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        // Only visibility changes here; btConfirm keeps whatever enabled state it had.
        btConfirm.setVisibility(View.GONE);
    }

    @Override
    public void disableShareButton() {
        btConfirm.setEnabled(false);
    }

    @Override
    public void showPicture(String url) {
        // Loaded without options, so unlike the list row no placeholder or crop is requested here.
        ImageLoader.load(this, url, ivHead);

    }

    @Override
    public void showPrice(String msg) {
        tvFoodPrice.setText(msg);

    }

    @Override
    public void showName(String msg) {
        tvFoodName.setText(msg);
    }

    @Override
    public void showNote(String msg) {
        tvBWCDes.setText(msg);
    }

    @Override
    public void showProgress(int total, int used) {
        // Max is set before progress because ProgressBar clamps progress to the current max. For
        // example, total 10 and used 4 fills 40% of the bar, while setting used first against an
        // older max of 3 would clamp it to 3.
        pb.setMax(total);
        pb.setProgress(used);
    }

    @Override
    public void showBargainState(String msg) {
        tvFoodStatus.setText(msg);
    }

    @Override
    public void showValidUntil(String msg) {
        tvTime.setText(msg);
    }

    @Override
    public void showConsumeCode(String msg) {
        tvCoupon.setText(msg);
    }

}
