package unnamed;

/** Wakes the timer state it belongs to; handler.enabled asks it to sleep. */
public class SubtitleTrack {
    public SubtitleTimerState handler;

    public void onPositionChanged() {
        handler.onPositionChanged();
    }
}
