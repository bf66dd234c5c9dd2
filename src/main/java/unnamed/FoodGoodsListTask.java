/*
 * Supplies the observable that loads a FoodGoodsListBean by passing the task's
 * FoodGoodsListRequest to the shared ApiClient's getFoodGoodsList call.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListRequest;

public class FoodGoodsListTask extends BaseApiTask<FoodGoodsListBean> {
    @Override
    public ApiObservable<FoodGoodsListBean> createObservable() {
        FoodGoodsListRequest request = getRequest();
        return ApiClient.getInstance().getFoodGoodsList(request);
    }
}
