/*
 * Chooses one PermissionChecker at class load from the SDK level and VersionUtils device checks,
 * and routes every permission query through it. hasAllPermissions and checkPermission ask that
 * checker, and startPermissionActivity sends the user to the app's system settings page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PermissionHelper {

    static {
        int i = Build.VERSION.SDK_INT;
        // Order matters: SDK 34 and above wins first, then the legacy check, then SDK 31 and so on
        // down. For example, SDK 30 on a device that is not legacy, restricted or managed gets
        // Api28Checker.
        permissionChecker = i>= 34 ? new Api34Checker() : VersionUtils.isLegacyAndroid() ? new LegacyChecker()
                : i >= 31 ? new Api31Checker() : VersionUtils.isRestricted() ? new RestrictedChecker()
                        : VersionUtils.isManaged() ? new ManagedChecker()
                        : i >= 28 ? new Api28Checker() : i >= 26 ? new Api26Checker() : VersionUtils.isOldDevice() ? new OldDeviceChecker()
                                : new PermissionChecker();
    }

    public static final PermissionChecker permissionChecker;

    public static boolean hasAllPermissions(Context context, ArrayList<String> permissions) {
        // An empty list counts as not granted; otherwise each permission must pass, and the first
        // failure ends the loop.
        if (permissions.isEmpty()) {
            return false;
        }
        Iterator<String> it = permissions.iterator();
        while (it.hasNext()) {
            String str = it.next();
            if (!permissionChecker.check(context, str)) {
                return false;
            }
        }
        return true;
    }

    public static int checkPermission(Activity activity, String permission) {
        // 0 and -1 match the PackageManager granted and denied codes.
        return permissionChecker.check(activity, permission) ? 0 : -1;
    }

    /** Opens this app's page in system settings, where denied permissions can be granted. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
