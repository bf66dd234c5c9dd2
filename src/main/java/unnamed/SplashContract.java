package unnamed;

/**
 * View contracts of the splash screen's advert and guide.
 */
public interface SplashContract {

    interface AdvView {
        void showMessage(String message);
        void showAdvImage(String imageUrl);
        void finishAdv();
    }

    /**
     * Calls back to the host so it can close the guide or the advert.
     */
    interface CloseCallback {
        void closeGuide();
        void closeAdv();
    }

}
