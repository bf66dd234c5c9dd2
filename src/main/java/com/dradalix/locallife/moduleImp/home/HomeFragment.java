/*
 * Runs the home screen: a looping ad banner, a paged list of recommended stores, a message-count
 * badge and a city label, all driven by a HomeRecommendPresenter. initView wires the list, the
 * refresh callbacks and the badge, then locates the device and asks the presenter for page "1" of
 * recommendations for those coordinates and that city. Presenter results arrive through showAds,
 * showRecommendations, appendRecommendations, finishLoadMore, finishRefresh and showNoticeNum.
 * Load-more is turned off by finishLoadMore(false) and turned back on by a refresh or a city pick.
 * getPresenter() is cast to HomeRecommendPresenter everywhere, which holds because createPresenter
 * builds one.
 */
package com.dradalix.locallife.moduleImp.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.customview.indicator.point.PointIndicator;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendBean;
import com.dradalix.locallife.moduleImp.mine.MineMessageListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ixnovio.mvpframe.base.BaseApplication;
import ixnovio.mvpframe.base.BaseFragmentImpl;
import ixnovio.support.v4.view.CyclePagerAdapter;
import ixnovio.support.v7.widget.CustomToolbar;

import q.rorbin.badgeview.QBadgeView;

import unnamed.ApiObservable;
import unnamed.BasePresenter;
import unnamed.CityInfo;
import unnamed.CityPickerBuilder;
import unnamed.HomeContract;
import unnamed.HomeRecommendPresenter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.LoadMoreListener;
import unnamed.LocationHelper;
import unnamed.SchedulerProvider;
import unnamed.Navigator;
import unnamed.NumberBadge;
import unnamed.OnCityPickListener;
import unnamed.Consumer;
import unnamed.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.RoundedCornersTransform;
import unnamed.RxDisposable;
import unnamed.StatusBarUtil;
import unnamed.Schedulers;

/**
 * View side of the home screen; also receives the banner adapter's attach, interaction and page
 * events.
 */
