/*
 * A Runnable that sends a loading change to the session's listener.
 */
package unnamed;

public class LoadingTask implements Runnable {
    final SubtitleSession session;
    final boolean loading;

    public LoadingTask(SubtitleSession session, boolean loading, int kind) {
        this.session = session;
        this.loading = loading;
    }

    @Override
    public void run() {
        // The call happens on the thread that runs this task.
        session.listener.onLoadingChanged(loading);
    }
}
