package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.dradalix.locallife.R;

/**
 * A small spinner with "加载中..." shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        // Touching outside does not close the dialog. The back button still can, since it stays
        // cancelable.
        setCanceledOnTouchOutside(false);
    }
}
