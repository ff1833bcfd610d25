/*
 * Mutable start and end times of one subtitle span.
 */
package unnamed;

public class SubtitleTiming {
    public long startTime;
    public long endTime;
}
