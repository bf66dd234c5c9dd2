/*
 * Shows a filterable hotel list. A presenter created here supplies filter tabs, store pages and
 * the location/date range through the view callbacks, and the activity feeds user actions back to
 * it. Pull-to-refresh on the outer layout asks for a reset reload, load-more on the inner layout
 * asks for the next page, and a single filter choice is forwarded as is. The list adapter is
 * wrapped in an EmptyWrapper that shows a no-data layout, and every data change is announced on
 * the wrapper. Opening a filter popup scrolls the app bar so the filter bar sits at the top.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;
import ixnovio.view.view.filtertab.FilterInfoBean;
import ixnovio.view.view.filtertab.FilterResultBean;
import ixnovio.view.view.filtertab.FilterTabView;

import unnamed.BasePresenter;
import unnamed.HotelContract;
import unnamed.HotelFilterPresenter;
import unnamed.LoadMoreListener;
import unnamed.Navigator;
import unnamed.OnSelectResultListener;
import unnamed.RefreshListener;
import unnamed.RefreshLayout;

public class HotelStoreListActivity extends BaseActivityImpl implements HotelContract.HotelFilterView, OnSelectResultListener {

    @BindView(R.id.ftb_filter)
    FilterTabView filterTabView;
    /**
     * Holds the store rows; it is shown only through emptyWrapper, so change notifications go to
     * the wrapper, which also covers the empty-state row.
     */
    private HotelListAdatper adapter;
    private EmptyWrapper emptyWrapper;
    @BindView(R.id.app_bar_food)
    AppBarLayout appBarFood;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.srf_inner)
    SmartRefreshLayout srfInner;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    @Override
    public BasePresenter initPresenter() {
        // The presenter must be a HotelFilterPresenter, because the listeners below cast
        // getPresenter() to that type.
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_store_list;
    }

    @Override
    public void initView() {
        // The tab view is reset before the listener is attached and before showFilterTabs adds any
        // tabs.
        filterTabView.reset();
        filterTabView.setOnSelectResultListener(this);
        // Pull-down is handled by the outer layout; the refresh indicator it starts is stopped in
        // showStoreList.
        srf.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((HotelFilterPresenter) getPresenter()).resetAndLoad();
            }
        });
        // Paging is handled by the inner layout; its load-more indicator is stopped in
        // appendStoreList.
        srfInner.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((HotelFilterPresenter) getPresenter()).loadNextPage();
            }
        });
        //关掉尾部加载提示
        srfInner.setEnableAutoLoadMore(false);
        // The adapter starts with an empty list, so the no-data layout shows until the first
        // showStoreList.
        adapter = new HotelListAdatper(this, R.layout.item_hotel_recommend, new ArrayList<HotelListBean.ResultBean.StoreListBean>());
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.layout_no_data);
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(emptyWrapper);
    }

    public HotelFilterPresenter createPresenter() {
        return new HotelFilterPresenter();
    }


    @Override
    public void onSelectResult(FilterResultBean filterResultBean) {
        ((HotelFilterPresenter) getPresenter()).onFilterSelected(filterResultBean);
    }

    /**
     * Multi-result selections are ignored; only single results reach the presenter.
     */
    @Override
    public void onSelectResultList(List<FilterResultBean> list) {

    }

    @Override
    public void onPopupShow() {
        alignAppBarWithFilter();
    }


    //滚动appbar，使筛选栏顶到顶部
    private void alignAppBarWithFilter() {
        // filterY is the filter bar's offset inside its parent view, and the app bar counts as
        // aligned when its top equals -filterY, that is, when it has been scrolled up by exactly
        // that offset.
        float filterY = filterTabView.getY();
        int appBarTop = appBarFood.getTop();
        if (appBarTop != -filterY) {
            CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) appBarFood.getLayoutParams();
            CoordinatorLayout.Behavior behavior = p.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
                // Stopping the list's fling first keeps it from moving the app bar again after the
                // programmatic scroll.
                rcContent.stopScroll();
                // Feeds the behavior a nested pre-scroll of dy = filterY as if dragged by touch
                // (type 0), so a filter bar at y 300 over an unscrolled app bar asks for a
                // 300-pixel upward collapse; the consumed array is discarded. If the layout's
                // behavior is not an AppBarLayout.Behavior, nothing moves.
                appBarBehavior.onNestedPreScroll(coordinatorLayout, appBarFood, filterTabView, 0, (int) filterY, new int[]{0, 0}, 0);
            }
        }
    }

    @Override
    public void showFilterTabs(List<FilterInfoBean> filterInfoDtos) {
        // The list index becomes the tab position, so tabs appear in the order the presenter
        // supplied.
        for (int i = 0; i < filterInfoDtos.size(); i++) {
            FilterInfoBean dto = filterInfoDtos.get(i);
            filterTabView.addFilterTab(dto.getTabName(), dto.getFilterData(), dto.getPopupType(), i);
        }
    }

    @Override
    public void showStoreList(List<HotelListBean.ResultBean.StoreListBean> data) {
        // Stops the outer refresh indicator and replaces all rows with the new page.
        srf.finishRefresh();
        adapter.setData(data);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendStoreList(List<HotelListBean.ResultBean.StoreListBean> data) {
        // Stops the inner load-more indicator and adds the page after the existing rows.
        srfInner.finishLoadMore();
        adapter.addData(data);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void showRange(String location, String startDate, String endDate) {
        tvLocation.setText(location);
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
    }

    @OnClick({R.id.iv_back, R.id.v_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.v_bg:
                // Opens the date picker with request code 0.
                Navigator.startActivityForResult(this, HotelDateSelectActivity.class, 0);
                break;
        }
    }
}
