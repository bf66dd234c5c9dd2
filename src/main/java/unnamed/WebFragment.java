package unnamed;

import android.os.Bundle;

/**
 * Passes the "URL" argument to the view. Without arguments, bundle is null and onInit throws.
 */
public class WebFragment extends BasePresenter2 {
    @Override
    public void onInit() {
        Bundle bundle = getView().getArguments();
        String url = bundle.getString("URL");

        MineContract.PlaceholderView placeholderView = (MineContract.PlaceholderView) getView();
        placeholderView.showPlaceholder(url);
    }
}
