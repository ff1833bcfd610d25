/*
 * Writes each message to the Android log at info level under the tag ErrorLog.
 */
package unnamed;

import android.util.Log;

/** The app's log. */
public final class ErrorLog {
    public static void log(String msg) {
        Log.i("ErrorLog", msg);
    }
}
