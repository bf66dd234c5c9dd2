/*
 * Supplies the observable for the confirmFoodOrder call, sending the task's
 * FoodOrderConfirmRequest through the shared ApiClient and yielding a
 * FoodOrderConfirmResponseBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmResponseBean;

public class FoodOrderConfirmTask extends BaseApiTask<FoodOrderConfirmResponseBean> {

    @Override
    public ApiObservable<FoodOrderConfirmResponseBean> createObservable() {
        FoodOrderConfirmRequest request = getRequest();
        return ApiClient.getInstance().confirmFoodOrder(request);
    }
}
