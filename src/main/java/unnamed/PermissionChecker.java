/*
 * Checks whether a runtime permission has been granted.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    public boolean check(Context context, String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED, so any other result counts as not granted.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }
}
