/*
 * Screen with two ID card image slots. Tapping the front or back slot asks the presenter to pick
 * that side, the confirm button asks it to submit, and the back icon closes the screen. The
 * presenter hands each chosen image back as a URL, and showFrontCard or showBackCard loads it into
 * the matching slot.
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
import unnamed.IdCardPresenter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.MineContract;
import unnamed.RoundedCornersTransform;

/**
 * Legal person ID card page. Front and back photos are picked and submitted through
 * IdCardPresenter, which serves as the presenter here.
 */
public class MinePersonActivity extends BaseActivityImpl implements MineContract.IdCardView {
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_other_side)
    ImageView ivOtherSide;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The casts in onclick depend on this returning an IdCardPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_person;
    }

    public IdCardPresenter newPresenter() {
        return new IdCardPresenter();
    }

    @OnClick({R.id.bt_confirm, R.id.iv_back, R.id.iv_other_side, R.id.iv_positive})
    public void onclick(View view) {
        // iv_other_side maps to the back card and iv_positive to the front, matching the slots
        // that showBackCard and showFrontCard fill.
        switch (view.getId()) {
            case R.id.bt_confirm:
                ((IdCardPresenter) getPresenter()).submit();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_other_side:
                ((IdCardPresenter) getPresenter()).pickBackCard();
                break;
            case R.id.iv_positive:
                ((IdCardPresenter) getPresenter()).pickFrontCard();
                break;
        }
    }

    @Override
    public void initView() {
        // Sets only the heading; both card slots stay as the layout defines them until the
        // presenter supplies a URL.
        tvTitle.setText(getString(R.string.legal_person_id_card));
    }

    /**
     * showFrontCard loads into the front image and showBackCard into the back image, both with rounded
     * corners of radius 10.
     */
    @Override
    public void showFrontCard(String url) {
        ImageOptions imageOptions = new ImageOptions().transform(new RoundedCornersTransform(this, 10));
        ImageLoader.load(this, url, ivPositive, imageOptions);
    }

    @Override
    public void showBackCard(String url) {
        ImageOptions imageOptions = new ImageOptions().transform(new RoundedCornersTransform(this, 10));
        ImageLoader.load(this, url, ivOtherSide, imageOptions);
    }
}
