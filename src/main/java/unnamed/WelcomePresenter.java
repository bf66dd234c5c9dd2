package unnamed;

/**
 * Presenter of WelcomeFragment, which only shows the welcome page.
 */
public class WelcomePresenter extends BasePresenterImpl {

    /**
     * Empty, so resuming never touches the view, even after detach.
     */
    @Override
    public void onResume() {
    }

    /**
     * Drops the view, so nothing reaches the fragment through this presenter any more.
     */
    public void detach() {
        attachView(null);
    }
}
