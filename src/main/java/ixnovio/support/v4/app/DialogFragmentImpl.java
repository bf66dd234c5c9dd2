/*
 * Shows a titleless dialog in the BottomDialog style and lets subclasses supply its content.
 * onCreate sets the style before the dialog is built. onCreateView sets the outside-touch and
 * back-key cancellation on that dialog, then asks createContentView for the body. onStart centers
 * the window and makes it the display width minus a margin dimension, with height wrapping the
 * content.
 */
package ixnovio.support.v4.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dradalix.locallife.R;

public abstract class DialogFragmentImpl extends DialogFragment {

    private boolean cancelableOnBack = true;
    private boolean canceledOnTouchOutside = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created after onCreate, so setting the style here makes it apply to that
        // dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key and keeps the dialog open; when
                    // cancelableOnBack is true, false is returned and the default back handling
                    // cancels it.
                    return !cancelableOnBack;
                }
                return false;
            }
        });
        return createContentView(inflater, container);
    }

    /**
     * Called from onCreateView after the dialog's cancel behaviour is set; the returned view
     * becomes the dialog body.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onStart() {
        super.onStart();

        //设置dialg宽高
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        //拿到当前Display所对应的Window对应的参数集合。
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        //对Window的属性重新赋值
        dialogWindow.setGravity(Gravity.CENTER);
        // Example: a 1080px-wide display with a 60px margin dimension gives a 1020px-wide dialog;
        // the margin is taken from the full width, not from each side.
        dialogParams.width = width - getResources().getDimensionPixelSize(R.dimen.dialogfrag_margin);
        dialogParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Writing the params back through setAttributes applies the new size and gravity to the
        // window.
        dialogWindow.setAttributes(dialogParams);
    }
}
