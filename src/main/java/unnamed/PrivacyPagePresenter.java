package unnamed;

import android.os.Bundle;

/**
 * Passes the "URL" argument to the view. Without arguments, bundle is null and onResume throws.
 */
public class PrivacyPagePresenter extends BasePresenterImpl {
    @Override
    public void onResume() {
        Bundle bundle = getView().getArguments();
        // A missing "URL" key gives null, which reaches the view as it is.
        String url = bundle.getString("URL");

        ((MineContract.PrivacyPolicyView) getView()).showPrivacyPolicy(url);
    }
}
