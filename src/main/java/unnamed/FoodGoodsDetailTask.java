/*
 * Supplies the observable that loads a FoodGoodsDetailBean by passing the task's
 * FoodGoodsDetailRequest to the shared ApiClient's getFoodGoodsDetail call.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsDetailBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsDetailRequest;

public class FoodGoodsDetailTask extends BaseApiTask<FoodGoodsDetailBean> {
    @Override
    public ApiObservable<FoodGoodsDetailBean> createObservable() {
        FoodGoodsDetailRequest request = getRequest();
        return ApiClient.getInstance().getFoodGoodsDetail(request);
    }
}
