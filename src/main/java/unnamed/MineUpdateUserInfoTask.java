/*
 * Sends a user-info update; the stored request is cast to MineUpdateUserInfoRequest and the reply
 * is parsed as MineUpdateUserInfoResponse.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoResponse;

public class MineUpdateUserInfoTask extends BaseApiTask<MineUpdateUserInfoResponse> {

    @Override
    public ApiObservable<MineUpdateUserInfoResponse> createObservable() {
        return ApiClient.getInstance().updateUserInfo((MineUpdateUserInfoRequest) getRequest());
    }
}
