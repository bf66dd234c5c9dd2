/*
 * Dialog button handler that sets the host's sslProceeded flag, logs an analytics event, tells the
 * host's stored SSL error handler to proceed, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class SslProceedListener implements DialogInterface.OnClickListener {
    final SslErrorHost parent;

    SslProceedListener(SslErrorHost parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.sslProceeded = true;
        Analytics.logEvent("net","SSLProceed","1");
        parent.handler.proceed();
        dialogInterface.dismiss();
    }
}
