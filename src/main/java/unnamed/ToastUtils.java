/*
 * Shows short toasts with custom layouts whose TextView with id tv_toast_content holds the
 * message. showRoundToast keeps the default position, showCenteredToast centers the same round
 * layout, and showEvaluationToast centers a second layout.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dradalix.locallife.R;

public class ToastUtils {
    public static void showRoundToast(Context context, String message) {
        Toast toast = new Toast(context);
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied.
        View roundRectang = LayoutInflater.from(context).inflate(R.layout.layout_toast_round_rectang, null);
        ((TextView) roundRectang.findViewById(R.id.tv_toast_content)).setText(message);
        toast.setView(roundRectang);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Differs from showRoundToast only in the CENTER gravity set with zero offsets.
     */
    public static void showCenteredToast(Context context, String message) {
        Toast toast = new Toast(context);
        //设置toast显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        View roundRectang = LayoutInflater.from(context).inflate(R.layout.layout_toast_round_rectang, null);
        ((TextView) roundRectang.findViewById(R.id.tv_toast_content)).setText(message);
        toast.setView(roundRectang);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showEvaluationToast(Context context, String message) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // This layout must also contain a TextView with id tv_toast_content, or the lookup below
        // returns null and setText fails.
        View evaluation = LayoutInflater.from(context).inflate(R.layout.layout_toast_evluation, null);
        ((TextView) evaluation.findViewById(R.id.tv_toast_content)).setText(message);
        toast.setView(evaluation);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
