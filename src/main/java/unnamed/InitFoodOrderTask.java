/*
 * Supplies the observable for the initFoodOrder call, sending the task's InitFoodOrderRequest
 * through the shared ApiClient and yielding an InitFoodOrderResponseBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.InitFoodOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.InitFoodOrderResponseBean;

public class InitFoodOrderTask extends BaseApiTask<InitFoodOrderResponseBean> {

    @Override
    public ApiObservable<InitFoodOrderResponseBean> createObservable() {
        InitFoodOrderRequest request = getRequest();
        return ApiClient.getInstance().initFoodOrder(request);
    }
}
