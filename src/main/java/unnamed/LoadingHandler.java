/*
 * Shows and hides a loading dialog in response to messages handled by this Handler, so both steps
 * run on the thread of its Looper. The constructor flags decide whether the user may cancel the
 * dialog, which then calls dispose on the callback, and whether the dialog is displayed at all.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

public class LoadingHandler extends Handler {
    private LoadingDialog dialog;
    private boolean cancelable;
    private boolean showEnabled;
    private Context context;
    private CancelCallback cancelListener;
    public LoadingHandler(Context context, CancelCallback cancelListener, boolean cancelable, boolean showEnabled) {
        this.context = context;
        this.cancelListener = cancelListener;
        this.cancelable = cancelable;
        this.showEnabled = showEnabled;
    }

    private void show() {
        // Only the first show builds a dialog. Later what-1 messages find it set and do nothing
        // until dismiss clears it.
        if (dialog == null) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelListener.dispose();
                    }
                });
            }
            if (!dialog.isShowing() && showEnabled) {
                dialog.show();
            }
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    // what == 1 shows the loading dialog, what == 2 dismisses it
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                show();
                break;
            case 2:
                dismiss();
                break;
        }
    }
}
