/*
 * Shows a food store list under a cycling banner and a filter tab row, inside an outer refresh
 * layout for pull-to-refresh and an inner one for load-more. initView builds the list and the
 * listeners. The presenter then calls back showFilterTabs, showStoreList, appendStoreList and
 * showBanners. Filter choices go to the presenter through onSelectResult, and opening a filter
 * popup scrolls the app bar so the tab row reaches its top. The presenter keeps the banner page,
 * while a five-second timer advances the banner until onUserInteraction disposes it.
 */
package com.dradalix.locallife.moduleImp.food;

import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ixnovio.mvpframe.base.BaseActivityImpl;
import ixnovio.support.v4.view.CyclePagerAdapter;
import ixnovio.support.v7.widget.CustomToolbar;
import ixnovio.view.view.filtertab.FilterInfoBean;
import ixnovio.view.view.filtertab.FilterResultBean;
import ixnovio.view.view.filtertab.FilterTabView;

import unnamed.ApiObservable;
import unnamed.FoodListPresenter;
import unnamed.LoadMoreListener;
import unnamed.SchedulerProvider;
import unnamed.OnSelectResultListener;
import unnamed.Consumer;
import unnamed.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.RxDisposable;
import unnamed.StoreContract;
import unnamed.Schedulers;

/**
 * 美食主页面
 */
