/*
 * Builds the message-list observable from the stored request, which must be a
 * MineMessageListRequest for the cast to succeed.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageListBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageListRequest;

public class MineMessageListTask extends BaseApiTask<MineMessageListBean> {
    @Override
    public ApiObservable<MineMessageListBean> createObservable() {
        return ApiClient.getInstance().getMineMessageList((MineMessageListRequest) getRequest());
    }
}
