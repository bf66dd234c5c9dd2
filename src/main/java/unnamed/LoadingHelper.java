package unnamed;

import android.content.Context;

/**
 * Shows the app's loading dialog while a payment runs, and tells its listener when the dialog
 * shows and hides.
 */
public class LoadingHelper {

    public interface LoadingListener {
        void onShow();

        void onDismiss();
    }

    private final LoadingDialog dialog;
    private final LoadingListener listener;

    public LoadingHelper(Context context, LoadingListener listener) {
        this.dialog = new LoadingDialog(context);
        this.listener = listener;
    }

    public void show() {
        dialog.show();
        // The listener may be null. onShow fires on every call, even if the dialog was already
        // showing.
        if (listener != null) {
            listener.onShow();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // onDismiss fires even when the dialog was not showing. A listener may get it twice, or
        // without an onShow first.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
