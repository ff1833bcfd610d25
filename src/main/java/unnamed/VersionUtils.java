package unnamed;

import android.os.Build;

public class VersionUtils {

    /** Speed setting label, e.g. 2 gives "2x". */
    public static String format(int speed) {
        return speed + "x";
    }

    /** SDK 33 and up (PermissionHelper's ladder, despite the name). */
    public static boolean isLegacyAndroid() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isRestricted() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isManaged() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isOldDevice() {
        return Build.VERSION.SDK_INT >= 23;
    }
}
