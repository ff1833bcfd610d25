/*
 * Each call stops the subtitle timer of state through a newly built PlayerHelper.
 */
package unnamed;

public class SubtitleQueue implements QueueListener {
    public SubtitleTimerState state;

    public void stopSubtitleTimer() {
        new PlayerHelper(state, 0).stopSubtitleTimer();
    }
}
