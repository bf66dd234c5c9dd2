/*
 * Builds the observable for the MineBWC endpoint, casting the stored request to MineBWCRequest
 * before passing it on.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCRequest;

public class MineBWCTask extends BaseApiTask<MineBWCBean> {

    @Override
    public ApiObservable<MineBWCBean> createObservable() {
        return ApiClient.getInstance().getMineBwc((MineBWCRequest) getRequest());
    }
}
