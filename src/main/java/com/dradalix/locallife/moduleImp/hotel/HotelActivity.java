/*
 * Shows the hotel home screen: a pull-to-refresh list of recommended hotels, plus the chosen stay
 * dates, city, banner image and hotel type. The base class creates a HotelListPresenter through
 * createPresenter, and this class casts getPresenter() to that type for every call, so the two
 * must stay in step. Refresh and load-more gestures go to the presenter, which answers through
 * showRecommendations to replace the list or appendRecommendations to add to it. Each answer also
 * ends the matching spinner. Taps on the date fields open the date picker, and taps on city, type
 * and search go to the presenter.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.HotelContract;
import unnamed.HotelListPresenter;
import unnamed.ImageLoader;
import unnamed.Navigator;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;

public class HotelActivity extends BaseActivityImpl implements HotelContract.RecommendView{


    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_time_des)
    TextView tvStartTimeDes;
    @BindView(R.id.tv_end_time)
    TextView tvEndDay;
    @BindView(R.id.tv_end_time_des)
    TextView tvEndDayDes;
    @BindView(R.id.tv_time_lenght)
    TextView tvTimelenght;
    @BindView(R.id.hotel_location)
    TextView tvHotelLocation;
    @BindView(R.id.iv_hotel_bg)
    ImageView ivHotelBg;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hotel_type)
    TextView tvHotelType;
    private HotelRecommendAdatper adapter;
    private EmptyWrapper emptyWrapper;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.hotel));
        // The list starts empty, and the EmptyWrapper around it shows the no-data layout until the
        // presenter delivers items.
        adapter = new HotelRecommendAdatper(this,R.layout.item_hotel_recommend,new ArrayList<HotelRecommendListBean.ResultBean.RecommendListBean>());
        // The presenter itself receives item clicks, so it must keep being a HotelListPresenter
        // for this cast to succeed.
        adapter.setClickListener((HotelListPresenter) getPresenter());
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.layout_no_data);
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView holds the wrapper, not the adapter, so data changes are announced on
        // emptyWrapper in the show and append methods.
        rcContent.setAdapter(emptyWrapper);

        srl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((HotelListPresenter) getPresenter()).loadMoreRecommendList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((HotelListPresenter) getPresenter()).refreshRecommendList();
            }
        });

        // More items load only on an explicit pull-up, not when the list scrolls to its end.
        srl.setEnableAutoLoadMore(false);



    }


    public HotelListPresenter newPresenter() {
        return new HotelListPresenter();
    }

    @Override
    public void showRecommendations(List<HotelRecommendListBean.ResultBean.RecommendListBean> bean) {
        // Ends the pull-to-refresh spinner; setData then replaces the whole list rather than
        // adding to it.
        srl.finishRefresh();
        adapter.setData(bean);
        emptyWrapper.notifyDataSetChanged();

    }

    @Override
    public void appendRecommendations(List<HotelRecommendListBean.ResultBean.RecommendListBean> bean) {
        // Load-more results are appended after the current items, so page order follows the order
        // in which the presenter calls this.
        srl.finishLoadMore();
        adapter.addData(bean);
        emptyWrapper.notifyDataSetChanged();

    }

    @Override
    public void showStayDates(String startTime, String startTimeDes, String endDay, String endDayDes, String timeLength) {
        tvStartTime.setText(startTime);
        tvStartTimeDes.setText(startTimeDes);
        tvEndDay.setText(endDay);
        tvEndDayDes.setText(endDayDes);
        tvTimelenght.setText(timeLength);
    }

    @Override
    public void showCity(String title) {
        tvHotelLocation.setText(title);
    }

    @Override
    public void showBanner(String url) {
        ImageLoader.load(this,url,ivHotelBg);
    }


    @Override
    public void showHotelType(String typeName) {
        tvHotelType.setText(typeName);
    }

    @OnClick({R.id.iv_back,R.id.tv_start_time, R.id.tv_end_time, R.id.hotel_location,R.id.tv_hotel_type, R.id.bt_search})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_start_time:
                //选择开房时间
                Navigator.startActivityForResult(this,HotelDateSelectActivity.class,0);
                break;
            case R.id.tv_end_time:
                //选择退房时间
                Navigator.startActivityForResult(this,HotelDateSelectActivity.class,0);

                break;
            case R.id.hotel_location:
                //选择地区
                ((HotelListPresenter) getPresenter()).showCityPicker();
                break;
            case R.id.bt_search:
                //搜索
                ((HotelListPresenter) getPresenter()).openStoreList();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_hotel_type:
                //设置筛选条件
                ((HotelListPresenter) getPresenter()).showTypePicker();
                break;

        }
    }
}
