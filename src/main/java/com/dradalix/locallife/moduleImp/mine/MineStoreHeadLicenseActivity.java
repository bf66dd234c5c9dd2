/*
 * Lets a merchant fill five photo slots, one door-head photo and four interior photos, and submit
 * them. Taps on a slot or on the confirm button go to the StoreHeadPhotoPresenter built in
 * newPresenter. Images reach the slots only through the five show callbacks, which load each URL
 * with rounded corners. The activity holds no photo URLs or files itself; it only forwards taps
 * and displays the URLs it is given.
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
import unnamed.RoundedCornersTransform;
import unnamed.StoreHeadPhotoPresenter;

/**
 * Screen for the door-head photo and four interior photos. Each of the five image slots pairs with
 * one presenter pick call and one show callback from MineContract.StorePhotosView.
 */
public class MineStoreHeadLicenseActivity extends BaseActivityImpl implements MineContract.StorePhotosView {

    /**
     * The five slot views, in the order the show callbacks fill them; each is also a click target
     * handled in onclick.
     */
    @BindView(R.id.iv_other_first)
    ImageView ivOtherFirst;
    @BindView(R.id.iv_other_second)
    ImageView ivOtherSecond;
    @BindView(R.id.iv_other_third)
    ImageView ivOtherThird;
    @BindView(R.id.iv_other_four)
    ImageView ivOtherFour;
    @BindView(R.id.iv_other_five)
    ImageView ivOtherFive;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Delegates to newPresenter so the base class receives a StoreHeadPhotoPresenter; every cast
     * in onclick depends on that concrete type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_store_head_license;
    }

    @Override
    public void initView() {

        // Only the title is set here; the slots show whatever the layout defines until a show
        // callback loads a URL into them.
        tvTitle.setText(getString(R.string.interior_shot_of_door_head));
    }
    /**
     * One handler serves the five slots, confirm and back. Each slot tap only starts a pick for
     * that slot in the presenter and sets no image itself.
     */
    @OnClick({R.id.iv_other_first, R.id.iv_other_second, R.id.iv_other_third, R.id.iv_other_four, R.id.iv_other_five
            ,R.id.bt_confirm,R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_other_first:
                ((StoreHeadPhotoPresenter) getPresenter()).pickDoorHeadPhoto();
                break;
            case R.id.iv_other_second:
                ((StoreHeadPhotoPresenter) getPresenter()).pickInteriorPhoto1();
                break;
            case R.id.iv_other_third:
                ((StoreHeadPhotoPresenter) getPresenter()).pickInteriorPhoto2();
                break;
            case R.id.iv_other_four:
                ((StoreHeadPhotoPresenter) getPresenter()).pickInteriorPhoto3();
                break;
            case R.id.iv_other_five:
                ((StoreHeadPhotoPresenter) getPresenter()).pickInteriorPhoto4();
                break;
            // Submission is left entirely to the presenter; nothing here checks that all five
            // slots have been filled first.
            case R.id.bt_confirm:
                ((StoreHeadPhotoPresenter) getPresenter()).submitStorePhotos();
                break;
            // Back closes the screen without submitting anything.
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The five show callbacks map in order onto the five slots: showStoreHeadPhoto to the first,
     * showFirstInteriorPhoto to the second, showSecondInteriorPhoto to the third,
     * showThirdInteriorPhoto to the fourth and showFourthInteriorPhoto to the fifth.
     * Each one passes 10 to RoundedCornersTransform.
     */
    @Override
    public void showStoreHeadPhoto(String url) {
        // A new options object and transform are built on each call, so the five slots share no
        // transform instance.
        ImageOptions options=new ImageOptions().transform(new RoundedCornersTransform(this,10));
        ImageLoader.load(MineStoreHeadLicenseActivity.this, url, ivOtherFirst,options);
    }

    @Override
    public void showFirstInteriorPhoto(String url) {
        ImageOptions options=new ImageOptions().transform(new RoundedCornersTransform(this,10));
        ImageLoader.load(MineStoreHeadLicenseActivity.this,url,ivOtherSecond,options);
    }

    @Override
    public void showSecondInteriorPhoto(String url) {
        ImageOptions options=new ImageOptions().transform(new RoundedCornersTransform(this,10));
        ImageLoader.load(MineStoreHeadLicenseActivity.this,url,ivOtherThird,options);
    }

    @Override
    public void showThirdInteriorPhoto(String url) {
        ImageOptions options=new ImageOptions().transform(new RoundedCornersTransform(this,10));
        ImageLoader.load(MineStoreHeadLicenseActivity.this,url,ivOtherFour,options);
    }

    @Override
    public void showFourthInteriorPhoto(String url) {
        ImageOptions options=new ImageOptions().transform(new RoundedCornersTransform(this,10));
        ImageLoader.load(MineStoreHeadLicenseActivity.this,url,ivOtherFive,options);
    }

    /**
     * Public and typed as the concrete presenter; if it returned any other BasePresenter, the
     * casts in onclick would throw ClassCastException on the first tap.
     */
    public StoreHeadPhotoPresenter newPresenter() {
        return  new StoreHeadPhotoPresenter();

    }
}
