/*
 * Runs the unread-notice count API call through ApiClient; HomeRecommendPresenter starts it with
 * toObservable(request).
 */
package unnamed;

import com.dradalix.locallife.moduleImp.home.usecase.GetNoticeNumRequest;
import com.dradalix.locallife.moduleImp.home.usecase.GetNoticeNumResponse;

public class GetNoticeNumUseCase extends BaseApiTask<GetNoticeNumResponse> {
    @Override
    public ApiObservable<GetNoticeNumResponse> createObservable() {
        GetNoticeNumRequest getNoticeNumRequest = getRequest();
        return ApiClient.getInstance().getNoticeNum(getNoticeNumRequest);
    }
}
