package unnamed;

import android.support.v4.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCResponse;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * View contracts for home screens.
 */
public interface HomeContract {

    interface HomeView {
        void showAds(List<HomeBannerBean.ResultBean.AdsListBean> adsList);//处理轮播图
        void showTitle(String s);
        void setRefreshing(boolean refresh);
        void selectTab(int index);
        /**
         * The show method replaces the recommendation list on a fresh load, and the append method
         * adds a later page.
         */
        void showRecommendations(List<HomeRecommendBean.ResultBean.RecommendListBean> recommendList);//新加载的数据
        void appendRecommendations(List<HomeRecommendBean.ResultBean.RecommendListBean> recommendList);//加载更多
        void onRefresh();
    }

    interface PagesView {
        void setPages(List<Fragment> fragments, List<String> titles);
    }

    interface LocationView {
        void moveToLocation(LatLng latLng);
    }

    interface ActivityListView {
        void showActivities(List<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> records);
        void showMessage(String message);
        void appendActivities(List<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> records);
    }

    interface PhotoPickCallback {
        /**
         * maxPhotoSIze keeps its name as declared. It is passed along with the picked paths.
         */
        void onPhotosPicked(List<String> paths, int maxPhotoSIze);
    }

    interface ItemsCallback {
        void onItemsLoaded(ArrayList<String> items);
    }

    interface RouteResultCallback {
        /**
         * mode is passed through untouched with the two route endpoints.
         */
        void onRouteResult(int mode, LatLonPoint start, LatLonPoint end);
    }

    interface TextFieldView {
        public void setBadge(String text);
        public void setTitle(String text);
        public void setSubtitle(String text);
        public void setSummary(String text);
        public void setDescription(String text);
        public void setNote(String text);
        public void setLabel(String text);
        public void setHint(String text);
        public void setError(String text);
        public void setCaption(String text);
        public void setFooter(String text);
        public void setHeader(String text);
        public void setTag(String text);
    }
}
