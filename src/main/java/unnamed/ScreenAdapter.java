/*
 * Singleton that rescales display metrics so the screen width in dp equals a design width taken
 * from the manifest meta-data key design_width. adjustDensity computes density from the activity's
 * pixel width and keeps the system font scale in scaledDensity. It then copies the three values
 * onto the application's metrics so both resource sets agree. Only dp and sp conversions done
 * after the call use the new values.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import ixnovio.mvpframe.base.BaseApplication;

public class ScreenAdapter {
    private ScreenAdapter() {
    }

    public final static ScreenAdapter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void adjustDensity(Activity activity) {
        final DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        final DisplayMetrics applicationDisplayMetrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        // Example: widthPixels 1080 and design width 360 give a density of 3.0. A design_width of
        // 0 passes the -1 check and makes this float division yield Infinity.
        activityDisplayMetrics.density = (float) activityDisplayMetrics.widthPixels / getDesignWidth();
        // The system scaledDensity/density ratio is the user's font scale. For example, 2.3 / 2.0
        // = 1.15, which at density 3.0 gives a scaledDensity of 3.45.
        activityDisplayMetrics.scaledDensity = (systemDisplayMetrics.scaledDensity / systemDisplayMetrics.density)
                * activityDisplayMetrics.density;
        // Android defines densityDpi as density times 160, so a density of 3.0 gives 480.
        activityDisplayMetrics.densityDpi = (int) (160 * activityDisplayMetrics.density);
        // The application metrics are overwritten too, so resources resolved through the
        // application context match the activity.
        applicationDisplayMetrics.density = activityDisplayMetrics.density;
        applicationDisplayMetrics.scaledDensity = activityDisplayMetrics.scaledDensity;
        applicationDisplayMetrics.densityDpi = activityDisplayMetrics.densityDpi;
    }

    /**
     * Reads the meta-data on every call, and throws IllegalArgumentException whenever no usable
     * value is found.
     */
    private int getDesignWidth() {
        int designWidth = -1;
        BaseApplication app = BaseApplication.getInstance();
        final PackageManager packageManager = app.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                // A missing or non-integer entry reads as -1.
                designWidth = applicationInfo.metaData.getInt("design_width", -1);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Lookup of the app's own package failed; this is reported with the same message as a
            // missing entry.
            throw new IllegalArgumentException("you must set design width in your manifest file.", e);
        }

        // Logs the resolved width at error level on each call, including -1 before the throw
        // below.
        Log.e("mate"," designWidth ="+designWidth);

        // -1 means no meta-data or no design_width entry was found.
        if (designWidth == -1) {
            throw new IllegalArgumentException("you must set design width in your manifest file.");
        }
        return designWidth;
    }

    /**
     * Lazy holder: the JVM creates INSTANCE once, on the first getInstance call.
     */
    static class InstanceHolder {
        private static final ScreenAdapter INSTANCE = new ScreenAdapter();
    }

}
