/*
 * Runs the activity-detail API call through ApiClient; ActivityDetailPresenter starts it with
 * toObservable(request).
 */
package unnamed;

import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCDetailRequest;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCDetailResponse;

public class HomeBWCDetailUseCase extends BaseApiTask<HomeBWCDetailResponse> {
    @Override
    public ApiObservable<HomeBWCDetailResponse> createObservable() {
        HomeBWCDetailRequest request = getRequest();
        return ApiClient.getInstance().getHomeBwcDetail(request);
    }
}
