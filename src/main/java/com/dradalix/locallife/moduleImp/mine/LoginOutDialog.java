/*
 * Shows a logout question with cancel and confirm buttons. Confirm calls the optional listener and
 * then closes the dialog; cancel only closes it.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradalix.locallife.R;

import ixnovio.support.v4.app.DialogFragmentImpl;

/**
 * Asks whether to log out; confirming tells the listener, then the dialog closes either way.
 */
public class LoginOutDialog extends DialogFragmentImpl {

    /**
     * This listener is optional; if none is set, confirming only closes the dialog.
     */
    private LogoutListener logoutListener;

    public void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.dialog_login_out, container, false);
        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, while the dialog is still attached.
                if (logoutListener != null) {
                    logoutListener.onLogout();
                }
                dismiss();
            }
        });
        return v;
    }

    public interface LogoutListener {
        void onLogout();
    }
}
