/*
 * Shows the order's price and the chosen way to pay, then pays the order through Alipay. onResume
 * keeps the order id from the view's arguments, and confirmPay needs it, so onResume must run
 * first. confirmPay sends a PayOrderRequest through PayOrderTask and passes the returned pay URL
 * to payWithAlipay. payWithAlipay shows the loading dialog, runs the H5 payment on a new thread
 * and posts the result to the main looper. showPayResult turns the result code into a
 * PayResultStatus, records it in PayResultHelper and closes the screen only on success.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.order.usecase.PayOrderRequest;
import com.dradalix.locallife.moduleImp.order.usecase.PayOrderResponseBean;

/**
 * Presenter of the pay screen: shows the amount, keeps the chosen way to pay, asks the server for
 * the order's Alipay payment URL and pays it through Alipay's H5 payment. Only Alipay's paid
 * status ("9000") counts as paid; any other answer leaves the order unpaid, and the screen says so.
 */
public class OrderPayPresenter extends BasePresenterImpl {

    /**
     * Set only in onResume, from the "ORDER_ID" argument; if the arguments were missing it stays
     * null and confirmPay sends null.
     */
    private String orderId;

    @Override
    public void onResume() {
        OrderContract.PayView view = getView();
        Bundle bundle = getView().getArguments();
        if (bundle != null) {
            orderId = bundle.getString("ORDER_ID");
            // The currency mark is put before the "TOTAL_PRICE" string as given, with no
            // formatting of the number.
            view.showPrice(getView().getContext().getString(R.string.rmb_mark) + bundle.getString("TOTAL_PRICE"));
        }
        // Alipay is chosen at first.
        view.showPayType(true);
    }

    public void choosePayType(boolean isAliPay) {
        ((OrderContract.PayView) getView()).showPayType(isAliPay);
    }

    public void confirmPay(boolean isAliPay) {
        // Any choice other than Alipay only shows a toast; no request reaches the server.
        if (!isAliPay) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.wechat_pay_not_supported));
            return;
        }
        PayModeHolder.payMode = PayMode.ORDE;
        PayOrderRequest request = new PayOrderRequest();
        request.setOrderId(orderId);
        // A logged-in user is a precondition here, since getUserInfo() is dereferenced without a
        // check.
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        new PayOrderTask().toObservable(request)
                .subscribe(new BaseApiObserver<PayOrderResponseBean>(getView().getContext(),
                        new BaseApiObserver.ApiErrorListener() {
                            @Override
                            public boolean handleApiError(ApiException ex) {
                                // On an API error the server's message is shown as a centred
                                // toast, and payWithAlipay is never reached.
                                ToastUtils.showCenteredToast(getView().getContext(), ex.getErrorMessage());
                                return true;
                            }
                        }) {
                    @Override
                    protected void handleResult(PayOrderResponseBean response) {
                        payWithAlipay(response.getResult().getPayUrl());
                    }
                });
    }

    /**
     * Alipay's H5 payment blocks until it ends, so it runs on its own thread; its result comes back
     * on the main thread.
     */
    private void payWithAlipay(String payUrl) {
        // The view's context is cast, so it must be an activity; the activity also receives
        // finish() on success.
        final Activity activity = (Activity) getView().getContext();
        PayTask payTask = new PayTask(activity);
        final LoadingHelper loading = new LoadingHelper(activity, new PayLoadingCallback(payTask));
        // Bound to the main looper, so the callback that arrives on the payment thread can touch
        // the dialog and toasts.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        loading.show();
        new Thread(new H5PayRunnable(payTask, payUrl, true, new H5PayCallback() {
            @Override
            public void onPayResult(final PayResult result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed before the result is shown, so it is gone before
                        // a successful payment finishes the activity.
                        loading.dismiss();
                        showPayResult(activity, result);
                    }
                });
            }
        })).start();
    }

    private void showPayResult(Activity activity, PayResult result) {
        int status;
        try {
            // A result code that is not an integer, null included, is treated as FAILED's 4000.
            status = Integer.parseInt(result.getResultCode());
        } catch (NumberFormatException e) {
            status = PayResultStatus.FAILED.getStatus();
        }
        // fromStatus maps an unlisted code, such as 7000, to FAILED, but the message below is
        // still built from the raw 7000 with FAILED's memo.
        PayResultStatus payStatus = PayResultStatus.fromStatus(status);
        // Only SUCCEEDED records success; cancelled, busy or unknown results all record failure.
        PayResultHelper.setSucceeded(payStatus == PayResultStatus.SUCCEEDED);
        PayResultHelper.setMessage(PayResultHelper.buildResultString(status, payStatus.getMemo(), ""));
        if (payStatus == PayResultStatus.SUCCEEDED) {
            ToastUtils.showCenteredToast(activity, activity.getString(R.string.payment_succeeded));
            // The pay screen closes only on success; otherwise the user stays on it and can try
            // again.
            activity.finish();
        } else {
            ToastUtils.showCenteredToast(activity, activity.getString(R.string.payment_not_completed));
        }
    }
}
