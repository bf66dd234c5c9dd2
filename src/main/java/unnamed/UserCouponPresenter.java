package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.GetUserCouponRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserCouponResponse;

/**
 * Despite its name, this is an API task. It sends a GetUserCouponRequest through ApiClient.
 */
public class UserCouponPresenter extends BaseApiTask<GetUserCouponResponse> {

    @Override
    public ApiObservable<GetUserCouponResponse> createObservable() {
        // The request set on this task must be a GetUserCouponRequest, or this cast throws.
        GetUserCouponRequest request = (GetUserCouponRequest) getRequest();
        return ApiClient.getInstance().getUserCoupon(request);
    }

}
