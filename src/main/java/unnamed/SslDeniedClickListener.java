/*
 * Handles the dialog button that refuses an SSL error: cancels the owner's handler, clears its
 * pending flag, logs the event, stores the cancelled payment message and closes the owner's
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

class SslDeniedClickListener implements DialogInterface.OnClickListener {

	final SslErrorHost owner;

	SslDeniedClickListener(SslErrorHost owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.handler.cancel();

		owner.sslPending = false;
		Analytics.logEvent("net", "SSLDenied", "1");
		PayResultHelper.setMessage(PayResultHelper.getCanceledMessage());
		owner.activity.finish();
	}
}
