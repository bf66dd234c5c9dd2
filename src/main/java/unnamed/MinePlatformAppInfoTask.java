/*
 * Fetches platform app info; it shares MinePlatformInfoRequest with the platform-info,
 * food-or-hotel and share tasks, and only the endpoint differs.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformAppInfoResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;

public class MinePlatformAppInfoTask extends BaseApiTask<MinePlatformAppInfoResponse>{
    @Override
    public ApiObservable<MinePlatformAppInfoResponse> createObservable() {
        return ApiClient.getInstance().getPlatformAppInfo((MinePlatformInfoRequest) getRequest());
    }
}
