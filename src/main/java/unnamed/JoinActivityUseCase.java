/*
 * Runs the join-activity API call through ApiClient; ActivityDetailPresenter starts it from
 * joinActivity.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.home.usecase.JoinActivityRequest;
import com.dradalix.locallife.moduleImp.home.usecase.JoinActivityResponse;

public class JoinActivityUseCase extends BaseApiTask<JoinActivityResponse> {
    @Override
    public ApiObservable<JoinActivityResponse> createObservable() {
        JoinActivityRequest request = getRequest();
        return ApiClient.getInstance().joinActivity(request);

    }
}
