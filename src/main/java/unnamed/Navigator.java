package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the app's screens. A screen opened with needLogin true opens the login screen instead
 * while no user is logged in.
 */
public class Navigator {
    /**
     * Named by its class name, as the login module builds after this class.
     */
    private static final String LOGIN_ACTIVITY = "com.dradalix.locallife.moduleImp.login.LoginActivity";

    public static void startActivity(Context context, Class<?> target) {
        startActivity(context, target, null, false);
    }

    public static void startActivity(Context context, Class<?> target, boolean needLogin) {
        startActivity(context, target, null, needLogin);
    }

    public static void startActivity(Context context, Class<?> target, Bundle extras) {
        startActivity(context, target, extras, false);
    }

    /**
     * @param extras    put into the intent; may be null
     * @param needLogin whether the screen is only for a logged-in user
     */
    public static void startActivity(Context context, Class<?> target, Bundle extras, boolean needLogin) {
        Intent intent = createIntent(context, target, extras, needLogin);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The context must be an activity, as in the full overload.
     */
    public static void startActivityForResult(Context context, Class<?> target, int requestCode) {
        startActivityForResult(context, target, null, false, requestCode);
    }

    /**
     * The context must be an activity, which receives the result.
     */
    public static void startActivityForResult(Context context, Class<?> target, Bundle extras, boolean needLogin, int requestCode) {
        ((Activity) context).startActivityForResult(createIntent(context, target, extras, needLogin), requestCode);
    }

    /**
     * The login intent carries neither the target nor the extras, so the caller has to open the
     * target again after login.
     */
    private static Intent createIntent(Context context, Class<?> target, Bundle extras, boolean needLogin) {
        if (needLogin && LoginInfoStore.getUserInfo() == null) {
            // The component is named by class name, so this class needs no reference to the login
            // class.
            return new Intent().setComponent(new ComponentName(context, LOGIN_ACTIVITY));
        }
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
