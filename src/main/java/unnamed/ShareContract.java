package unnamed;

/**
 * View contracts for sharing.
 */
public interface ShareContract {

    interface ShareView {
        void showMessage(String source);
        void showHint(String hint);
        void onOpen();
    }

    interface CloseCallback {
        void onClose();
        void onRefresh();
    }

}
