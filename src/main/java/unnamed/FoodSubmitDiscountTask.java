/*
 * Supplies the observable for the submitFoodDiscount call, sending the task's
 * FoodSubmitDiscountRequest through the shared ApiClient and yielding a
 * FoodSubmitDiscountResponse.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodSubmitDiscountRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodSubmitDiscountResponse;

public class FoodSubmitDiscountTask extends BaseApiTask<FoodSubmitDiscountResponse> {

    @Override
    public ApiObservable<FoodSubmitDiscountResponse> createObservable() {
        FoodSubmitDiscountRequest request = getRequest();
        return ApiClient.getInstance().submitFoodDiscount(request);
    }
}
