/*
 * Adapts the loading listener to a PayTask: onShow does nothing, while onDismiss calls
 * dismissLoading on the wrapped task.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;

public class PayLoadingCallback implements LoadingHelper.LoadingListener {
    final PayTask payTask;

    public PayLoadingCallback(PayTask payTask) {
        this.payTask = payTask;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
        this.payTask.dismissLoading();
    }
}
