/*
 * A Runnable that sends subtitle buffer progress to the session's listener.
 */
package unnamed;

public class ProgressTask implements Runnable {
    final SubtitleSession session;
    final int bufferSize;
    final long bufferSizeMs;
    final long elapsedMs;

    public ProgressTask(SubtitleSession session, int bufferSize, long bufferSizeMs, long elapsedMs, int kind) {
        this.session = session;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public void run() {
        // The buffer size, the buffered duration in milliseconds and the elapsed time in
        // milliseconds are passed on in that order, unchanged, on the thread that runs this task.
        session.listener.onSubtitleProgress(bufferSize, bufferSizeMs, elapsedMs);
    }
}
