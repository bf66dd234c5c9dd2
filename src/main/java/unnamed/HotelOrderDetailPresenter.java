/*
 * Shows a hotel order's detail and offers actions that depend on its status. onResume reads the
 * order id, and loadOrderDetail then fetches the order, fills the view and caches store, price and
 * status values. payOrEvaluate, drawBackOrCancel, openStoreMap and openStoreDetail read those
 * cached values, so they depend on a completed load. Cancelling goes through a confirmation dialog
 * to cancelOrder, which closes the hosting screen on success.
 */
package unnamed;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.CancelOrderRequest;
import com.dradalix.locallife.moduleImp.home.FoodOrHotelMapActivity;
import com.dradalix.locallife.moduleImp.hotel.HotelStoreDetailActivity;
import com.dradalix.locallife.moduleImp.mine.StoreEvaluationActivity;
import com.dradalix.locallife.moduleImp.order.HotelObligationActivity;
import com.dradalix.locallife.moduleImp.order.OrderDrawBackActivity;
import com.dradalix.locallife.moduleImp.order.OrderPayActivity;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailReponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;
import com.dradalix.locallife.moduleImp.order.view.CancelDialog;

/**
 * 功能:酒店订单详情
 * 描述:酒店订单详情
 */

public class HotelOrderDetailPresenter extends BasePresenterImpl {

    /**
     * Read from the screen arguments in onResume and sent with every order request.
     */
    private String orderId;
    /**
     * Status code from the last loaded detail; it picks both the shown state and the branches
     * taken by payOrEvaluate and drawBackOrCancel.
     */
    private String orderStatus;
    private String realPay;
    private String storeLat;
    private String storeLng;
    private String storeName;
    /**
     * The food-named fields hold the room order's count, price and name, which are passed to the
     * refund screen.
     */
    private String foodNum;
    private String foodPrice;
    private String foodName;
    private String storeId;

    @Override
    public void onResume() {
        Bundle bundle = getView().getArguments();
        // The arguments are read without a null check, so the screen must be started with an
        // ORDER_ID.
        orderId = bundle.getString("ORDER_ID");
    }

    public void loadOrderDetail() {
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderId(orderId);
        // "2" is the order type used for hotel orders here, in cancelling and on the evaluation
        // and refund screens.
        request.setOrderType("2");
        request.setUserId(LoginInfoStore.getUserInfo().getId());

        new OrderDetailApi().toObservable(request)
                .subscribe(new BaseApiObserver<OrderDetailReponseBean>(getView().getContext()) {
                    @Override
                    protected void handleResult(OrderDetailReponseBean response) {
                        OrderDetailReponseBean.ResultBean.OrderItemBean orderItem = response.getResult().getOrderItem();
                        OrderContract.HotelOrderDetailView detailView = getView();

                        realPay = orderItem.getRealPay();
                        storeLat = orderItem.getStoreLat();
                        storeLng = orderItem.getStoreLng();
                        storeName = orderItem.getStoreName();
                        // Stored with an "x" prefix, so an order count of 2 becomes "x2" for the
                        // refund screen.
                        foodNum = "x" + orderItem.getOrderNum();
                        // The refund screen receives the amount actually paid as the item price.
                        foodPrice = orderItem.getRealPay();
                        foodName = orderItem.getOrderName();
                        storeId = orderItem.getStoreId();

                        detailView.showStoreName(orderItem.getStoreName());
                        detailView.showRoomName(orderItem.getOrderName());
                        detailView.showStayDates(orderItem.getStartDate() + " - " + orderItem.getEndDate());
                        detailView.showStoreAddress(orderItem.getStoreAddress());
                        detailView.showPayPrice(orderItem.getRealPay());
                        detailView.showTenantName(orderItem.getTenantMan());
                        detailView.showTenantPhone(orderItem.getTenantPhone());
                        detailView.showArrivalTime(orderItem.getComeTime());
                        detailView.showOrderNo(orderItem.getOrderNo());
                        detailView.showOrderPrice(orderItem.getOrderPrice());
                        detailView.showOrderTime(orderItem.getOrderTime());
                        detailView.showCouponAmount(orderItem.getCouponAmt());
                        detailView.showRealPay(orderItem.getRealPay());
                        detailView.showPayMethod(getView().getContext().getString(R.string.online_payment));
                        orderStatus = orderItem.getOrderStatus();
                        // Codes "1" to "7" each set the title, description and visible buttons;
                        // any other code leaves them as they were.
                        switch (orderStatus) {
                            case "1": // 待付款
                                detailView.showStatusTitle(getView().getContext().getString(R.string.for_the_payment));
                                detailView.showStatusDescription(getView().getContext().getString(R.string.please_complete_the_payment_in_30_minutes));
                                // An unpaid order keeps its pay button but hides the payment
                                // details.
                                detailView.hidePayInfo();
                                break;
                            case "2": // 待入住
                                detailView.showStatusTitle(getView().getContext().getString(R.string.stay_in));
                                detailView.showStatusDescription(orderItem.getStartDate() + " - " + orderItem.getEndDate());
                                detailView.hidePayButton();
                                // While the stay is pending, the cancel button is relabelled as a
                                // refund request, matching the refund branch in drawBackOrCancel.
                                detailView.showCancelButtonText(getView().getContext().getString(R.string.application_for_refund));
                                break;
                            case "3": // 待评价
                                detailView.showStatusTitle(getView().getContext().getString(R.string.to_be_evaluated));
                                detailView.showStatusDescription(orderItem.getStartDate() + " - " + orderItem.getEndDate());
                                detailView.hideCancelButton();
                                // After the stay, the pay button is relabelled to write a review,
                                // and payOrEvaluate opens the evaluation screen for it.
                                detailView.showPayButtonText(getView().getContext().getString(R.string.write_comments));
                                break;
                            case "4": // 已取消
                                detailView.showStatusTitle(getView().getContext().getString(R.string.cancelled));
                                detailView.showStatusDescription(getView().getContext().getString(R.string.order_cancelled));

                                detailView.hideCancelButton();
                                detailView.hidePayButton();
                                detailView.hidePayInfo();
                                break;
                            case "5": // 已完成
                                detailView.showStatusTitle(getView().getContext().getString(R.string.completed));
                                detailView.showStatusDescription(getView().getContext().getString(R.string.the_order_has_been_completed_and_we_look_orward_to_staying_again));

                                detailView.hideCancelButton();
                                detailView.hidePayButton();
                                break;
                            case "6": // 退款中
                                detailView.showStatusTitle(getView().getContext().getString(R.string.to_be_refunded));
                                detailView.showStatusDescription(getView().getContext().getString(R.string.expected_working_days_refund));

                                detailView.hideCancelButton();
                                detailView.hidePayButton();
                                break;
                            case "7":
                                detailView.showStatusTitle(getView().getContext().getString(R.string.refunded));
                                detailView.showStatusDescription(getView().getContext().getString(R.string.refunded));

                                detailView.hideCancelButton();
                                detailView.hidePayButton();
                                break;
                        }
                    }
                });
    }

