/*
 * Drives the home screen: two banner loads, a paged list of recommended stores near a location,
 * the unread-notice count and navigation to the food, hotel and store-detail screens.
 * loadRecommend is the single entry for the list; refresh and loadMore call it with null
 * coordinates so the last known location and city are reused. The fields lat, lon and city hold
 * that last location and are also passed on by the open methods, so those screens see whatever the
 * latest load stored. pageNo is shared between loadMore, loadRecommend and the error rollback.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dradalix.locallife.moduleImp.food.FoodActivity;
import com.dradalix.locallife.moduleImp.food.FoodStoreDetailActivity;
import com.dradalix.locallife.moduleImp.home.usecase.GetNoticeNumRequest;
import com.dradalix.locallife.moduleImp.home.usecase.GetNoticeNumResponse;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendRequest;
import com.dradalix.locallife.moduleImp.hotel.HotelActivity;

import java.util.List;

public class HomeRecommendPresenter extends BasePresenterImpl {

    /**
     * Null until a load supplies a non-empty value; later empty values never overwrite them.
     */
    private String lat, lon, city;
    /**
     * The page last requested; loadMore advances it, and loadRecommend resets it from its pageNo
     * argument.
     */
    private int pageNo = 1;
    /**
     * The banner page last shown, for showAds to resume from; paging uses pageNo instead.
     */
    private int bannerPosition=1;

    public int getBannerPosition() {
        return bannerPosition;
    }

    public void setBannerPosition(int bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    @Override
    public void onResume() {
        // Position "1" passes the whole ad list to showAds as it arrives, possibly null; position
        // "2" uses only the first ad's picture.
        HomeContract.HomeView view = getView();
        BannerLoader.loadBanners(getView().getContext(), "1", new BannerLoader.BannerCallback() {
            @Override
            public void onBannersLoaded(List<HomeBannerBean.ResultBean.AdsListBean> ads) {
                view.showAds(ads);
            }
        });
        BannerLoader.loadBanners(getView().getContext(), "2", new BannerLoader.BannerCallback() {
            @Override
            public void onBannersLoaded(List<HomeBannerBean.ResultBean.AdsListBean> ads) {
                if (ads != null && ads.size() > 0) {
                    String adsPicurl = ads.get(0).getAdsPicurl();
                    view.showBwcImage(adsPicurl);
                }
            }
        });

    }


    /**
     * Empty or null lat, lon or cityName keep the values stored by an earlier call. Example: an
     * earlier call with lat "30.5" followed by refresh with lat null still sends "30.5".
     */
    public void loadRecommend(String lat, String lon, String pageNo, String cityName, boolean loadMore) {
        this.lat = TextUtils.isEmpty(lat) ? this.lat : lat;
        this.lon = TextUtils.isEmpty(lon) ? this.lon : lon;
        this.city = TextUtils.isEmpty(cityName) ? this.city : cityName;
        // The next load-more follows the page asked for here, so a newly chosen city starts at 1.
        this.pageNo = Integer.parseInt(pageNo);

        HomeRecommendRequest request = new HomeRecommendRequest();
        // Sends the cityName argument itself rather than the stored city; refresh and loadMore
        // pass the stored city, so both agree there.
        request.setCityName(cityName);
        request.setCurrLat(this.lat);
        request.setCurrLng(this.lon);
        request.setPageNo(pageNo);
        request.setPageSize("5");
        new HomeRecommendUseCase().toObservable(request).subscribe(new BaseApiObserver<HomeRecommendBean>(getView().getContext()) {
            @Override
            protected void handleResult(HomeRecommendBean bean) {
                // A response not marked successful changes nothing, and the refresh or load-more
                // indicator is left as it is.
                if (bean.isSuccess()) {
                    List<HomeRecommendBean.ResultBean.RecommendListBean> recommendList;
                    HomeRecommendBean.ResultBean result = bean.getResult();
                    // A success with no result body ends the refresh indicator but leaves the list
                    // as it was.
                    if (result == null) {
                        ((HomeContract.HomeView) getView()).finishRefresh();
                        return;
                    }
                    recommendList = result.getRecommendList();
                    HomeContract.HomeView view = getView();
                    if (loadMore) {
                        view.appendRecommendations(recommendList);
                        // Load-more stays on only while a page still returns items; an empty page
                        // signals that there is no more data.
                        view.finishLoadMore(recommendList!=null&&recommendList.size()>0);
                    } else {
                        view.showRecommendations(recommendList);
                        view.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((HomeContract.HomeView) getView()).finishRefresh();
                if (loadMore) {
                    // The failed page is asked for again by the next load-more, which stays on.
                    HomeRecommendPresenter.this.pageNo--;
                    ((HomeContract.HomeView) getView()).finishLoadMore(true);
                }
            }
        });

    }

    /**
     * Reloads page 1 with the stored location and city, replacing the shown list.
     */
    public void refresh() {
        pageNo = 1;
        loadRecommend(null, null, String.valueOf(pageNo), city, false);
    }

    public void loadMore() {
        // Advanced before the request and rolled back if that request fails.
        pageNo++;
        loadRecommend(null, null, String.valueOf(pageNo), city, true);
    }

    /**
     * Passes the stored city and coordinates under CITY, LAT and LON; each is null if no load has
     * supplied it.
     */
    public void openFoodList() {
        Bundle extras=new Bundle();
        extras.putString("CITY",city);
        extras.putString("LAT",lat);
        extras.putString("LON",lon);
        Navigator.startActivity(getView().getContext(), FoodActivity.class,extras, false);
    }

    public void openHotelList() {
        Bundle extras=new Bundle();
        extras.putString("CITY",city);
        extras.putString("LAT",lat);
        extras.putString("LON",lon);
        Navigator.startActivity(getView().getContext(), HotelActivity.class,extras, false);
    }

    /**
     * Opens the store detail for the tapped recommendation with the user's current coordinates
     * under CUR_LAT and CUR_LON.
     */
    public void openStoreDetail(HomeRecommendBean.ResultBean.RecommendListBean recommendListBean) {
        Bundle extras=new Bundle();
        extras.putString("STORE_ID",recommendListBean.getId());
        extras.putString("CUR_LAT",lat);
        extras.putString("CUR_LON",lon);

        Navigator.startActivity(getView().getContext(), FoodStoreDetailActivity.class,extras, true);
    }

    /**
     * Requests the count only for a logged-in user; otherwise no request is made and the view's
     * count is left unchanged.
     */
    public void loadNoticeNum() {
        if (LoginInfoStore.getUserInfo() != null) {
            HomeContract.HomeView view = getView();
            GetNoticeNumRequest request = new GetNoticeNumRequest();
            request.setUserId(LoginInfoStore.getUserInfo().getId());
            // Subscribed with a plain Consumer, so only the success value is handled here.
            new GetNoticeNumUseCase().toObservable(request).subscribe(new Consumer<GetNoticeNumResponse>() {
                @Override
                public void accept(GetNoticeNumResponse response) throws Exception {
                    handleNoticeNum(response);
                }

                public void handleNoticeNum(GetNoticeNumResponse response) throws Exception {
                    GetNoticeNumResponse.ResultBean result = response.getResult();
                    int noticeNum = result.getNoticeNum();
                    // The count is handed to showNoticeNum.
                    view.showNoticeNum(noticeNum);
                }
            });
        }
    }

    /**
     * Only delegates to the base presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
