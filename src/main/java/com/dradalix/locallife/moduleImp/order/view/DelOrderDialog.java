/*
 * Shows a two-button confirmation dialog for deleting an order, reusing the dialog_clean_catch
 * layout with the confirm_deletelations message. Cancel only closes the dialog. Confirm calls the
 * registered listener, if one is set, and then closes it. The structure matches the cancel dialog;
 * only the message and the listener type differ.
 */
package com.dradalix.locallife.moduleImp.order.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradalix.locallife.R;

import ixnovio.support.v4.app.DialogFragmentImpl;

import unnamed.DialogViewHolder;

public class DelOrderDialog extends DialogFragmentImpl {

    /**
     * Stays null until setConfirmListener is called; in that case confirm just closes the dialog.
     */
    private DelOrderConfirmListener confirmListener;

    public void setConfirmListener(DelOrderConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.dialog_clean_catch, container);
        DialogViewHolder viewHolder = new DialogViewHolder(v);

        TextView tv_cancel = (TextView) viewHolder.findView(R.id.tv_cancel);
        TextView tv_dialog_content = (TextView) viewHolder.findView(R.id.tv_dialog_content);
        // Replaces the layout's default message with the delete prompt.
        tv_dialog_content.setText(getContext().getString(R.string.confirm_deletelations));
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
                // The listener runs before dismiss, so the deletion is triggered while the dialog
                // is still attached.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });

        return v;
    }

    /**
     * Implemented by the caller to carry out the deletion once the user confirms.
     */
    public interface DelOrderConfirmListener {
        void onConfirm();
    }
}
