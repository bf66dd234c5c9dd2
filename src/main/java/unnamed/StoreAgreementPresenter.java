/*
 * Loads the store agreement address for the view. onResume first shows a fixed address. It then
 * requests platform info with info type "2" and replaces the address with storeAgreementUrl from
 * the reply.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformAppInfoResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;

public class StoreAgreementPresenter extends BasePresenterImpl {

    @Override
    public void onResume() {
        ((MineContract.StoreAgreementView) getView()).showStoreAgreement("www.baidu.com");

        // A new request is sent on every resume.
        MinePlatformInfoRequest request = new MinePlatformInfoRequest();
        request.setInfoType("2");
        new MinePlatformAppInfoTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MinePlatformAppInfoResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(MinePlatformAppInfoResponse response) {
                        MinePlatformAppInfoResponse.ResultBean result = response.getResult();
                        ((MineContract.StoreAgreementView) getView()).showStoreAgreement(result.getStoreAgreementUrl());
                    }
                });
    }
}
