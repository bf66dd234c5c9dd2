/*
 * Supplies the observable for deleting an order by sending the task's DeleteOrderRequest through
 * the shared ApiClient's deleteOrder call.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.DeleteOrderRequest;

public class DeleteOrderTask extends BaseApiTask<CommonResponse> {
    @Override
    public ApiObservable<CommonResponse> createObservable() {
        DeleteOrderRequest request = getRequest();
        return ApiClient.getInstance().deleteOrder(request);
    }
}
