/*
 * Supplies the observable that fetches FoodAreaBean data, passing the task's FoodAreaRequest to
 * the shared ApiClient's getFoodArea call.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaRequest;

public class FoodAreaTask extends BaseApiTask<FoodAreaBean> {

    @Override
    public ApiObservable<FoodAreaBean> createObservable() {
        FoodAreaRequest request = getRequest();
        return ApiClient.getInstance().getFoodArea(request);
    }
}
