/*
 * Wraps the redenvelop-detail call; the stored request must be a MineRedenvelopDetailRequest or
 * the cast in createObservable throws.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineRedenvelopDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineRedenvelopDetailRequest;

public class MineRedenvelopDetailTask extends BaseApiTask<MineRedenvelopDetailBean> {

    @Override
    public ApiObservable<MineRedenvelopDetailBean> createObservable() {
        return ApiClient.getInstance().getRedenvelopDetail((MineRedenvelopDetailRequest) getRequest());
    }
}
