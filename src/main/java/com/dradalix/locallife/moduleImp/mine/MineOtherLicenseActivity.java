/*
 * Screen with five license image slots. Tapping a slot asks OtherLicensePresenter to pick that
 * slot's image, the confirm button asks it to submit, and the back icon closes the screen. The
 * presenter returns each picked image URL through the matching show method, which loads it into
 * its slot with rounded corners. hideFifthLicense lets the presenter drop or restore the fifth
 * slot and its caption.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.MineContract;
import unnamed.OtherLicensePresenter;
import unnamed.RoundedCornersTransform;

public class MineOtherLicenseActivity extends BaseActivityImpl implements MineContract.OtherLicenseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_other_five)
    ImageView ivOtherFive;
    @BindView(R.id.tv_other_five)
    TextView tvOtherFive;
    @BindView(R.id.iv_other_first)
    ImageView ivOtherFirst;
    @BindView(R.id.iv_other_second)
    ImageView ivOtherSecond;
    @BindView(R.id.iv_other_third)
    ImageView ivOtherThird;
    @BindView(R.id.iv_other_four)
    ImageView ivOtherFour;

    /**
     * Every getPresenter cast in onclick depends on this returning an OtherLicensePresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_other_license;
    }

    public OtherLicensePresenter newPresenter() {
        return new OtherLicensePresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.other_license));
    }


    /**
     * Slot mapping: the first, second, third, four and five images call pickFirstLicense through
     * pickFifthLicense. Results come back through showFirstLicense to showFifthLicense in that
     * same order.
     */
    @OnClick({R.id.bt_confirm, R.id.iv_other_first, R.id.iv_other_five, R.id.iv_other_four, R.id.iv_back, R.id.iv_other_third, R.id.iv_other_second})
    public void onclick(View view) {
        // Each id in the annotation needs a case here; an id that is bound but not listed falls
        // through the switch and does nothing.
        switch (view.getId()) {
            case R.id.bt_confirm:
                ((OtherLicensePresenter) getPresenter()).submit();
                break;
            case R.id.iv_other_first:
                ((OtherLicensePresenter) getPresenter()).pickFirstLicense();
                break;
            case R.id.iv_other_five:
                ((OtherLicensePresenter) getPresenter()).pickFifthLicense();

                break;
            case R.id.iv_other_four:
                ((OtherLicensePresenter) getPresenter()).pickFourthLicense();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_other_third:
                ((OtherLicensePresenter) getPresenter()).pickThirdLicense();
                break;
            case R.id.iv_other_second:
                ((OtherLicensePresenter) getPresenter()).pickSecondLicense();
                break;
        }
    }

    /**
     * Fills the first image slot; the show methods below fill the other four.
     */
    @Override
    public void showFirstLicense(String url) {
        // Each show method builds fresh options with the same radius-10 rounded-corner transform,
        // using this activity as context.
        ImageOptions imageOptions = new ImageOptions().transform(new RoundedCornersTransform(this, 10));
        ImageLoader.load(this, url, ivOtherFirst, imageOptions);
    }

    @Override
    public void showSecondLicense(String url) {
        ImageOptions imageOptions = new ImageOptions().transform(new RoundedCornersTransform(this, 10));
        ImageLoader.load(this, url, ivOtherSecond, imageOptions);
    }

    @Override
    public void showThirdLicense(String url) {
        ImageOptions imageOptions = new ImageOptions().transform(new RoundedCornersTransform(this, 10));
        ImageLoader.load(this, url, ivOtherThird, imageOptions);
    }

    @Override
    public void showFourthLicense(String url) {
        ImageOptions imageOptions = new ImageOptions().transform(new RoundedCornersTransform(this, 10));
        // The fourth slot's field is ivOtherFour, matching the iv_other_four id that onclick sends
        // to pickFourthLicense.
        ImageLoader.load(this, url, ivOtherFour, imageOptions);

    }

    @Override
    public void showFifthLicense(String url) {
        ImageOptions imageOptions = new ImageOptions().transform(new RoundedCornersTransform(this, 10));
        ImageLoader.load(this, url, ivOtherFive, imageOptions);
    }


    /**
     * The flag works both ways: true hides the fifth image and its caption tvOtherFive, and false
     * makes both visible again.
     */
    @Override
    public void hideFifthLicense(boolean isFood) {
        tvOtherFive.setVisibility(isFood ? View.GONE : View.VISIBLE);
        ivOtherFive.setVisibility(isFood ? View.GONE : View.VISIBLE);
    }

}
