/*
 * Screen for a store's license photos. Tapping any of the four image slots asks
 * BusinessLicensePresenter to open a gallery for that slot. The presenter then supplies image urls
 * through four show methods, one per slot, and each loads its url with rounded corners.
 * showFoodLayout decides which slots are visible, and the confirm button calls the presenter's
 * submit without passing any data from this view.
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
import unnamed.BusinessLicensePresenter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.MineContract;
import unnamed.RoundedCornersTransform;

public class MineBusinessLicenseActivity extends BaseActivityImpl implements MineContract.BusinessLicenseView {
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_hygienic_side)
    ImageView ivHyginenicSide;
    @BindView(R.id.tv_hygienic_side)
    TextView tvHyginenicSide;
    @BindView(R.id.tv_food_approve)
    TextView tvFoodApprove;
    @BindView(R.id.iv_food_approve)
    ImageView ivFoodApprove;
    @BindView(R.id.tv_other_side)
    TextView tvOtherSide;
    @BindView(R.id.iv_other_side)
    ImageView ivOtherSide;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_business_license;
    }

    @Override
    public void initView() {
        // Only the title is set here; which license slots are visible stays as the layout defines
        // it until the presenter calls showFoodLayout.
        tvTitle.setText(getString(R.string.the_business_license));

    }

    public BusinessLicensePresenter createPresenter() {
        return new BusinessLicensePresenter();
    }

    @OnClick({
            R.id.iv_positive,
            R.id.iv_hygienic_side,
            R.id.iv_food_approve,
            R.id.iv_back,
            R.id.bt_confirm,
            R.id.iv_other_side
    })
    public void onclick(View v) {
        // Every branch except back casts the presenter, so createPresenter must return a
        // BusinessLicensePresenter.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // submit is called with no arguments, so nothing shown on screen is passed from here.
            case R.id.bt_confirm:
                ((BusinessLicensePresenter) getPresenter()).submit();
                break;
            case R.id.iv_positive:
                ((BusinessLicensePresenter) getPresenter()).openBusinessLicenseGallery();
                break;
            case R.id.iv_hygienic_side:
                ((BusinessLicensePresenter) getPresenter()).openHygienicLicenseGallery();
                break;
            case R.id.iv_food_approve:
                ((BusinessLicensePresenter) getPresenter()).openFoodApproveGallery();
                break;
            case R.id.iv_other_side:
                ((BusinessLicensePresenter) getPresenter()).openOtherLicenseGallery();
                break;

            default:
                break;
        }
    }

    @Override
    public void showBusinessLicense(String url) {
        // Each show method builds its own options with the same radius-10 rounded-corner
        // transform, so the four slots look alike, and changing the radius means editing all four
        // methods.
        ImageOptions imageOptions=new ImageOptions().transform(new RoundedCornersTransform(this,10));
        ImageLoader.load(this, url, ivPositive,imageOptions);
    }

    @Override
    public void showOtherLicense(String url) {
        ImageOptions imageOptions=new ImageOptions().transform(new RoundedCornersTransform(this,10));
        ImageLoader.load(this, url, ivOtherSide,imageOptions);
    }

    @Override
    public void showHygienicLicense(String url) {
        ImageOptions imageOptions=new ImageOptions().transform(new RoundedCornersTransform(this,10));
        ImageLoader.load(this, url, ivHyginenicSide,imageOptions);
    }

    @Override
    public void showFoodApprove(String url) {
        ImageOptions imageOptions=new ImageOptions().transform(new RoundedCornersTransform(this,10));
        ImageLoader.load(this, url, ivFoodApprove,imageOptions);
    }

    /**
     * A food store shows only the food-approval pair; another store shows the hygienic and
     * other-side pairs and hides food approval.
     */
    @Override
    public void showFoodLayout(boolean isFood) {
        // GONE, not INVISIBLE, so the hidden slots take no space and the visible ones close up in
        // the layout.
        ivHyginenicSide.setVisibility(isFood ? View.GONE : View.VISIBLE);
        tvHyginenicSide.setVisibility(isFood ? View.GONE : View.VISIBLE);
        tvOtherSide.setVisibility(isFood ? View.GONE : View.VISIBLE);
        ivOtherSide.setVisibility(isFood ? View.GONE : View.VISIBLE);
        tvFoodApprove.setVisibility(isFood ? View.VISIBLE : View.GONE);
        ivFoodApprove.setVisibility(isFood ? View.VISIBLE : View.GONE);
    }
}
