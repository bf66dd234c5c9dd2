/*
 * Supplies the observable for cancelling an order by sending the task's CancelOrderRequest through
 * the shared ApiClient's cancelOrder call.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.CancelOrderRequest;

public class CancelOrderTask extends BaseApiTask<CommonResponse> {
    @Override
    public ApiObservable<CommonResponse> createObservable() {
        CancelOrderRequest request = getRequest();
        return ApiClient.getInstance().cancelOrder(request);
    }
}
