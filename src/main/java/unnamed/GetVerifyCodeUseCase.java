/*
 * Builds the verification-code request as an observable by handing this task's request to the
 * shared ApiClient's getVerifyCode method; RegisterPresenter subscribes to it.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;

public class GetVerifyCodeUseCase extends BaseApiTask<GetVerifyCodeBean> {

    @Override
    public ApiObservable<GetVerifyCodeBean> createObservable() {
        GetVerifyCodeRequest request = getRequest();
        return ApiClient.getInstance().getVerifyCode(request);
    }

}
