/*
 * Supplies the observable that loads a FoodStoreDetailBean by passing the task's
 * FoodStoreDetailRequest to the shared ApiClient's getFoodStoreDetail call.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreDetailBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreDetailRequest;

public class FoodStoreDetailTask extends BaseApiTask<FoodStoreDetailBean> {

    @Override
    public ApiObservable<FoodStoreDetailBean> createObservable() {
        FoodStoreDetailRequest request = getRequest();
        return ApiClient.getInstance().getFoodStoreDetail(request);
    }
}
