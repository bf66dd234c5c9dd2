/*
 * Shows one layout as a dialog pinned to the bottom of the screen. The layout id and height travel
 * in the arguments Bundle that newInstance builds, while the bind, click and dismiss listeners
 * live only in fields. onCreateView inflates the layout and hands it to whichever listeners are
 * already set. Setters called later apply themselves straight to the kept view, and onDestroyView
 * clears that view so they wait for the next inflate. onStart then sizes and places the window.
 */
package unnamed;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dradalix.locallife.R;

/**
 * A dialog at the bottom of the screen, as wide as the screen, that shows one layout. Callers set
 * up the layout's views in BottomDialogListener.onBindView, which runs once the layout is
 * inflated, also when the listener is set after show.
 */
public class BottomDialog extends DialogFragment {
    private static final String KEY_LAYOUT_ID = "layoutId";
    private static final String KEY_HEIGHT = "height";

    /**
     * The inflated layout, non-null only between onCreateView and onDestroyView; the setters check
     * it to decide whether they can bind now.
     */
    private View contentView;
    private BottomDialogListener listener;
    private View.OnClickListener clickListener;
    private OnDismissListener dismissListener;

    /**
     * @param height the height in dp; 0 fits the layout
     */
    public static BottomDialog newInstance(@LayoutRes int layoutId, int height) {
        BottomDialog dialog = new BottomDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT_ID, layoutId);
        args.putInt(KEY_HEIGHT, height);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * @param height the height in dp
     */
    public void setHeight(int height) {
        // Needs the arguments Bundle from newInstance, or getArguments() is null; the new height
        // only takes effect the next time onStart runs.
        getArguments().putInt(KEY_HEIGHT, height);
    }

    public void setListener(BottomDialogListener listener) {
        this.listener = listener;
        if (contentView != null) {
            // Binds at once because onCreateView has already run; listener must not be null on
            // this path, or onBindView throws.
            listener.onBindView(contentView);
        }
    }

    /**
     * Sets the listener on every view of the layout that has an id.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        if (contentView != null) {
            setClickListener(contentView);
        }
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getArguments().getInt(KEY_LAYOUT_ID), container, false);
        if (listener != null) {
            listener.onBindView(contentView);
        }
        if (clickListener != null) {
            setClickListener(contentView);
        }
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = getArguments().getInt(KEY_HEIGHT);
        // A height of 0 or below lets the window wrap the layout; e.g. 300 becomes
        // ScreenUtils.dpToPx(300) pixels.
        params.height = height > 0 ? ScreenUtils.dpToPx(height) : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view makes setListener and setOnClickListener defer to the next
        // onCreateView instead of touching a detached layout.
        contentView = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void setClickListener(View view) {
        // The root layout itself never gets the listener, and views without an id are skipped. For
        // example, a root holding a Button with an id and a TextView without one wires only the
        // Button. The walk still descends into every ViewGroup, whether or not it has an id.
        if (view != contentView && view.getId() != View.NO_ID) {
            view.setOnClickListener(clickListener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setClickListener(group.getChildAt(i));
            }
        }
    }

    public interface BottomDialogListener {
        void onBindView(View view);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
