package unnamed;

import java.util.List;

/** Cues with their start time and duration (µs, TIME_UNSET when unknown). */
public class SubtitleEvent {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public SubtitleEvent(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