public class HomeFragment extends BaseFragmentImpl implements HomeContract.HomeView
        , CyclePagerAdapter.OnPageEventListener<HomeHeadBannerAdapter> {
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.view_pager_banner)
    ViewPager vpBanner;
    @BindView(R.id.indicator_point)
    PointIndicator pointIndicator;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_food)
    TextView btFood;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_location)
    TextView tvLoaction;
    @BindView(R.id.iv_bwc)
    ImageView ivBwc;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_nocaiton)
    ImageView ivNocation;
    @BindView(R.id.iv_nocaiton_bg)
    ImageView ivNocationBg;
    /**
     * Wraps recommendAdapter so an empty list shows layout_no_data; the wrapper, not the inner
     * adapter, is set on the RecyclerView, so change notifications go to it.
     */
    private EmptyWrapper emptyWrapper;
    private HomeRecommendAdapter recommendAdapter;
    //轮播图适配器
    private HomeHeadBannerAdapter bannerAdapter;
    /**
     * Subscription that advances the banner every 5 seconds; replaced on each onAttached call.
     */
    private RxDisposable disposable;
    /**
     * Created in initView, so showNoticeNum depends on initView having run first.
     */
    private NumberBadge badgeView;

    @Override
    public BasePresenter createPresenter() {
        return createHomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Public and not final, so a subclass may supply its own presenter, but it must still be a
     * HomeRecommendPresenter for the casts in this class to work.
     */
    public HomeRecommendPresenter createHomePresenter() {
        return new HomeRecommendPresenter();
    }

    @Override
    public void onResume() {
        // The notice count is reloaded each time the fragment resumes, so the badge is refreshed
        // when the user comes back, for example from the message center.
        super.onResume();
        ((HomeRecommendPresenter) getPresenter()).loadNoticeNum();
    }

    @Override
    public void initView() {
        toolbar.applyStatusBarPadding();
        // Starts with an empty mutable list; setData and addData fill it later.
        recommendAdapter = new HomeRecommendAdapter(getActivity(), R.layout.item_home_recommend, new ArrayList<HomeRecommendBean.ResultBean.RecommendListBean>());
        // Rows hand a tapped store to this presenter, so it must be set before the list shows any
        // data.
        recommendAdapter.setPresenter((HomeRecommendPresenter) getPresenter());
        rcContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyWrapper = new EmptyWrapper(recommendAdapter);
        emptyWrapper.setEmptyView(R.layout.layout_no_data);
        rcContent.setAdapter(emptyWrapper);
        // Only created here; it is attached to vpBanner later, in showAds.
        bannerAdapter = new HomeHeadBannerAdapter(getActivity());

        StatusBarUtil.setDarkMode(getActivity(), true);
        // First load is page "1" using the device coordinates and city name; until the callback
        // fires the list is empty and shows the no-data view.
        LocationHelper.locate(getActivity(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(AMapLocation aMapLocation, String cityName) {
                tvLoaction.setText(cityName);
                ((HomeRecommendPresenter) getPresenter()).loadRecommend(String.valueOf(aMapLocation.getLatitude()), String.valueOf(aMapLocation.getLongitude()),
                        "1", cityName, false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((HomeRecommendPresenter) getPresenter()).loadMore();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enabled before refreshing because an earlier finishLoadMore(false) may have
                // switched paging off at the end of the previous list.
                smartRefreshLayout.setEnableLoadMore(true);
                ((HomeRecommendPresenter) getPresenter()).refresh();
            }
        });
        // With auto load-more off, the next page is not fetched just by scrolling to the bottom.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        // The badge is drawn at the top end corner of ivNocationBg.
        badgeView = new QBadgeView(getActivity()).bindTarget(ivNocationBg).setTextSize(9, true).setGravity(Gravity.END | Gravity.TOP);

    }

    @Override
    public void onAttached(final HomeHeadBannerAdapter adapter) {
        // Any running timer is disposed first, so two intervals never advance the banner at the
        // same time.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        // The first tick comes after 5 s, then one every 5 s; ticks are delivered on the main
        // thread, where moveToNext changes the ViewPager.
        disposable = ApiObservable.interval(5L, 5L, TimeUnit.SECONDS).subscribeOn(Schedulers.getIoScheduler())
                .observeOn(SchedulerProvider.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        onTick(aLong);
                    }

                    public void onTick(Long aLong) throws Exception {
                        //间隔5秒 切换一次
                        adapter.moveToNext();
                    }
                });
    }

    /**
     * Stops banner auto-scroll. The disposable is kept rather than cleared, so onAttached still
     * disposes it safely.
     */
    @Override
    public void onUserInteraction() {
        // Auto-advance does not restart here; only a later onAttached call starts a new interval.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onItemClicked(Object o) {

    }

    /**
     * The position is stored in the presenter so showAds can restore the same page when the banner
     * is set up again.
     */
    @Override
    public void onPageChanged(int position) {
        ((HomeRecommendPresenter) getPresenter()).setBannerPosition(position);
    }

    @Override
    public void showAds(List<HomeBannerBean.ResultBean.AdsListBean> bannerList) {
        // The listener is set before setUpWith, so the attach and page events that start and track
        // auto-advance reach this fragment.
        bannerAdapter.setListener(this);
        bannerAdapter.setUpWith(vpBanner, bannerList, ((HomeRecommendPresenter) getPresenter()).getBannerPosition());
        // One dot per ad, for example 3 ads give 3 dots; a null list gives 0 dots, while setUpWith
        // still receives the null list.
        pointIndicator.setupWithViewPager(vpBanner, bannerList == null ? 0 : bannerList.size());
    }

    @Override
    public void showBwcImage(String url) {
        ImageOptions options = new ImageOptions()
                .transform(new RoundedCornersTransform(getActivity(), 10));
        // Loads the campaign image into ivBwc with rounded corners.
        ImageLoader.load(getContext(), url, ivBwc, options);
    }


    @Override
    public void showRecommendations(List<HomeRecommendBean.ResultBean.RecommendListBean> recommendList) {
        // Replaces the whole list, as on a first load or a refresh.
        recommendAdapter.setData(recommendList);
        // Notifying the wrapper lets it switch between the empty view and the rows.
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendRecommendations(List<HomeRecommendBean.ResultBean.RecommendListBean> data) {
        // Appends the next page after the existing rows.
        recommendAdapter.addData(data);
        emptyWrapper.notifyDataSetChanged();
    }

    /**
     * Finishes any running load-more first, then sets whether load-more may continue; false stops
     * further paging.
     */
    @Override
    public void finishLoadMore(boolean hasMore) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void finishRefresh() {
        // Only stops the refresh animation; the load-more state was already reset in onRefresh.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showNoticeNum(int count) {
        badgeView.setNumber(count);
    }

    /**
     * Butter Knife binds these five ids to this method; tv_hotel has no field and is bound only
     * for its click. Any other id falls through to default.
     */
    @OnClick({R.id.tv_food, R.id.iv_bwc, R.id.iv_nocaiton, R.id.tv_location, R.id.tv_hotel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bwc:
                //比稳赚活动页
                Navigator.startActivity(getActivity(), HomeBWCActivity.class, true);
                break;
            case R.id.tv_food:
                //打开餐饮 首页
                ((HomeRecommendPresenter) getPresenter()).openFoodList();
                break;
            case R.id.tv_hotel:
                //打开酒店 首页
                ((HomeRecommendPresenter) getPresenter()).openHotelList();
                break;
            case R.id.iv_nocaiton:
                //消息中心
                Navigator.startActivity(getActivity(), MineMessageListActivity.class, true);
                break;
            case R.id.tv_location:
                //位置选择
                CityPickerBuilder.from(getActivity()).enableAnimation(true)
                        .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                        .setLocatedCity(null)
                        .setHotCities(BaseApplication.getInstance().getHotCityList())
                        .setOnPickListener(new OnCityPickListener() {
                            @Override
                            public void onPick(int code, CityInfo city) {
                                tvLoaction.setText(city.getName());
                                // The new city's list may page again, as after a pull-to-refresh.
                                smartRefreshLayout.setEnableLoadMore(true);
                                ((HomeRecommendPresenter) getPresenter()).loadRecommend(null, null
                                        , "1", city.getName(), false);
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onLocate() {
                                // Locates again and reports the result to the open picker through
                                // a new builder on the same activity; only the success code is
                                // ever reported from here.
                                LocationHelper.locate(getActivity(), new LocationHelper.LocationCallback() {
                                    @Override
                                    public void onLocated(AMapLocation aMapLocation, String cityName) {
                                        CityPickerBuilder.from(getActivity())
                                                .locateComplete(new CityInfo(
                                                        cityName,
                                                        aMapLocation.getProvince(),
                                                        aMapLocation.getCityCode())
                                                , CityPickerBuilder.LOCATE_SUCCESS);
                                    }
                                });

                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects a result Intent with a "CITY" extra. A cancelled result comes with no Intent and
        // keeps the shown city.
        if (data != null) {
            // getStringExtra returns null when the extra is absent, and setText(null) then shows
            // an empty label.
            tvLoaction.setText(data.getStringExtra("CITY"));
        }
    }
}
