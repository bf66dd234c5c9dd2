/*
 * Fetches platform info; createObservable casts the stored request to MinePlatformInfoRequest and
 * hands it to the shared ApiClient instance.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoResponse;

public class MinePlatformInfoTask extends BaseApiTask<MinePlatformInfoResponse> {

    @Override
    public ApiObservable<MinePlatformInfoResponse> createObservable() {
        return ApiClient.getInstance().getPlatformInfo((MinePlatformInfoRequest) getRequest());
    }
}
