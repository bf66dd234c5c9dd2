/*
 * Shows a food store's detail screen. initView builds a snapping, scaled strip of food pictures, a
 * horizontal strip of environment pictures and a vertical list of reviews. The presenter then
 * fills the screen through the view callbacks, and each list callback swaps an adapter's data and
 * redraws it. initView must therefore run before showImages, showAlbum or showRecords, since they
 * use the adapters it creates. Taps on the location, more-reviews, phone, more-pictures,
 * favourite, share and buy views go to the presenter, and back closes the screen. The favourite
 * icon's selected state is the flag that setCollected writes and the click handler reads.
 */
package com.dradalix.locallife.moduleImp.food;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.manager.ScaleLayoutManager;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListBean;
import com.dradalix.locallife.thirdView.MarkRatingView;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.FlowTagAdapter;
import unnamed.FoodStoreDetailPresenter;
import unnamed.StoreContract;

public class FoodStoreDetailActivity extends BaseActivityImpl implements StoreContract.FoodDetailView {
    @BindView(R.id.rc_food_pic)
    RecyclerView rcFoodPic;
    /**
     * Created in initView and replaced wholesale by showImages.
     */
    private FoodStoreDetailFoodPicAdapter picAdapter;
    @BindView(R.id.tv_food_store_name)
    TextView tvFoodStoreName;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.mrv)
    MarkRatingView mrv;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_food_store_time)
    TextView tvFoodStoreTime;
    @BindView(R.id.rc_food_env_pic)
    RecyclerView rcFoodEnvPic;
    private FoodStoreDetailFoodEnvAdapter envAdapter;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_discount_package)
    LinearLayout llDiscountPackage;
    @BindView(R.id.tv_evaluation_count)
    TextView tvEvaluationCount;
    @BindView(R.id.rc_evaluation_content)
    RecyclerView rcEvaluationContent;
    @BindView(R.id.iv_sc)
    ImageView ivSc;

    /**
     * The object returned here is what getPresenter yields, and showGoods and OnClick cast it to
     * FoodStoreDetailPresenter, so createPresenter must keep returning that type or those casts
     * fail.
     */
    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_detail;
    }

    @Override
    public void initView() {
        picAdapter = new FoodStoreDetailFoodPicAdapter(this, R.layout.item_food_detail_food_pic, new ArrayList<String>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Snaps the food-picture strip so that a scroll settles on one picture at a time, like
        // pages.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rcFoodPic);
        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(this, 5);
        rcFoodPic.setLayoutManager(scaleLayoutManager);
        rcFoodPic.setAdapter(picAdapter);

        // Environment pictures use a plain horizontal strip, with no snapping and no scaling.
        envAdapter =new FoodStoreDetailFoodEnvAdapter(this,R.layout.item_food_detail_env_pic,new ArrayList<String>());
        LinearLayoutManager envLayoutManager = new LinearLayoutManager(this);
        envLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcFoodEnvPic.setLayoutManager(envLayoutManager);
        rcFoodEnvPic.setAdapter(envAdapter);

        // Reviews start empty and are filled only by showRecords.
        evaluationAdapter=new FoodStoreEvaluationAdapter(this,R.layout.item_food_store_detail_evaluation,new ArrayList<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean>());
        rcEvaluationContent.setLayoutManager(new LinearLayoutManager(this));
        rcEvaluationContent.setAdapter(evaluationAdapter);
        // tvTitle is a bound field even though it is declared further down the class, below the
        // callbacks.
        tvTitle.setText(getString(R.string.food));
    }

    public FoodStoreDetailPresenter createPresenter() {
        return new FoodStoreDetailPresenter();
    }


    /**
     * Replaces the whole picture list and redraws every row, rather than signalling individual
     * insertions.
     */
    @Override
    public void showImages(List<String> images) {
        picAdapter.setData(images);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStoreName(String name) {
        tvFoodStoreName.setText(name);
    }

    @Override
    public void setScore(float score) {
        mrv.setRating(score);
    }

    @Override
    public void setCommentCount(String count) {
        // The localized comments word is appended straight after the count with no separator, so a
        // count of "12" is shown as "12" immediately followed by that word.
        tvCount.setText(count + getString(R.string.comments));
    }

    @Override
    public void showTags(List<String> tags) {
        // The store tags are capped at one line, while showCategories sets no cap on the service
        // row.
        flowLayout.setMaxLine(1);
        flowLayout.setAdapter(new FlowTagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with flowLayout as the parent but attachToRoot false keeps the item
                // layout's layout params; the view is returned so the flow layout can add it
                // itself.
                TextView textView = (TextView) LayoutInflater.from(FoodStoreDetailActivity.this).inflate(R.layout.tv_item_home_flowlayout, flowLayout, false);
                textView.setText(s);
                return textView;
            }
        });
    }

    @Override
    public void setHours(String hours) {
        tvFoodStoreTime.setText(hours);
    }

    @Override
    public void setAddress(String address) {
        tvLocation.setText(address);
    }

    @Override
    public void showAlbum(List<String> images) {
        envAdapter.setData(images);
        envAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter fills llDiscountPackage with the goods, so the activity keeps no goods list of
     * its own.
     */
    @Override
    public void showGoods(List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> goods) {
        ((FoodStoreDetailPresenter) getPresenter()).showGoods(llDiscountPackage, goods);
    }

    @Override
    public void showCategories(List<String> categories) {
        // Works like showTags but uses the service item layout and sets no line cap.
        fl_service.setAdapter(new FlowTagAdapter<String>(categories) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(FoodStoreDetailActivity.this).inflate(R.layout.tv_item_food_detail_service_flowlayout, fl_service, false);
                textView.setText(s);
                return textView;
            }
        });
    }

    /**
     * Bound fields declared below the callbacks; they are still bound with all the others.
     */
    @BindView(R.id.flowlayout_service)
    TagFlowLayout fl_service;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * One handler serves eight views, and each id in the annotation needs a matching case, because
     * an id with no case does nothing.
     */
    @OnClick({R.id.tv_location, R.id.food_store_detail_evaluation_more, R.id.iv_ms_dh, R.id.iv_food_store_pic_more, R.id.iv_back, R.id.iv_sc, R.id.iv_share, R.id.bt_buy})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location://位置
                ((FoodStoreDetailPresenter) getPresenter()).openMap();
                break;
            case R.id.food_store_detail_evaluation_more://点击更多评论
                ((FoodStoreDetailPresenter) getPresenter()).openEvaluation();
                break;
            case R.id.iv_ms_dh://点击拨打商家电话
                ((FoodStoreDetailPresenter) getPresenter()).callStore();
                break;
            case R.id.iv_food_store_pic_more://点击更多商家图片
                ((FoodStoreDetailPresenter) getPresenter()).openEnvironment();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sc://收藏
                ((FoodStoreDetailPresenter) getPresenter()).collectStore(!ivSc.isSelected());
                break;
            case R.id.iv_share://分享
                ((FoodStoreDetailPresenter) getPresenter()).shareStore();
                break;
            case R.id.bt_buy:
                ((FoodStoreDetailPresenter) getPresenter()).openOffer();
                break;
        }

    }

    @Override
    public void showRecords(List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> evaluates, boolean isMore) {
        // Replaces the shown reviews, and when isMore is false the more-reviews row is set to GONE
        // so that it takes no space.
        evaluationAdapter .setData(evaluates);
        evaluationAdapter.notifyDataSetChanged();
        clEvaluationMore.setVisibility(isMore?View.VISIBLE:View.GONE);
    }

    @Override
    public void setEvaluationCount(String commentCount) {
        tvEvaluationCount.setText(commentCount);
    }

    /**
     * Sets the favourite icon's selected state, and OnClick reads that state back to decide the
     * next toggle.
     */
    @Override
    public void setCollected(boolean isSelected) {
        ivSc.setSelected(isSelected);
    }

    @Override
    public void setDistance(String distance) {
        tvDistance.setText(distance);
    }

    /**
     * Created in initView and used only by showRecords.
     */
    private FoodStoreEvaluationAdapter evaluationAdapter;
    /**
     * Bound both as a field, for its visibility, and as a click target that opens more reviews.
     */
    @BindView(R.id.food_store_detail_evaluation_more)
    ConstraintLayout clEvaluationMore;
}
