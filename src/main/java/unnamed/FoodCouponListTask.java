/*
 * Supplies the observable that loads a FoodCouponListResponseBean by passing the task's
 * FoodCouponListRequest to the shared ApiClient's getFoodCouponList call.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListResponseBean;

public class FoodCouponListTask extends BaseApiTask<FoodCouponListResponseBean> {
    @Override
    public ApiObservable<FoodCouponListResponseBean> createObservable() {
        FoodCouponListRequest request = getRequest();
        return ApiClient.getInstance().getFoodCouponList(request);
    }
}
