package com.dradalix.locallife.moduleImp.home;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.ActivityDetailPresenter;
import unnamed.BasePresenter;
import unnamed.HomeContract;
import unnamed.ImageLoader;
import unnamed.RoundedCornersTransform;
import unnamed.ImageOptions;

/**
 * Detail screen for one activity. The presenter fills it through the ActivityDetailView setters.
 */
public class HomeBWCDetailActivity extends BaseActivityImpl implements HomeContract.ActivityDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_apply_count)
    TextView tvApplyCount;
    @BindView(R.id.tv_time)
    TextView tvLeftTime;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_food)
    TextView tvFood;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.tv_use_ruler)
    TextView tvUseRuler;
    @BindView(R.id.tv_other_ruler)
    TextView tvOtherRuler;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_bwc_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.dinner_details));
    }

    public ActivityDetailPresenter createPresenter() {
        return new ActivityDetailPresenter();
    }

    /**
     * The activity's title is shown in tvName. The screen title in tvTitle is set once in initView.
     */
    @Override
    public void setActivityTitle(String title) {
        tvName.setText(title);
    }

    @Override
    public void setPrice(String price) {
        tvPrice.setText(price);
    }

    /**
     * The original price is shown with a strike-through. setFlags replaces every paint flag, so
     * afterwards only strike-through and anti-alias are set.
     */
    @Override
    public void setOriginPrice(String originPrice) {
        tvOriginPrice.setText(originPrice);
        tvOriginPrice.getPaint().setAntiAlias(true);
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void setLimitNum(String limitNum) {
        tvCount.setText(limitNum);
    }

    @Override
    public void setJoinNum(String joinNum) {
        tvApplyCount.setText(joinNum);
    }

    @Override
    public void setStoreName(String storeName) {
        tvStoreName.setText(storeName);
    }

    @Override
    public void setStoreAddress(String address) {
        tvStoreAddress.setText(address);
    }

    /**
     * The activity's detail is parsed as HTML and shown in tvFood. The use rule and use explain
     * setters below do the same for the rule texts.
     */
    @Override
    public void setActivityDetail(String detail) {
        tvFood.setText(Html.fromHtml(detail));
    }

    /**
     * This runs after super.onDestroy(), so getPresenter() must still return the
     * ActivityDetailPresenter at this point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ActivityDetailPresenter) getPresenter()).cancelCountdown();
    }

    @Override
    public void setActivityTime(String time) {
        tvActivityTime.setText(time);
    }

    @Override
    public void setUseRule(String useRule) {
        tvUseRuler.setText(Html.fromHtml(useRule));
    }

    @Override
    public void setUseExplain(String useExplain) {
        tvOtherRuler.setText(Html.fromHtml(useExplain));
    }

    /**
     * The picture is an image URL loaded into ivHead with a rounded-corners transform of value 10.
     */
    @Override
    public void setPicture(String url) {
        ImageOptions options = new ImageOptions().transform(new RoundedCornersTransform(this, 10));
        ImageLoader.load(this, url, ivHead, options);
    }

    /**
     * The time left is shown in tvLeftTime, which is the view with id tv_time.
     */
    @Override
    public void setLeftTime(String leftTime) {
        tvLeftTime.setText(leftTime);
    }

    /**
     * Every id listed here must also be wired in the view binding. Ids that are not listed never
     * reach this switch.
     */
    @OnClick({R.id.iv_back, R.id.tv_store_address, R.id.iv_ms_dh, R.id.iv_head, R.id.btn_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_store_address:
                ((ActivityDetailPresenter) getPresenter()).openNavigation();
                break;
            case R.id.iv_ms_dh:
                ((ActivityDetailPresenter) getPresenter()).callStore();
                break;
            case R.id.iv_head:
                ((ActivityDetailPresenter) getPresenter()).openPhotoView();
                break;
            case R.id.btn_commit:
                ((ActivityDetailPresenter) getPresenter()).joinActivity();
                break;
            default:
                break;
        }
    }
}
