/*
 * Wraps the user-info call; createObservable casts the stored request to GetUserInfoRequest, so
 * another request type throws ClassCastException.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoResponse;

public class GetUserInfoTask extends BaseApiTask<GetUserInfoResponse> {

    @Override
    public ApiObservable<GetUserInfoResponse> createObservable() {
        return ApiClient.getInstance().getUserInfo((GetUserInfoRequest) getRequest());
    }
}
