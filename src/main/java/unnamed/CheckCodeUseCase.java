/*
 * Builds the check-code call as an observable by passing this task's request to the shared
 * ApiClient instance's checkCode method.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.login.usecase.CheckCodeRequest;

public class CheckCodeUseCase extends BaseApiTask<CommonResponse> {

    @Override
    public ApiObservable<CommonResponse> createObservable() {
        CheckCodeRequest request = getRequest();
        return ApiClient.getInstance().checkCode(request);
    }

}