public class FoodActivity extends BaseActivityImpl<FoodListPresenter> implements StoreContract.StoreFilterView, OnSelectResultListener, CyclePagerAdapter.OnPageEventListener<FoodHeadBannerAdapter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.srf_inner)
    SmartRefreshLayout srfInner;
    @BindView(R.id.ftb_filter)
    FilterTabView filterTabView;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.app_bar_food)
    AppBarLayout appBarFood;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.view_pager_banner)
    ViewPager vpBanner;

    //外部smartRefreshLayout 用于刷新列表，下拉刷新
    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    /**
     * storeAdapter holds the rows, but the RecyclerView is given emptyWrapper, so change
     * notifications go to the wrapper to let it choose between the no-data layout and the items.
     */
    private FoodListAdapter storeAdapter;

    private EmptyWrapper emptyWrapper;
    private FoodHeadBannerAdapter bannerAdapter;

    @Override
    public FoodListPresenter initPresenter() {
        return new FoodListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food;
    }

    @Override
    public void initView() {
        final Resources resources = getResources();

        tvTitle.setText(resources.getString(R.string.food));


        // Starts with an empty list, so the empty layout shows until showStoreList delivers data.
        storeAdapter = new FoodListAdapter(this, R.layout.item_home_recommend, new ArrayList<FoodListBean.ResultBean.StoreListBean>());

        // Row clicks read the presenter's latitude and longitude, so the adapter needs the
        // presenter before any row can be tapped.
        storeAdapter.setPresenter(getPresenter());
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        // 使用EmptyWrapper显示无数据布局
        emptyWrapper = new EmptyWrapper(storeAdapter);
        emptyWrapper.setEmptyView(R.layout.layout_no_data);

        rcContent.setAdapter(emptyWrapper);

        filterTabView.reset();
        filterTabView.setOnSelectResultListener(this);

        // Pulling down on the outer layout reloads from the first page; showStoreList ends the
        // refresh animation with finishRefresh.
        srf.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reload();
            }
        });
        //内部smartRefreshLayout 用于上拉加载更多
        srfInner.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().loadMore();
            }
        });
        // Load-more on the inner layout starts only when the user pulls up, not when the list
        // reaches the bottom, and appendStoreList ends it with finishLoadMore.
        srfInner.setEnableAutoLoadMore(false);
        // Refresh is off on the inner layout so a pull-down is left to the outer srf rather than
        // taken by both.
        srfInner.setEnableRefresh(false);


        // Created here but attached to the ViewPager only once showBanners has data.
        bannerAdapter = new FoodHeadBannerAdapter(this);
    }


    /**
     * AppBar未滚动到筛选选项布局的位置时，
     * 按筛选选项布局的Y坐标将AppBar滚动过去
     */
    private void alignAppBar() {
        // The app bar is aligned when its top equals minus the tab row's Y; for a tab row at y =
        // 300, that is a top of -300.
        final float offset = filterTabView.getY();
        if (appBarFood.getTop() != -offset) {

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarFood.getLayoutParams();

            final CoordinatorLayout.Behavior behavior = params.getBehavior();

            if (behavior instanceof AppBarLayout.Behavior) {
                // Stops any fling first so the list does not keep scrolling against the bar, then
                // feeds the behavior a pre-scroll of offset pixels as if it came from
                // filterTabView, which scrolls the bar up; the consumed array is required but not
                // read, and type 0 is a touch scroll.
                rcContent.stopScroll();
                ((AppBarLayout.Behavior) behavior).onNestedPreScroll(coordinatorLayout, appBarFood, filterTabView, 0, (int) offset, new int[]{0, 0}, 0);
            }
        }
    }

    @Override
    public void showFilterTabs(List<FilterInfoBean> filters) {
        // Index i gives each tab its position, so tabs keep the order of the presenter's list.
        for (int i = 0; i < filters.size(); i++) {
            FilterInfoBean filter = filters.get(i);

            filterTabView.addFilterTab(filter.getTabName(), filter.getFilterData(), filter.getPopupType(), i);
        }
    }

    @Override
    public void showStoreList(List<FoodListBean.ResultBean.StoreListBean> list) {
        // Replaces the whole list and ends the outer pull-to-refresh.
        srf.finishRefresh();
        storeAdapter.setData(list);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendStoreList(List<FoodListBean.ResultBean.StoreListBean> list) {
        // Adds a page after the current rows and ends the inner load-more.
        srfInner.finishLoadMore();
        storeAdapter.addData(list);

        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void showBanners(List<HomeBannerBean.ResultBean.AdsListBean> ads) {
        // Registers this activity so onAttached, onPageChanged and onUserInteraction receive the
        // banner's events.
        bannerAdapter.setListener(this);
        // Starts the banner at the presenter's saved banner position. onPageChanged keeps that
        // position current, so a reload returns to the last page shown.
        bannerAdapter.setUpWith(vpBanner, ads, getPresenter().getBannerPosition());
    }

    @Override
    public void onSelectResult(FilterResultBean result) {
        getPresenter().onFilterChanged(result);
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> results) {
    }

    /**
     * Each time a filter popup opens, the app bar is scrolled so the filter tabs sit at its top
     * edge.
     */
    @Override
    public void onPopupShow() {
        alignAppBar();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow closes the screen.
            case R.id.iv_back://返回
                finish();
                break;
        }
    }


    /**
     * Holds the running auto-advance subscription; it stays null until the banner first attaches.
     */
    private RxDisposable bannerTimer;

    @Override
    public void onAttached(final FoodHeadBannerAdapter adapter) {
        //定时器，每隔5秒轮播一次
        if ((bannerTimer != null) && !bannerTimer.isDisposed()) {
            // Disposing the old timer before starting a new one keeps a single timer; otherwise
            // each re-attach would add a timer and the banner would advance more often.
            bannerTimer.dispose();
        }
        // The first tick comes after 5 seconds and then one every 5 seconds; ticks are produced on
        // the io scheduler, and moveToNext runs on the main thread because it moves the ViewPager.
        bannerTimer = ApiObservable.interval(5L, 5L, TimeUnit.SECONDS).subscribeOn(Schedulers.getIoScheduler()).observeOn(SchedulerProvider.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                adapter.moveToNext();
            }
        });
    }

    @Override
    public void onItemClicked(Object data) {

    }

    @Override
    public void onUserInteraction() {
        // Any interaction stops the auto-advance, and only the next onAttached starts a new timer.
        if (bannerTimer != null) {
            bannerTimer.dispose();
        }
    }

    @Override
    public void onPageChanged(int position) {
        // Saving each page in the presenter lets showBanners restart the banner on the same page.
        getPresenter().setBannerPosition(position);
    }
}
