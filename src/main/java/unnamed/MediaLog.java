/*
 * Logs an error with its throwable to Android's Log.
 */
package unnamed;

import android.util.Log;

public final class MediaLog {
    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
