package unnamed;

import android.os.Build;

/**
 * Tells which system the phone runs, for the vendor ways of styling the status bar.
 */
public class RomUtils {

    /**
     * @return 1 for MIUI (Xiaomi), 2 for Flyme (Meizu), 3 for any other Android
     */
    public static int getRomType() {
        // With the constant on the left, a null MANUFACTURER gives false, and the result is 3.
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return 1;
        }
        if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            return 2;
        }
        return 3;
    }
}
