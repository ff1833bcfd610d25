/*
 * An unset-time sentinel, microsecond-to-millisecond conversion, and the SDK level read once at
 * class load.
 */
package unnamed;

import android.os.Build;

public final class SubtitleTimer {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static int apiLevel = Build.VERSION.SDK_INT;

    /** Microseconds to milliseconds; TIME_UNSET stays unset. */
    public static long elapsed(long us) {
        // Integer division truncates: 1999 µs gives 1 ms.
        return us == TIME_UNSET ? us : us / 1000;
    }
}
