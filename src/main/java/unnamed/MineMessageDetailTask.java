/*
 * Builds the message-detail observable from the stored request, which must be a
 * MineMessageDetailRequest for the cast to succeed.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageDetailRequest;

public class MineMessageDetailTask extends BaseApiTask<MineMessageDetailBean> {
    @Override
    public ApiObservable<MineMessageDetailBean> createObservable() {
        return ApiClient.getInstance().getMineMessageDetail((MineMessageDetailRequest) getRequest());

    }
}
