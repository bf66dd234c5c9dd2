/*
 * Fetches share BWC data; unlike its name suggests, it takes a MinePlatformInfoRequest, like the
 * platform tasks.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineShareBWCResponse;

public class MineShareBWCTask extends BaseApiTask<MineShareBWCResponse> {
    @Override
    public ApiObservable<MineShareBWCResponse> createObservable() {
        return ApiClient.getInstance().getShareBwc((MinePlatformInfoRequest) getRequest());
    }
}
