/*
 * Two callbacks: a granted flag, or the list of denied permissions plus a neverAsk flag.
 */
package unnamed;

import java.util.ArrayList;

/** Storage-permission request result. */
public interface ErrorListener {
    void onStorageGranted(boolean granted);

    void onStoragePermissionResult(ArrayList denied, boolean neverAsk);
}