    public void payOrEvaluate() {
        // Only status "1" leads to payment, with type "2" and the cached amount paid; every other
        // status, including null before loading, opens the evaluation screen.
        if ("1".equals(orderStatus)) {
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_ID", orderId);
            bundle.putString("TYPE_ID", "2");
            bundle.putString("TOTAL_PRICE", realPay);
            Navigator.startActivity(getView().getContext(), OrderPayActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_ID", orderId);
            bundle.putString("ORDER_TYPE", "2");
            Navigator.startActivity(getView().getContext(), StoreEvaluationActivity.class, bundle);
        }
    }

    public void drawBackOrCancel() {
        // Status "2" opens the refund screen with the cached order values; every other status asks
        // to confirm a cancel.
        if ("2".equals(orderStatus)) {
            Bundle bundle = new Bundle();
            bundle.putString("FOOD_NUM", foodNum);
            bundle.putString("FOOD_PRICE", foodPrice);
            bundle.putString("FOOD_NAME", foodName);
            bundle.putString("ORDER_ID", orderId);
            bundle.putString("ORDER_TYPE", "2");
            Navigator.startActivity(getView().getContext(), OrderDrawBackActivity.class, bundle);
        } else {
            CancelDialog dialog = new CancelDialog();
            // The context is cast to HotelObligationActivity, so this presenter must run inside
            // that activity.
            dialog.show(((HotelObligationActivity) getView().getContext()).getSupportFragmentManager(), null);
            dialog.setConfirmListener(new CancelDialog.CancelConfirmListener() {
                @Override
                public void onConfirm() {
                    cancelOrder();
                }
            });
        }
    }

    public void openStoreMap() {
        // The current location becomes the route start and the cached store coordinates its end.
        LocationHelper.locate(getView().getContext(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(AMapLocation aMapLocation, String errorMessage) {
                Bundle bundle = new Bundle();
                bundle.putString("START_LAT", String.valueOf(aMapLocation.getLatitude()));
                bundle.putString("START_LON", String.valueOf(aMapLocation.getLongitude()));
                bundle.putString("END_LAT", storeLat);
                bundle.putString("END_LON", storeLng);
                bundle.putString("STORE_NAME", storeName);
                Navigator.startActivity(getView().getContext(), FoodOrHotelMapActivity.class, bundle);
            }
        });
    }

    public void openStoreDetail() {
        Bundle bundle = new Bundle();
        // Uses the store id cached by loadOrderDetail.
        bundle.putString("STORE_ID", storeId);
        Navigator.startActivity(getView().getContext(), HotelStoreDetailActivity.class, bundle);
    }

    public void cancelOrder() {
        String userId = LoginInfoStore.getUserInfo().getId();

        CancelOrderRequest request = new CancelOrderRequest();
        request.setOrderId(orderId);
        request.setOrderType("2");
        request.setUserId(userId);

        new CancelOrderTask().toObservable(request).subscribe(new BaseApiObserver<CommonResponse>(getView().getContext(),
                new BaseApiObserver.ApiErrorListener() {
                    @Override
                    public boolean handleApiError(ApiException ex) {
                        // Errors are shown as a toast and reported as handled.
                        ToastUtils.showCenteredToast(getView().getContext(), ex.getMessage());
                        return true;
                    }
                }) {
            @Override
            protected void handleResult(CommonResponse responseBean) {
                // Only a response that reports success shows the cancelled toast and finishes the
                // hosting activity.
                if (responseBean.isSuccess()) {
                    ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.order_cancelled));
                    ((HotelObligationActivity) getView().getContext()).finish();
                }
            }
        });
    }
}
