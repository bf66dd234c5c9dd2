package unnamed;

import android.os.Bundle;

/**
 * Reads the "URL" argument and shows the service agreement from it; the arguments bundle must not
 * be null.
 */
public class SecondaryWebPagePresenter extends BasePresenterImpl {

    @Override
    public void onResume() {
        Bundle bundle = getView().getArguments();
        String url = bundle.getString("URL");
        ((MineContract.ServiceAgreementView)getView()).showServiceAgreement(url);
    }

}
