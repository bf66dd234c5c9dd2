/*
 * Submits a store application from a StoreApplyRequest; the server answer arrives as a plain
 * CommonResponse.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyRequest;

public class StoreApplyTask extends BaseApiTask<CommonResponse> {
    @Override
    public ApiObservable<CommonResponse> createObservable() {
        return ApiClient.getInstance().applyStore((StoreApplyRequest) getRequest());
    }
}
