/*
 * Supplies the observable that loads a FoodCommentListBean by passing the task's
 * FoodCommentListRequest to the shared ApiClient's getFoodCommentList call.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListRequest;

public class FoodCommentListTask extends BaseApiTask<FoodCommentListBean> {
    @Override
    public ApiObservable<FoodCommentListBean> createObservable() {
        FoodCommentListRequest request = getRequest();
        return ApiClient.getInstance().getFoodCommentList(request);
    }
}
