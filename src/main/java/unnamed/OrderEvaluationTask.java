/*
 * Supplies the observable for the submitOrderEvaluation call, sending the task's
 * OrderEvaluationRequest through the shared ApiClient and yielding an OrderEvaluationResponse.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.food.usecase.OrderEvaluationRequest;
import com.dradalix.locallife.moduleImp.food.usecase.OrderEvaluationResponse;

public class OrderEvaluationTask extends BaseApiTask<OrderEvaluationResponse> {
    @Override
    public ApiObservable<OrderEvaluationResponse> createObservable() {
        OrderEvaluationRequest request = getRequest();
        return ApiClient.getInstance().submitOrderEvaluation(request);
    }
}
