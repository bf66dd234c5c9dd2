/*
 * Drives the detail screen of a single order. It reads the order id from the view's arguments,
 * fetches the order detail from the server, and pushes each field plus a status-specific layout to
 * the view. The detail response also caches store, price and count values in fields, which the
 * navigation methods later copy into bundles for the pay, refund, map and store-detail screens.
 * Cancelling goes through a confirm dialog that calls cancelOrder, which finishes the hosting
 * activity on success. Every request and bundle built here carries the same type code "1"
 * alongside the order id.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.FoodStoreDetailActivity;
import com.dradalix.locallife.moduleImp.food.usecase.CancelOrderRequest;
import com.dradalix.locallife.moduleImp.home.FoodOrHotelMapActivity;
import com.dradalix.locallife.moduleImp.mine.StoreEvaluationActivity;
import com.dradalix.locallife.moduleImp.order.FoodObligationActivity;
import com.dradalix.locallife.moduleImp.order.OrderDrawBackActivity;
import com.dradalix.locallife.moduleImp.order.OrderPayActivity;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailReponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;
import com.dradalix.locallife.moduleImp.order.view.CancelDialog;

public class FoodOrderPresenter extends BasePresenterImpl {

    /**
     * Set in onResume and read by every request and navigation method, so those calls must come
     * after onResume has taken the id from the arguments.
     */
    private String orderId;
    /**
     * Holds the most recent dialog made by showCancelDialog; each call replaces it with a new
     * instance.
     */
    private CancelDialog cancelDialog;
    /**
     * These fields stay null until loadOrderDetail's response has been handled; goToPay,
     * goToRefund, openMap and goToStoreDetail copy whatever they hold at call time.
     */
    private String orderCount;
    private String totalPrice;
    private String foodName;
    private String storeLat;
    private String storeLng;
    private String storeName;
    private String storeId;

    @Override
    public void onResume() {
        // Read again on each resume rather than once, so orderId always matches the ORDER_ID the
        // view's arguments carry at that moment.
        orderId = getView().getArguments().getString("ORDER_ID");
    }

    public void goToEvaluation(){
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID",orderId);
        // ORDER_TYPE "1" matches the order type sent in this presenter's cancel and detail
        // requests.
        bundle.putString("ORDER_TYPE","1");
        Navigator.startActivity(getView().getContext(), StoreEvaluationActivity.class,bundle);
    }

    public void cancelOrder() {
        // The user id is taken from the stored login info at call time; the request pairs it with
        // the current orderId and type "1".
        String userId = LoginInfoStore.getUserInfo().getId();
        CancelOrderRequest request = new CancelOrderRequest();
        request.setOrderId(orderId);
        request.setOrderType("1");
        request.setUserId(userId);
        new CancelOrderTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<CommonResponse>(getView().getContext()) {

                    @Override
                    protected void handleResult(CommonResponse response) {
                        // Only a success response acts here; any other response leaves the screen
                        // open with no toast.
                        if (response.isSuccess()){
                            ToastUtils.showCenteredToast(getView().getContext(),
                                    getView().getContext().getString(R.string.order_cancelled));
                            // The cast needs the view's context to be a FoodObligationActivity;
                            // any other host throws ClassCastException here, before finish is
                            // reached.
                            FoodObligationActivity activity = (FoodObligationActivity)getView().getContext();
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * Fetches the detail asynchronously; the handler caches store and price fields, fills the
     * common views, then picks a layout by order status.
     */
    public void loadOrderDetail(){
        OrderDetailRequest detailRequest = new OrderDetailRequest();
        detailRequest.setOrderId(orderId);
        detailRequest.setOrderType("1");
        detailRequest.setUserId(LoginInfoStore.getUserInfo().getId());
        new OrderDetailApi()
                .toObservable(detailRequest)
                .subscribe(new BaseApiObserver<OrderDetailReponseBean>(getView().getContext()) {
                    @Override
                    protected void handleResult(OrderDetailReponseBean bean) {
                        OrderDetailReponseBean.ResultBean.OrderItemBean item =
                                bean.getResult().getOrderItem();
                        OrderContract.FoodOrderDetailView view = getView();
                        storeName = item.getStoreName();
                        view.showStoreName(storeName);
                        view.showFoodName(item.getOrderName());
                        // The count is stored with an "x" prefix, so an order number of 2 becomes
                        // "x2", and goToRefund passes that prefixed text as FOOD_NUM.
                        orderCount = "x" + item.getOrderNum();
                        // totalPrice keeps the real paid amount rather than the list price, so
                        // goToPay and goToRefund pass the amount as the server reports it after
                        // any coupon.
                        totalPrice = item.getRealPay();
                        foodName = item.getOrderName();
                        storeLat = item.getStoreLat();
                        storeLng = item.getStoreLng();
                        storeId = item.getStoreId();
                        view.showFoodCount(orderCount);
                        view.showFoodPic(item.getOrderPic());

                        // The list price goes into both the food price and order price views, each
                        // prefixed with the currency mark from resources.
                        view.showFoodPrice(getView().getContext().getResources()
                                .getString(R.string.rmb_mark)
                                + item.getOrderPrice());
                        view.showStoreAddress(item.getStoreAddress());
                        view.showUseStoreName(item.getStoreName());
                        view.showOrderNo(item.getOrderNo());
                        view.showOrderTime(item.getOrderTime());
                        view.showOrderPrice(getView().getContext().getResources()
                                .getString(R.string.rmb_mark)
                                + item.getOrderPrice());
                        // Coupon amount and real pay are shown as the server sends them, each
                        // behind the currency mark; nothing here computes one from the other.
                        view.showCouponAmount(getView().getContext().getResources()
                                .getString(R.string.rmb_mark)
                                + item.getCouponAmt());
                        view.showRealPay(getView().getContext().getResources()
                                .getString(R.string.rmb_mark)
                                + item.getRealPay());
                        view.showTitle(item.getStoreName());
                        // The status arrives as a string code; a value outside "1" to "7" matches
                        // no case, so only the common fields set above are shown.
                        switch (item.getOrderStatus()){
                            case "1"://未付款
                                view.showStatusTitle(getView().getContext().getString(R.string.for_the_payment));
                                view.showStatusDescription(getView().getContext()
                                        .getString(R.string.waiting_for_user_payment));
                                view.showPayPriceLabel(getView().getContext().getString(R.string.need_to_pay));
                                // For an unpaid order the pay-price slot shows the amount due in
                                // color_f21126 instead of a coupon code, and the use-store and pay
                                // info sections are hidden.
                                view.hideUseStore();

                                view.showPayPriceOrCode(getView().getContext()
                                        .getResources().getString(R.string.rmb_mark)
                                        + item.getRealPay());
                                view.setPayPriceColor(getView().getContext()
                                        .getResources().getColor(R.color.color_f21126));
                                view.hidePayInfo();
                                break;
                            case "2"://待使用
                                view.showStatusTitle(getView().getContext().getString(R.string.to_be_used));
                                // Only this status shows the refund button; the description
                                // appends the end date to the valid-until text, and the pay-price
                                // slot switches to the consume code.
                                view.showRefundButton();
                                view.showStatusDescription(getView().getContext()
                                        .getString(R.string.valid_until__)
                                        + item.getEndDate());
                                view.showPayPriceLabel(getView().getContext().getString(R.string.the_coupon_code));
                                view.setPayPriceColor(getView().getContext()
                                        .getResources().getColor(R.color.color_2F2F2F));
                                view.showPayPriceOrCode(item.getConsumeCode());
                                view.hideCancelAndPayButtons();
                                break;
                            case "3"://已使用，待评论
                                // Statuses 3 through 7 all show the consume code struck through in
                                // color_939393 and hide the cancel and pay buttons; they differ
                                // only in titles and the extra sections they toggle.
                                view.showStatusTitle(getView().getContext().getString(R.string.to_be_evaluated));
                                view.showStatusDescription(getView().getContext().getString(R.string.to_be_evaluated));
                                view.showPayPriceLabel(getView().getContext().getString(R.string.the_coupon_code));
                                view.setPayPriceColor(getView().getContext()
                                        .getResources().getColor(R.color.color_939393));
                                view.showPayPriceOrCode(item.getConsumeCode());
                                view.strikeThroughPayPrice();
                                view.hideCancelAndPayButtons();
                                // Only status 3 reveals the evaluation entry; status 5 hides it
                                // explicitly.
                                view.showEvaluation();
                                break;
                            case "4"://已取消，待退款
                                view.showStatusTitle(getView().getContext().getString(R.string.cancelled));
                                view.showStatusDescription(getView()
                                        .getContext().getString(R.string.to_be_refunded));
                                view.showPayPriceLabel(getView().getContext().getString(R.string.the_coupon_code));
                                view.strikeThroughPayPrice();
                                view.setPayPriceColor(getView().getContext()
                                        .getResources().getColor(R.color.color_939393));
                                view.showPayPriceOrCode(item.getConsumeCode());
                                // Among the struck-through statuses, only status 4 also hides the
                                // use-store and pay info sections.
                                view.hideUseStore();
                                view.hidePayInfo();
                                view.hideCancelAndPayButtons();
                                break;
                            case "5"://订单完成
                                view.showStatusTitle(getView().getContext().getString(R.string.completed));
                                view.showStatusDescription(getView().getContext().getString(R.string.completed));
                                view.showPayPriceLabel(getView().getContext().getString(R.string.the_coupon_code));
                                view.strikeThroughPayPrice();
                                // Repeats the showPayPriceLabel call made just above with the same text.
                                view.showPayPriceLabel(getView().getContext().getString(R.string.the_coupon_code));
                                view.setPayPriceColor(getView().getContext()
                                        .getResources().getColor(R.color.color_939393));
                                view.showPayPriceOrCode(item.getConsumeCode());
                                view.hideCancelAndPayButtons();
                                view.hideEvaluation();
                                break;
                            case "6"://退款中
                                view.showStatusTitle(getView().getContext().getString(R.string.to_be_refunded));
                                view.showStatusDescription(getView().getContext().getString(R.string.to_be_refunded));
                                view.strikeThroughPayPrice();
                                view.showPayPriceLabel(getView().getContext().getString(R.string.the_coupon_code));
                                view.setPayPriceColor(getView().getContext()
                                        .getResources().getColor(R.color.color_939393));
                                view.showPayPriceOrCode(item.getConsumeCode());
                                view.hideCancelAndPayButtons();
                                break;
                            case "7"://已退款
                                view.showStatusTitle(getView().getContext().getString(R.string.refunded));
                                view.showStatusDescription(getView().getContext().getString(R.string.refunded));
                                view.strikeThroughPayPrice();
                                view.showPayPriceLabel(getView().getContext().getString(R.string.the_coupon_code));
                                view.setPayPriceColor(getView().getContext()
                                        .getResources().getColor(R.color.color_939393));
                                view.showPayPriceOrCode(item.getConsumeCode());
                                view.hideCancelAndPayButtons();
                                break;
                        }
                    }
                });
    }

    /**
     * Sends the cached real-pay amount as TOTAL_PRICE with TYPE_ID "1"; if the detail response has
     * not arrived yet, TOTAL_PRICE is null.
     */
    public void goToPay(){
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID",orderId);
        bundle.putString("TYPE_ID","1");
        bundle.putString("TOTAL_PRICE",totalPrice);
        Navigator.startActivity(getView().getContext(), OrderPayActivity.class,bundle);
    }

    /**
     * Each call builds and shows a new dialog, and the listener is attached after show; confirming
     * calls cancelOrder with the current orderId.
     */
    public void showCancelDialog(FragmentManager fragmentManager){
        cancelDialog = new CancelDialog();
        cancelDialog.show(fragmentManager,null);
        cancelDialog.setConfirmListener(new CancelDialog.CancelConfirmListener() {
            @Override
            public void onConfirm() {
                cancelOrder();
            }
        });
    }

    /**
     * Hands the refund screen the "x"-prefixed count, the real paid amount and the food name, all
     * cached by loadOrderDetail.
     */
    public void goToRefund(){
        Bundle bundle = new Bundle();
        bundle.putString("FOOD_NUM",orderCount);
        bundle.putString("FOOD_PRICE",totalPrice);
        bundle.putString("FOOD_NAME",foodName);
        bundle.putString("ORDER_ID",orderId);
        bundle.putString("ORDER_TYPE","1");
        Navigator.startActivity(getView().getContext(), OrderDrawBackActivity.class,bundle);
    }

    public void openMap(){
        // Location is asynchronous: the map screen opens only when onLocated fires, with the
        // device position as the start and the cached store coordinates as the end.
        LocationHelper.locate(getView().getContext(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(AMapLocation amapLocation, String addressInfo) {
                Bundle bundle = new Bundle();
                // The device coordinates are doubles and are sent as strings, e.g. 31.2 becomes
                // "31.2", matching the store values, which are already strings.
                bundle.putString("START_LAT", String.valueOf(amapLocation.getLatitude()));
                bundle.putString("START_LON", String.valueOf(amapLocation.getLongitude()));
                bundle.putString("END_LAT",storeLat);
                bundle.putString("END_LON",storeLng);
                bundle.putString("STORE_NAME",storeName);
                Navigator.startActivity(getView().getContext(), FoodOrHotelMapActivity.class,bundle);
            }
        });
    }

    public void goToStoreDetail(){
        Bundle bundle = new Bundle();
        // The store's own cached coordinates go under CUR_LAT and CUR_LON, not the device's
        // position.
        bundle.putString("STORE_ID",storeId);
        bundle.putString("CUR_LAT",storeLat);
        bundle.putString("CUR_LON",storeLng);
        Navigator.startActivity(getView().getContext(), FoodStoreDetailActivity.class,bundle, true);
    }
}
