package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Lets an activity's content draw under the status bar, which is dimmed by a black view whose
 * alpha is given.
 */
public class ActivityHelper {
    private static final String STATUS_BAR_VIEW_TAG = "translucent_status_bar";

    /**
     * Sets the status bar up for the activity.
     *
     * @param statusBarAlpha 0 (clear) to 255 (black)
     * @param needOffsetView a view moved down by the status bar's height, so it is not drawn under
     *                       it; may be null
     */
    public static void setup(Activity activity, int statusBarAlpha, View needOffsetView) {
        // The window flags used below exist from KitKat on; on older systems the call adds no
        // dimming view and pads no view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // From Lollipop the window paints a transparent bar. That needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent flag cleared. The layout flags
        // let content extend under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // 0 when the platform has no such dimension; then the dimming view has no height and no
        // top padding is set.
        int statusBarHeight = getStatusBarHeight(activity);
        // The dimming view is added once and reused by later calls.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View statusBarView = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
        if (statusBarView == null) {
            statusBarView = new View(activity);
            statusBarView.setTag(STATUS_BAR_VIEW_TAG);
            // Appended last to the decor view, so it draws over the content at the top.
            decorView.addView(statusBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        }
        statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView != null) {
            // Replaces the top padding rather than adding to it, so repeated calls do not push the
            // view further down.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), statusBarHeight,
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
