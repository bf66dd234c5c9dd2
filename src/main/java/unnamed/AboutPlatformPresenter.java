/*
 * Fetches the platform's agreement links and logo each time the screen resumes, and opens one of
 * three web screens with the matching link. loadPlatformInfo sends an info request of type "2".
 * Its result sets the logo on the view and fills the three URL fields. The open methods later put
 * those fields under the "URL" key of the bundle they pass to Navigator. The fields are written
 * only when that request answers, so an open call made before then passes null.
 */
package unnamed;

import android.os.Bundle;

import com.dradalix.locallife.moduleImp.mine.MineAboutPlatformActivity;
import com.dradalix.locallife.moduleImp.mine.MineAboutServiceActivity;
import com.dradalix.locallife.moduleImp.mine.MinePrivacyActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformAppInfoResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;

public class AboutPlatformPresenter extends BasePresenterImpl {
    /**
     * These are written only from the platform info response, and each resume refreshes them with
     * the latest values.
     */
    private String userAgreementUrl, privacyUrl, serviceUrl;

    @Override
    public void onResume() {
        loadPlatformInfo();
    }

    /**
     * The about-platform screen is given the user agreement link, not a separate about link.
     */
    public void openAboutPlatform() {
        Bundle bundle = new Bundle();
        bundle.putString("URL", userAgreementUrl);
        Navigator.startActivity(getView().getContext(), MineAboutPlatformActivity.class, bundle);
    }

    public void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("URL", privacyUrl);
        Navigator.startActivity(getView().getContext(), MinePrivacyActivity.class, bundle);
    }

    public void openServiceAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("URL", serviceUrl);
        Navigator.startActivity(getView().getContext(), MineAboutServiceActivity.class, bundle);
    }

    private void loadPlatformInfo() {
        MinePlatformInfoRequest request = new MinePlatformInfoRequest();
        request.setInfoType("2");
        new MinePlatformAppInfoTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MinePlatformAppInfoResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(MinePlatformAppInfoResponse response) {
                        MinePlatformAppInfoResponse.ResultBean result = response.getResult();

                        ((MineContract.LogoView) getView()).showLogo(result.getCompanyLogo());
                        privacyUrl = result.getPrivacyAgreementUrl();
                        serviceUrl = result.getServiceAgreementUrl();
                        userAgreementUrl = result.getUserAgreementUrl();
                    }
                });
    }
}
