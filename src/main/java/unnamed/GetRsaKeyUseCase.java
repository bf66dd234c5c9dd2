/*
 * Builds the public-key fetch as an observable by handing this task's request to the shared
 * ApiClient's getRsaKey method; PasswordEncryptor subscribes to it.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyRequest;

public class GetRsaKeyUseCase extends BaseApiTask<GetRSAKeyBean> {

    @Override
    public ApiObservable<GetRSAKeyBean> createObservable() {
        GetRSAKeyRequest request = getRequest();
        return ApiClient.getInstance().getRsaKey(request);
    }

}
