package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.usecase.CancelOrderRequest;

public class CancelOrderTask extends BaseApiTask<CommonResponse> {
    @Override
    public ApiObservable<CommonResponse> createRequest() {
        CancelOrderRequest request = (CancelOrderRequest) getParams();
        return ApiClient.getInstance().cancelOrder(request);
    }
}
