/*
 * Supplies the observable for the collectFood call, passing the task's FoodCollectionRequest to
 * the shared ApiClient and expecting a CommonResponse back.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCollectionRequest;

public class FoodCollectionTask extends BaseApiTask<CommonResponse> {
    @Override
    public ApiObservable<CommonResponse> createObservable() {
        FoodCollectionRequest request = getRequest();
        return ApiClient.getInstance().collectFood(request);
    }
}
