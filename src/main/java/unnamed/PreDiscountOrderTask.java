/*
 * Supplies the observable for the preDiscountOrder call, sending the task's
 * PreDiscountOrderRequest through the shared ApiClient and yielding a PreDiscountOrderResponse.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.PreDiscountOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.PreDiscountOrderResponse;

public class PreDiscountOrderTask extends BaseApiTask<PreDiscountOrderResponse> {
    @Override
    public ApiObservable<PreDiscountOrderResponse> createObservable() {
        PreDiscountOrderRequest request = getRequest();
        return ApiClient.getInstance().preDiscountOrder(request);
    }
}
