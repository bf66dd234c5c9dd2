package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's living activities in the order they were created; BaseActivityImpl adds each one
 * when it is created and removes it when it is destroyed.
 */
public class ActivityStackManager {
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Returns the live list, not a copy. Iterating it while activities are added or removed can
     * throw ConcurrentModificationException.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * Finishes every activity on the stack, the newest first, and empties it.
     */
    public void finishAllActivities() {
        // Works on a copy and clears the list first, so later removeActivity calls do not disturb
        // this loop.
        List<Activity> living = new ArrayList<>(activities);
        activities.clear();
        for (int i = living.size() - 1; i >= 0; i--) {
            Activity activity = living.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    static class InstanceHolder {
        /**
         * Built on the first getInstance call; class initialisation makes that happen once across
         * threads.
         */
        private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }
}
