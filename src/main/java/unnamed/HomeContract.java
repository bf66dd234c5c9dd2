/*
 * Declares the callbacks that the home-tab screens implement so callers can push data into them.
 * They cover the home page with its banners, notices, recommendations and refresh and load-more
 * signals, plus tab pages, a map location, activity lists and details, photo viewers and a route
 * result. The interfaces do not depend on each other, and any order of calls is set by their
 * callers.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCResponse;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendBean;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {

    interface HomeView {
        void showAds(List<HomeBannerBean.ResultBean.AdsListBean> adsList);//处理轮播图
        void showBwcImage(String url);
        /**
         * The flag is passed together with the end of a load-more, so this one call both closes
         * that state and says whether another page can follow.
         */
        void finishLoadMore(boolean hasMore);
        /**
         * The notice count arrives as an int, and the view decides how to display it.
         */
        void showNoticeNum(int count);
        void showRecommendations(List<HomeRecommendBean.ResultBean.RecommendListBean> recommendList);//新加载的数据
        void appendRecommendations(List<HomeRecommendBean.ResultBean.RecommendListBean> recommendList);//加载更多
        void finishRefresh();
    }

    interface PagesView {
        void setPages(List<Fragment> fragments, List<String> titles);
    }

    interface LocationView {
        void moveToLocation(LatLng latLng);
    }

    interface ActivityListView {
        void showActivities(List<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> records);
        void showHeaderImage(String url);
        void appendActivities(List<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> records);
    }

    interface PhotosView {
        /**
         * Shows the photos, opening on the one at position.
         */
        void showPhotos(List<String> urls, int position);
    }

    interface PicturesView {
        void showPictures(ArrayList<String> pictures);
    }

    interface RouteResultCallback {
        /**
         * Start and end are map service points, while LocationView takes a map LatLng, so the two
         * callbacks use different coordinate types.
         */
        void onRouteResult(int mode, LatLonPoint start, LatLonPoint end);
    }

    /**
     * Every field arrives as a ready-made string, so any formatting of prices, counts and times
     * happens in the caller.
     */
    interface ActivityDetailView {
        public void setPicture(String url);
        public void setActivityTitle(String title);
        public void setPrice(String price);
        public void setOriginPrice(String originPrice);
        public void setLimitNum(String limitNum);
        public void setJoinNum(String joinNum);
        public void setStoreName(String storeName);
        public void setStoreAddress(String address);
        public void setActivityDetail(String detail);
        public void setActivityTime(String time);
        public void setUseRule(String useRule);
        public void setUseExplain(String useExplain);
        public void setLeftTime(String leftTime);
    }
}
