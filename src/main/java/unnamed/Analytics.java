package unnamed;

import android.util.Log;

/**
 * Records the app's events, each as a category, an action and a value; they go to the log.
 */
public class Analytics {

    private static final String TAG = "Analytics";

    public static void logEvent(String category, String action, String value) {
        // Only logged; a null part is written as "null".
        Log.i(TAG, category + " " + action + " " + value);
    }
}
