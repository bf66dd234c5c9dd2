/*
 * Declares the view callbacks for orders: the paged order list and its tab pages, refund, the room
 * and food order forms, payment, coupon choice, and the food and hotel order detail screens.
 * Almost every value arrives as a string ready to display. The detail views are driven by many
 * small show and hide calls, so what a screen shows depends on which of them a caller makes for an
 * order.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListResponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;

import java.util.List;

public interface OrderContract {

    interface OrderListView {

        void showOrders(List<OrderListResponseBean.ResultBean.OrderListBean> records);
        void autoRefresh();

        void appendOrders(List<OrderListResponseBean.ResultBean.OrderListBean> records);
    }

    interface OrderPagesView {
        /**
         * The flag turns the not-logged-in state on or off, separately from setting the pages.
         */
        void showNotLoggedIn(boolean visible);

        void setPages(List<Fragment> pages, List<String> names);

        void onInit();
    }

    /**
     * The goods name, count and price are shown in the order given.
     */
    interface RefundView {
        void showRefundGoods(String goodsName, String goodsCount, String price);
        void showRefundSuccess();
    }

    interface HotelRoomOrderView {
        void showCouponText(String text);
        void setPrice(String price);

        void showRoomName(String roomName);

        void showRedEnvelope(String text);

        void showStoreName(String storeName);

        void showArrivalTime(String arrivalTime);

        void showCancelRule(String cancelRule);

        void showRedEnvelopeIcon(boolean visible);

        /**
         * The room count is the one int in this view, so the view formats it itself.
         */
        void showRoomCount(int roomCount);

        /**
         * The red-envelope icon's visibility and its used state are separate calls, so one can
         * change without the other.
         */
        void setRedEnvelopeUsed(boolean used);

        void showStayDates(String stayDates);
    }

    interface PayView {
        void showPrice(String price);

        /**
         * isAliPay picks between the two pay types shown.
         */
        void showPayType(boolean isAliPay);
    }

    interface FoodCouponListView {
        void showCoupons(List<FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean> records);

        void appendCoupons(List<FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean> records);

        void setSelectedCouponId(String couponId);

        /**
         * The order amount is passed as a float, while the other values in this file are strings.
         */
        void setOrderAmount(float orderAmount);
    }

    /**
     * Every value is a string except the two red-envelope calls, which take booleans.
     */
    interface FormView {
        void setName(String value);

        void showFoodPic(String value);

        void showFoodName(String value);

        void showCancelRule(String value);

        void setRedEnvelopeUsed(boolean used);

        void showUnitPrice(String value);

        void showFoodCount(String value);

        void showQuantity(String value);

        void showGoodsPrice(String value);

        void showCouponText(String value);

        void showRedEnvelope(String value);

        void showTotalMoney(String value);

        void showTitle(String value);

        void showRedEnvelopeIcon(boolean visible);
    }

    /**
     * The callbacks run in the order the caller triggers them. This interface does not enforce
     * any ordering itself.
     */
    interface FoodOrderDetailView {
        void showStoreName(String value);
        void showFoodCount(String value);
        void showFoodName(String value);
        void showStoreAddress(String value);
        void setPayPriceColor(int color);
        void showRefundButton();
        void hideCancelAndPayButtons();
        void hidePayInfo();
        void hideUseStore();
        void showTitle(String value);
        void showCouponAmount(String value);
        void showRealPay(String value);
        void showEvaluation();
        void hideEvaluation();

        void showFoodPic(String value);

        void showOrderTime(String value);

        void showOrderPrice(String value);

        void showOrderNo(String value);

        void showFoodPrice(String value);

        /**
         * One slot holds either the price paid or a code, whichever string the caller passes.
         */
        void showPayPriceOrCode(String value);

        void showUseStoreName(String value);

        void showStatusTitle(String value);

        void showStatusDescription(String value);

        void showPayPriceLabel(String value);

        /**
         * Takes no argument and styles whatever the pay price slot already shows.
         */
        void strikeThroughPayPrice();
    }

    /**
     * Each button the hotel detail can drop has a hide call, and the pay and cancel buttons also
     * take label text.
     */
    interface HotelOrderDetailView {
        void hidePayInfo();
        void hidePayButton();

        void showPayPrice(String value);

        void showTenantName(String value);

        void showTenantPhone(String value);

        void showArrivalTime(String value);

        void showOrderNo(String value);

        void showOrderPrice(String value);

        void showOrderTime(String value);

        void showCouponAmount(String value);

        void showRealPay(String value);

        void showPayMethod(String value);

        void showPayButtonText(String value);

        void showStatusTitle(String value);

        void showStoreName(String value);

        void showStatusDescription(String value);

        void showStayDates(String value);

        void showStoreAddress(String value);

        void showCancelButtonText(String value);

        void showRoomName(String value);

        void hideCancelButton();
    }
}
