/*
 * Declares the view callbacks for the hotel screens: the filterable hotel list, hotel detail, room
 * booking, recommendations, a date picker and coupon choice. Data comes in either as response
 * beans or as strings ready to display. DayClickListener carries no data and only reports that a
 * day was tapped.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCouponListResponse;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.view.view.filtertab.FilterInfoBean;

public interface HotelContract {
    interface HotelFilterView {
        void showFilterTabs(List<FilterInfoBean> filterInfo);
        void showStoreList(List<HotelListBean.ResultBean.StoreListBean> storeListBeen);
        void appendStoreList(List<HotelListBean.ResultBean.StoreListBean> storeListBeen);

        /**
         * The city and both dates arrive as strings, so the view does no date parsing.
         */
        void showRange(String city, String startDate, String endDate);
    }

    interface HotelDetailView {
        void showStorePictures(List<String> pictures);
        /**
         * The flag tells the view whether to offer the entry that opens all the comments.
         */
        void showComments(List<HotelCommendListBean.ResultBean.EvaluateListBean.RecordsBean> records, boolean showMore);
        void showStoreName(String name);
        void setCollected(boolean collected);
        void showCommentCount(String count);
        void showLabels(List<String> labels);
        void showAlbum(List<String> images);
        void showCommentTitle(String title);
        void showAddress(String address);
        /**
         * Each date comes with its weekday, and the number of nights is a separate string, all
         * ready to display.
         */
        void showStayDates(String startDate, String startWeek, String endDate, String endWeek, String nights);
        void setScore(float score);
        void showRooms(List<HotelRoomListBean.ResultBean.RoomListBean> listBeen);
        void showServices(List<String> services);
    }

    interface BookingView {
        /**
         * All ten room attributes are strings in this fixed order. Swapping two of them still
         * compiles, so callers must keep the order.
         */
        void showRoomDetail(String bedType, String area, String liveNum, String floor, String window, String bath, String network, String media, String explain, String price);
        void showPhotos(ArrayList<String> imgPathList);
        void showAgreement(String agreement);
    }

    interface RecommendView {
        void showRecommendations(List<HotelRecommendListBean.ResultBean.RecommendListBean> info);
        void showCity(String city);
        /**
         * Uses the same five-string layout as HotelDetailView.showStayDates.
         */
        void showStayDates(String startDate, String startWeek, String endDate, String endWeek, String nights);
        void appendRecommendations(List<HotelRecommendListBean.ResultBean.RecommendListBean> recommendListBeen);
        void showBanner(String imageUrl);
        void showHotelType(String typeName);
    }

    interface DateSelectView {
        void showItems(ArrayList<MonthItem> monthItems);
        void showSelectedMonth(String month);
        void showCurrentMonth(String month);
        /**
         * Takes no data, so the view redraws from the selection state it already holds.
         */
        void refreshSelection();
        void showChooseDateHint();
    }

    interface DayClickListener {
        void onDayClick();
    }

    interface CouponListView {
        void showCoupons(List<HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean> records);
        void appendCoupons(List<HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean> records);
        /**
         * The chosen coupon is identified only by its id string.
         */
        void setSelectedCoupon(String couponId);
    }
}
