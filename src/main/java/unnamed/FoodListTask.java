/*
 * Supplies the observable that loads a FoodListBean by passing the task's FoodListRequest to the
 * shared ApiClient's getFoodList call.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListRequest;

public class FoodListTask extends BaseApiTask<FoodListBean> {

    @Override
    public ApiObservable<FoodListBean> createObservable() {
        FoodListRequest request = getRequest();
        return ApiClient.getInstance().getFoodList(request);
    }
}
