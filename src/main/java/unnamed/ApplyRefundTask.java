/*
 * Supplies the observable for a refund application: the request held by BaseApiTask is sent
 * through the shared ApiClient instance's applyRefund call.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.ApplyRefundRequest;

public class ApplyRefundTask extends BaseApiTask<CommonResponse> {
    @Override
    public ApiObservable<CommonResponse> createObservable() {
        ApplyRefundRequest request = getRequest();
        return ApiClient.getInstance().applyRefund(request);
    }
}
