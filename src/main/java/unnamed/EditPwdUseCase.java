/*
 * Builds the password-change call as an observable by handing this task's request to the shared
 * ApiClient's editPassword method.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.login.usecase.EditPwdRequest;

public class EditPwdUseCase extends BaseApiTask<CommonResponse>{

    @Override
    public ApiObservable<CommonResponse> createObservable() {
        EditPwdRequest request = getRequest();
        return ApiClient.getInstance().editPassword(request);
    }

}
