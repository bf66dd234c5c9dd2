/*
 * Queries store application status; createObservable casts the stored request to
 * StoreApplyStatusRequest, so other request types throw ClassCastException.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyStatusRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyStatusResponseBean;

public class StoreApplyStatusTask extends BaseApiTask<StoreApplyStatusResponseBean> {
    @Override
    public ApiObservable<StoreApplyStatusResponseBean> createObservable() {
        return ApiClient.getInstance().getStoreApplyStatus((StoreApplyStatusRequest) getRequest());
    }
}
