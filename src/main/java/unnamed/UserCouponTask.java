package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.GetUserCouponRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserCouponResponse;

/**
 * Task that fetches the user's coupons for the given GetUserCouponRequest.
 */
public class UserCouponTask extends BaseApiTask<GetUserCouponResponse> {

    @Override
    public ApiObservable<GetUserCouponResponse> createObservable() {
        // The request set on this task must be a GetUserCouponRequest, or this cast throws.
        GetUserCouponRequest request = getRequest();
        // The request goes to ApiClient as given, with no checks here.
        return ApiClient.getInstance().getUserCoupon(request);
    }

}
