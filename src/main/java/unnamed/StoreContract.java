/*
 * Declares the view callbacks for the store screens: comment lists, filtered store lists, the
 * discount form, the package or room list, goods detail and food store detail. Paged lists split
 * first-page and later-page calls. The comment and package or room views also take setHasMore, so
 * their presenters can turn load-more on and off.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.view.view.filtertab.FilterInfoBean;

public interface StoreContract {

    interface CommentListView {
        void showComments(List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> comments);
        /**
         * CommentListPresenter sets this to true on every refresh and to false when a load-more
         * page comes back empty.
         */
        void setHasMore(boolean hasMore);
        void appendComments(List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> comments);
    }

    interface StoreFilterView {
        void showFilterTabs(List<FilterInfoBean> filterTabs);//显示筛选栏
        void showStoreList(List<FoodListBean.ResultBean.StoreListBean> storeList);
        void appendStoreList(List<FoodListBean.ResultBean.StoreListBean> storeList);
        void showBanners(List<HomeBannerBean.ResultBean.AdsListBean> adsList);
    }

    interface DiscountView {
        void setTitle(String title);
        /**
         * DiscountPresenter disables the discount when the max reduction parses to zero and
         * enables it otherwise.
         */
        void setDiscountEnabled(boolean enabled);
        void setDiscountText(String text);
        /**
         * toggleBalance calls this with true when the flag becomes "1".
         */
        void setDiscountChecked(boolean checked);
    }

    interface GoodsRoomListView {
        void showTitle(String title);
        /**
         * Set to true on every refresh and to false once a page comes back empty.
         */
        void setHasMore(boolean hasMore);
        /**
         * GoodsRoomListPresenter calls showRoomTab for STORE_TYPE "2" and showPackageTab for "1".
         */
        void showRoomTab();
        void showPackageTab();
        void showGoodsList(List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> records);
        void appendGoodsList(List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> records);
        void appendRoomList(List<HotelRoomListBean.ResultBean.RoomListBean> roomList);
        void showRoomList(List<HotelRoomListBean.ResultBean.RoomListBean> roomList);
    }


    interface GoodsDetailView {
        void setStoreName(String storeName);
        void showDetail(String goodsDetail);
        void showExplain(String goodsExplain);
        /**
         * Takes an ArrayList, which GoodsDetailPresenter builds from the comma-split picture
         * string.
         */
        void showPictures(ArrayList<String> url);
        /**
         * Both prices arrive already prefixed with the yuan sign.
         */
        void showPrices(String sellPrice, String originPrice);
        void showGoodsName(String goodsName);
    }

    interface FoodDetailView {
        void showStoreName(String storeName);
        void setCollected(boolean collected);
        void showImages(List<String> url);
        void setScore(float score);
        void setDistance(String distance);
        void setEvaluationCount(String evaluationCount);
        void setHours(String hours);
        void showCategories(List<String> categories);
        void setCommentCount(String commentCount);
        void setAddress(String address);
        void showAlbum(List<String> url);
        void showGoods(List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> records);
        void showTags(List<String> tags);
        /**
         * The more-records flag travels with the records here, whereas CommentListView uses a
         * separate setHasMore call.
         */
        void showRecords(List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> records, boolean hasMore);
    }

}
