/*
 * Switches the status bar between dark and light icons for the ROM type reported by
 * RomUtils.getRomType. setDarkMode dispatches on that number, and any other value leaves the
 * window untouched. setMiuiDarkMode and setMeizuDarkMode reach hidden framework fields and methods
 * through reflection and return false when any lookup or call throws, but setDarkMode ignores that
 * result. setAndroidDarkMode replaces the decor view's system UI visibility flags.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    public static void setDarkMode(Activity activity, boolean dark) {
        int type = RomUtils.getRomType();
        // 1: MIUI, 2: Meizu, 3: stock Android
        switch (type) {
            case 3:
                setAndroidDarkMode(activity, dark);
                break;
            case 2:
                setMeizuDarkMode(activity, dark);
                break;
            case 1:
                setMiuiDarkMode(activity, dark);
                break;
        }
    }

    private static boolean setMiuiDarkMode(Activity activity, boolean dark) {
        boolean result = true;
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // The class exists only on that ROM; elsewhere Class.forName throws and the catch
            // below returns false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so Field.getInt ignores the object passed to it.
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is always passed as the second argument. The first is the same flag to turn
            // dark mode on, or 0 to turn it off.
            setExtraFlags.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    private static boolean setMeizuDarkMode(Activity activity, boolean dark) {
        boolean result = true;
        // A null activity returns false without touching anything.
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // Static field, so null is a valid target for getInt.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the dark bit changes. With meizuFlags 0b0100 and bit 0b0001, dark gives
                // 0b0101 and light gives 0b0100.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The edited LayoutParams take effect only once they are set back on the window.
                activity.getWindow().setAttributes(lp);
            } catch (Exception e) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    private static void setAndroidDarkMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag set, so any other flags set earlier are
        // cleared. LIGHT_STATUS_BAR asks the platform for dark icons on a light bar.
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}
