/*
 * Builds the login call as an observable by handing this task's request to the shared ApiClient's
 * login method.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.login.usecase.LoginRequest;

public class LoginUseCase extends BaseApiTask<LoginInfoBean> {

    @Override
    public ApiObservable<LoginInfoBean> createObservable() {
        LoginRequest request = getRequest();
        return ApiClient.getInstance().login(request);
    }

}
