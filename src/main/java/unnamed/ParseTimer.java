/*
 * Holds a fixed interval, in milliseconds.
 */
package unnamed;

public class ParseTimer {
    public final long intervalMs;

    public ParseTimer(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
