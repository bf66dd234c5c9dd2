/*
 * Runs the paged activity-list API call through ApiClient for HomeActivityListPresenter.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCRequest;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCResponse;

public class HomeBWCListUseCase extends BaseApiTask<HomeBWCResponse> {
    @Override
    public ApiObservable<HomeBWCResponse> createObservable(){
        HomeBWCRequest request = getRequest();
        return ApiClient.getInstance().getHomeBwc(request);
    }
}
