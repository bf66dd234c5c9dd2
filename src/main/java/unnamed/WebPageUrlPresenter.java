package unnamed;

import android.os.Bundle;

/**
 * Reads the "URL" argument and shows it in the heading; the arguments bundle must not be null.
 */
public class WebPageUrlPresenter extends BasePresenterImpl {

    @Override
    public void onResume() {
        Bundle bundle = getView().getArguments();
        String url = bundle.getString("URL");
        ((MineContract.HeadingView) getView()).showHeading(url);
    }

}
