/*
 * Reads the screen height and converts between dp and px using the display metrics of the
 * application context from BaseApplication.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import ixnovio.mvpframe.base.BaseApplication;

public class ScreenUtils {
    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight() {
        Context context = BaseApplication.getInstance();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a WindowManager the height falls back to the display metrics value.
        if (wm == null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        } else {
            Point point = new Point();
            // From API 17 getRealSize gives the full physical size including system bars; older
            // versions use getSize, which can leave system decorations out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wm.getDefaultDisplay().getRealSize(point);
            } else {
                wm.getDefaultDisplay().getSize(point);
            }
            return point.y;
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dp) {
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to nearest: 10 dp at density 2.75
        // is 27.5, plus 0.5 gives 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(float px) {
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Same rounding: 28 px at density 2.75 is about 10.18, plus 0.5 truncates to 10.
        return (int) (px / scale + 0.5f);
    }

}
