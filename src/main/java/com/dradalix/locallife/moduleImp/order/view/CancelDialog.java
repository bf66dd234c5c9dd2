/*
 * Shows a two-button confirmation dialog for a cancellation, reusing the dialog_clean_catch layout
 * and replacing its message with the confirm_cancellations string. Cancel only closes the dialog.
 * Confirm calls the registered listener, if one is set, and then closes the dialog.
 */
package com.dradalix.locallife.moduleImp.order.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradalix.locallife.R;

import ixnovio.support.v4.app.DialogFragmentImpl;

import unnamed.DialogViewHolder;

public class CancelDialog extends DialogFragmentImpl {

    /**
     * Stays null until setConfirmListener is called; in that case confirm just closes the dialog.
     */
    private CancelConfirmListener confirmListener;

    public void setConfirmListener(CancelConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.dialog_clean_catch, container);
        DialogViewHolder viewHolder = new DialogViewHolder(v);

        TextView tv_cancel = (TextView) viewHolder.findView(R.id.tv_cancel);
        TextView tv_dialog_content = (TextView) viewHolder.findView(R.id.tv_dialog_content);
        // Overrides whatever message the shared layout holds, so the same layout can serve several
        // prompts.
        tv_dialog_content.setText(getContext().getString(R.string.confirm_cancellations));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_confirm = (TextView) viewHolder.findView(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing, so it can
                // still read state from the fragment.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });

        return v;
    }

    /**
     * Implemented by the caller to carry out the cancellation once the user confirms.
     */
    public interface CancelConfirmListener {
        void onConfirm();
    }
}
