/*
 * Shows a hotel's detail page. initView sets up three lists with empty adapters: a snapping strip
 * of hotel pictures, a horizontal strip of environment pictures and a vertical list of
 * evaluations. The HotelStoreDetailPresenter then fills the page through the HotelDetailView
 * callbacks; each list callback replaces adapter data and notifies the adapter. Room rows are
 * built by the presenter into a container this view hands back to it. Clicks are routed to
 * presenter actions. The favourite icon shows its state through its selected flag, changed only by
 * setCollected.
 */
package com.dradalix.locallife.moduleImp.hotel;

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
import com.dradalix.locallife.moduleImp.food.FoodStoreDetailFoodEnvAdapter;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListBean;
import com.dradalix.locallife.thirdView.MarkRatingView;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.FlowTagAdapter;
import unnamed.HotelContract;
import unnamed.HotelStoreDetailPresenter;

public class HotelStoreDetailActivity extends BaseActivityImpl<HotelStoreDetailPresenter> implements HotelContract.HotelDetailView {

    @BindView(R.id.tv_hotel_store_name)
    TextView tvHotelStoreName;//店名
    @BindView(R.id.mrv)
    MarkRatingView mrv;//点亮五颗星
    @BindView(R.id.tv_count)
    TextView tvCount;//评论5435条
    @BindView(R.id.tv_location)
    TextView tvLocation;//地址
    @BindView(R.id.rc_hotel_pic)
    RecyclerView rcHotelPic;
    @BindView(R.id.flowlayout_service)
    TagFlowLayout fl_service;//设置服务类型
    @BindView(R.id.tv_evaluation_count)
    TextView tvEvaluationCount;//全部5435条
    @BindView(R.id.rc_evaluation_content)
    RecyclerView rcEvaluationContent;//评论列表
    @BindView(R.id.rc_food_env_pic)
    RecyclerView rcFoodEnvPic;//环境图
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.tv_days)
    TextView tvDays;//天数
    @BindView(R.id.ll_discount_package)
    LinearLayout llDiscountPackage;
    @BindView(R.id.tv_food_store_time)
    TextView tvFoodStoreTime;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.food_store_detail_evaluation_more)
    ConstraintLayout clEvaluationMore;

    private HotelStoreDetailHotelPicAdapter hotelPicAdapter;
    private FoodStoreDetailFoodEnvAdapter foodEnvAdapter;
    private HotelStoreEvaluationAdapter evaluationAdapter;

    @Override
    public HotelStoreDetailPresenter createPresenter() {
        return new HotelStoreDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_store_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.details_of_the_hotel));
        // The hotel-picture adapter starts empty and is filled by showStorePictures.
        hotelPicAdapter = new HotelStoreDetailHotelPicAdapter(this, R.layout.item_food_detail_food_pic, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // The snap helper makes a fling settle on one picture at a time.
        pagerSnapHelper.attachToRecyclerView(rcHotelPic);

        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(this, 5);
        rcHotelPic.setLayoutManager(scaleLayoutManager);
        rcHotelPic.setAdapter(hotelPicAdapter);


        // The environment-picture adapter comes from the food module and is filled by showAlbum.
        foodEnvAdapter = new FoodStoreDetailFoodEnvAdapter(this, R.layout.item_food_detail_env_pic, new ArrayList<>());
        LinearLayoutManager foodEnvLinearLayoutManager = new LinearLayoutManager(this);
        foodEnvLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcFoodEnvPic.setLayoutManager(foodEnvLinearLayoutManager);
        rcFoodEnvPic.setAdapter(foodEnvAdapter);

        // The evaluations list is vertical and is filled by showComments.
        evaluationAdapter = new HotelStoreEvaluationAdapter(this, R.layout.item_food_store_detail_evaluation, new ArrayList<HotelCommendListBean.ResultBean.EvaluateListBean.RecordsBean>());
        rcEvaluationContent.setLayoutManager(new LinearLayoutManager(this));
        rcEvaluationContent.setAdapter(evaluationAdapter);
    }

    @Override
    public void showAddress(String address) {
        tvLocation.setText(address);
    }

    @Override
    public void showAlbum(List<String> images) {
        foodEnvAdapter.setData(images);
        // Without this notify, the RecyclerView would keep showing the old, initially empty
        // content after setData.
        foodEnvAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRooms(List<HotelRoomListBean.ResultBean.RoomListBean> roomList) {
        // The presenter builds the room rows into llDiscountPackage itself; this view only passes
        // the container along.
        getPresenter().showRooms(llDiscountPackage,roomList);
    }

    @Override
    public void showStorePictures(List<String> tag) {
        hotelPicAdapter.setData(tag);
        hotelPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStoreName(String title) {
        tvHotelStoreName.setText(title);
    }

    @Override
    public void setScore(float scroe) {
        mrv.setRating(scroe);
    }

    @Override
    public void showCommentCount(String count) {
        // The count is followed by the comments string resource, so "5435" is shown with that text
        // appended.
        tvCount.setText(count+getString(R.string.comments));
    }

    @Override
    public void showLabels(List<String> images) {
    }

    @Override
    public void showServices(List<String> list) {
        // Each call installs a new tag adapter, which replaces any service tags shown before.
        fl_service.setAdapter(new FlowTagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The tag is inflated with fl_service as its parent for layout parameters but left
                // unattached, because the flow adapter adds it.
                TextView tageIcon = (TextView) LayoutInflater.from(HotelStoreDetailActivity.this).inflate(R.layout.tv_item_food_detail_service_flowlayout, fl_service, false);
                tageIcon.setText(s);
                return tageIcon;
            }
        });
    }

    @Override
    public void showComments(List<HotelCommendListBean.ResultBean.EvaluateListBean.RecordsBean> list, boolean showMore) {
        evaluationAdapter.setData(list);
        evaluationAdapter.notifyDataSetChanged();
        // The row linking to more evaluations is shown only when the presenter reports that more
        // exist.
        clEvaluationMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCommentTitle(String title) {
        tvEvaluationCount.setText(title);
    }

    @Override
    public void setCollected(boolean collected) {
        // The selected state of the favourite icon stands for whether the store is collected.
        ivSc.setSelected(collected);
    }

    @Override
    public void showStayDates(String sTime, String sWeek, String eTime, String eWeek, String days) {
        tvStartTime.setText(sTime);
        tvStartWeek.setText(sWeek);
        tvEndTime.setText(eTime);
        tvEndWeek.setText(eWeek);
        tvDays.setText(days);
    }

    @OnClick({R.id.food_store_detail_evaluation_more, R.id.iv_sc, R.id.iv_ms_dh, R.id.iv_food_store_pic_more, R.id.tv_location, R.id.iv_share, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.food_store_detail_evaluation_more:
                getPresenter().openEvaluations();
                break;
            case R.id.iv_sc:
                // The presenter is asked for the opposite of the icon's current state. The icon
                // itself changes only when setCollected is called back.
                getPresenter().setCollected(ivSc.isSelected() ? false : true);
                break;
            case R.id.iv_ms_dh:
                getPresenter().callStore();
                break;
            case R.id.iv_food_store_pic_more:
                getPresenter().openEnvironmentPics();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                getPresenter().shareStore();
                break;
            case R.id.tv_location:
                // Tapping the address opens the map through the presenter.
                getPresenter().openMap();
                break;
            default:
                break;
        }
    }
}
