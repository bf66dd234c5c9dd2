package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaRequest;

public class FoodAreaTask extends BaseApiTask<FoodAreaBean> {

    @Override
    public ApiObservable<FoodAreaBean> createObservable() {
        FoodAreaRequest request = (FoodAreaRequest) getRequest();
        return ApiClient.getInstance().getFoodArea(request);
    }
}
