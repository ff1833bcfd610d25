/*
 * A Runnable that sends a playback position to the session's listener.
 */
package unnamed;

public class PositionTask implements Runnable {
    final SubtitleSession session;
    final long position;

    public PositionTask(SubtitleSession session, long position) {
        this.session = session;
        this.position = position;
    }

    @Override
    public void run() {
        // The position passes through unchanged, on the thread that runs this task.
        session.listener.onPositionChanged(position);
    }
}
