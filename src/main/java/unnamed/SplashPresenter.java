package unnamed;

/**
 * Presenter of SplashActivity, the screen that holds the main fragment. It has nothing to load
 * itself; SplashActivity detaches it once the advert is gone.
 */
public class SplashPresenter extends BasePresenterImpl {

    /**
     * Empty, so resuming never touches the view, even after detach.
     */
    @Override
    public void onResume() {
    }

    /**
     * Drops the view, so nothing reaches the activity through this presenter any more.
     */
    public void detach() {
        attachView(null);
    }
}
