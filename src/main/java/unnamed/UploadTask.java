/*
 * Sends an UploadRequest to the upload endpoint; any other request type fails the cast.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.UploadBean;

public class UploadTask extends BaseApiTask<UploadBean> {

    @Override
    public ApiObservable<UploadBean> createObservable() {
        return ApiClient.getInstance().uploadFile((UploadRequest) getRequest());
    }
}
