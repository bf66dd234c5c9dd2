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
 * Detail screen for one activity. The presenter fills it through the TextFieldView setters, and
 * the setter names do not match the fields they write.
 */
public class HomeBWCDetailActivity extends BaseActivityImpl implements HomeContract.TextFieldView {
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
     * The title is shown in tvName. The screen title in tvTitle is set once in initView.
     */
    @Override
    public void setTitle(String title) {
        tvName.setText(title);
    }

    /**
     * The subtitle is shown as the price.
     */
    @Override
    public void setSubtitle(String subtitle) {
        tvPrice.setText(subtitle);
    }

    /**
     * The summary is shown as the original price with a strike-through. setFlags replaces every
     * paint flag, so afterwards only strike-through and anti-alias are set.
     */
    @Override
    public void setSummary(String summary) {
        tvOriginPrice.setText(summary);
        tvOriginPrice.getPaint().setAntiAlias(true);
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void setDescription(String description) {
        tvCount.setText(description);
    }

    @Override
    public void setNote(String note) {
        tvApplyCount.setText(note);
    }

    @Override
    public void setLabel(String label) {
        tvStoreName.setText(label);
    }

    @Override
    public void setHint(String hint) {
        tvStoreAddress.setText(hint);
    }

    /**
     * The error text is parsed as HTML and shown in tvFood. The footer and header setters below do
     * the same for the rule texts.
     */
    @Override
    public void setError(String error) {
        tvFood.setText(Html.fromHtml(error));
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
    public void setCaption(String caption) {
        tvActivityTime.setText(caption);
    }

    @Override
    public void setFooter(String footer) {
        tvUseRuler.setText(Html.fromHtml(footer));
    }

    @Override
    public void setHeader(String header) {
        tvOtherRuler.setText(Html.fromHtml(header));
    }

    /**
     * The badge is an image URL loaded into ivHead with a rounded-corners transform of value 10.
     */
    @Override
    public void setBadge(String badge) {
        ImageOptions options = new ImageOptions().transform(new RoundedCornersTransform(this, 10));
        ImageLoader.load(this, badge, ivHead, options);
    }

    /**
     * The tag is shown in tvLeftTime, which is the view with id tv_time.
     */
    @Override
    public void setTag(String tag) {
        tvLeftTime.setText(tag);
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
