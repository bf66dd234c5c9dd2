/*
 * Supplies the observable for the preFoodOrder call, sending the task's PreFoodOrderRequest
 * through the shared ApiClient and yielding a PreFoodOrderResponseBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.PreFoodOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.PreFoodOrderResponseBean;

public class PreFoodOrderTask extends BaseApiTask<PreFoodOrderResponseBean> {

    @Override
    public ApiObservable<PreFoodOrderResponseBean> createObservable() {
        PreFoodOrderRequest request = getRequest();
        return ApiClient.getInstance().preFoodOrder(request);
    }
}
