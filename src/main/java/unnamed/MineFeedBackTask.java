/*
 * Submits feedback; the stored request is cast to MineFeedBackRequest, and the server answer comes
 * back as a plain CommonResponse.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MineFeedBackRequest;

public class MineFeedBackTask extends BaseApiTask<CommonResponse> {
    @Override
    public ApiObservable<CommonResponse> createObservable() {
        return ApiClient.getInstance().submitFeedback((MineFeedBackRequest) getRequest());
    }
}
