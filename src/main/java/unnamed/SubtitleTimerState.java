/*
 * Flags and elapsed time of a subtitle timer; onPositionChanged runs the listener when one is set.
 */
package unnamed;

public class SubtitleTimerState {
    public boolean running;
    public boolean paused;
    public boolean seeking;
    public boolean enabled;
    public long elapsed;
    /** Run on every change. */
    public Runnable listener;

    public void onPositionChanged() {
        // A null listener makes the call a no-op.
        if (listener != null) {
            listener.run();
        }
    }
}
