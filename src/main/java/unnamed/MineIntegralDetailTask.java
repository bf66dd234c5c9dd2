/*
 * Wraps the integral-detail call, casting the stored request to MineIntegralDetailRequest; any
 * other request type throws ClassCastException there.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineIntegralDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineIntegralDetailRequest;

public class MineIntegralDetailTask extends BaseApiTask<MineIntegralDetailBean> {

    @Override
    public ApiObservable<MineIntegralDetailBean> createObservable() {
        return ApiClient.getInstance().getIntegralDetail((MineIntegralDetailRequest) getRequest());
    }
}
