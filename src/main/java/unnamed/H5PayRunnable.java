/*
 * Runs an H5 payment on whichever thread executes it: run passes the stored URL and loading flag
 * to PayTask.h5Pay and hands the result it returns to the callback. run blocks until h5Pay
 * returns.
 */
package unnamed;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

public class H5PayRunnable implements Runnable {
    final H5PayCallback payCallback;

    final PayTask payTask;
    final String payUrl;
    final boolean needLoading;

    public H5PayRunnable(PayTask payTask, String url, boolean needLoading, H5PayCallback callback) {
        this.payTask = payTask;
        this.payUrl = url;
        this.needLoading = needLoading;
        this.payCallback = callback;
    }

    @Override
    public void run() {
        PayResult result = payTask.h5Pay(payUrl, needLoading);
        payCallback.onPayResult(result);
    }
}
