/*
 * Supplies the observable for getFoodStoreType using a newly constructed FoodStoreTypeRequest; the
 * task's own request is not read here.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreTypeBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreTypeRequest;

public class FoodStoreTypeTask extends BaseApiTask<FoodStoreTypeBean> {

    @Override
    public ApiObservable<FoodStoreTypeBean> createObservable() {
        return ApiClient.getInstance().getFoodStoreType(new FoodStoreTypeRequest());
    }
}
