/*
 * Backs the refund request screen. onResume reads the item name, quantity, price, order id and
 * order type from the arguments and shows the item with the currency mark before its price.
 * applyRefund needs a non-empty reason and sends it with the order to ApplyRefundTask. On success
 * it shows the success state, sets refunded and raises the application-wide ordersChanged flag.
 * exitRefund then picks where the user goes: the splash screen after a refund, or back by
 * finishing the activity otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.ApplyRefundRequest;
import com.dradalix.locallife.moduleImp.order.OrderDrawBackActivity;
import com.dradalix.locallife.moduleImp.splash.SplashActivity;

import ixnovio.mvpframe.base.BaseApplication;

public class RefundPresenter extends BasePresenterImpl {

    private String foodPrice;
    private String foodNum;
    private String foodName;
    private String orderId;
    private String orderType;

    /**
     * Set only by a successful refund reply, and never cleared in this class.
     */
    private boolean refunded;

    @Override
    public void onResume() {
        Bundle arguments = getView().getArguments();
        // Without arguments the order id and type stay null and no item is shown.
        if (arguments != null) {
            foodNum = arguments.getString("FOOD_NUM");
            foodPrice = arguments.getString("FOOD_PRICE");
            foodName = arguments.getString("FOOD_NAME");

            orderId = arguments.getString("ORDER_ID");
            orderType = arguments.getString("ORDER_TYPE");

            ((OrderContract.RefundView) getView()).showRefundGoods(foodName, foodNum,
                    (getView().getContext().getResources().getString(R.string.rmb_mark)) + foodPrice);
        }
    }

    public void applyRefund(String reason) {
        // The user id and the order are taken before the reason check. An empty reason stops at a
        // toast, and nothing is sent.
        String userId = LoginInfoStore.getUserInfo().getId();

        final ApplyRefundRequest req = new ApplyRefundRequest();
        req.setOrderId(orderId);
        req.setOrderType(orderType);
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showCenteredToast(getView()
                    .getContext(), getView().getContext().getResources().getString(R.string.please_enter_the_reason_for_refund));
        } else {
            req.setRefundReason(reason);
            req.setUserId(userId);
            new ApplyRefundTask()
                    .toObservable(req)
                    .subscribe(new BaseApiObserver<CommonResponse>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
                        @Override
                        public boolean handleApiError(ApiException e) {
                            ToastUtils.showCenteredToast(getView().getContext(), e.getErrorMessage());
                            return true;
                        }
                    }) {
                        @Override
                        protected void handleResult(CommonResponse bean) {
                            ((OrderContract.RefundView) getView()).showRefundSuccess();
                            // The refunded flag changes what exitRefund does. setOrdersChanged(true) is
                            // what OrderTypeListPresenter.reloadIfOrdersChanged checks before
                            // reloading.
                            refunded = true;
                            BaseApplication.getInstance().setOrdersChanged(true);
                        }

                    });
        }
    }

    public void exitRefund() {
        if (refunded) {
            // After a refund this opens SplashActivity instead of returning. Otherwise the view's
            // context must be an OrderDrawBackActivity, which is finished.
            Navigator.startActivity(getView().getContext(), SplashActivity.class);
        } else {
            ((OrderDrawBackActivity) getView().getContext()).finish();
        }
    }
}
