/*
 * Builds the registration call as an observable by handing this task's request to the shared
 * ApiClient's register method; RegisterPresenter subscribes to it.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.login.usecase.RegisterBean;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterRequest;

public class RegisterUseCase extends BaseApiTask<RegisterBean> {

    @Override
    public ApiObservable<RegisterBean> createObservable() {
        RegisterRequest request = getRequest();
        return ApiClient.getInstance().register(request);
    }

}
