package unnamed;

import android.app.Activity;

/**
 * Simple task which closes the given activity.
 */
public final class FinishActivityRunnable implements Runnable {

    final Activity activity;

    /**
     * The activity is held until run, so it must outlive the posted task.
     */
    public FinishActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }

}
