package unnamed;

import android.app.Activity;
import android.net.http.SslError;
import android.support.v7.app.AlertDialog;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradalix.locallife.R;

/**
 * WebViewClient of the app's web pages. When a page's certificate fails, it asks the user whether
 * to go on (SslProceedListener) or to leave the page (SslDeniedClickListener); once the user went
 * on, later certificate errors of the page go on without asking.
 */
public class SslErrorHost extends WebViewClient {

    /**
     * onReceivedSslError and the dialog buttons are both called on the main thread, which is why
     * plain fields suffice.
     */
    final Activity activity;

    /**
     * The handler of the error that the open dialog asks about.
     */
    SslErrorHandler handler;

    /**
     * True while the dialog is open.
     */
    boolean sslPending;

    /**
     * True once the user chose to go on.
     */
    boolean sslProceeded;

    public SslErrorHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (sslProceeded) {
            handler.proceed();
            return;
        }
        // The open dialog decides for the first error; others meanwhile are not loaded.
        if (sslPending) {
            handler.cancel();
            return;
        }
        // Set before the dialog shows, so errors arriving while it is open are cancelled.
        sslPending = true;
        this.handler = handler;
        // Not cancelable, so the user has to pick a button and the handler always gets an answer.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ssl_error_title)
                .setMessage(R.string.ssl_error_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ssl_error_proceed, new SslProceedListener(this))
                .setNegativeButton(R.string.ssl_error_leave, new SslDeniedClickListener(this))
                .show();
    }
}
