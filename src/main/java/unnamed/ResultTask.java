/*
 * Runnable that holds a session, a result and a kind, and on run hands the result to the session's
 * listener.
 */
package unnamed;

/** Kind 0 delivers a cue update, kind 1 a final result. */
public class ResultTask implements Runnable {
    final SubtitleSession session;
    final SubtitleResult result;
    final int kind;

    public ResultTask(SubtitleSession session, SubtitleResult result, int kind) {
        this.session = session;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0, not only 1, takes the onSubtitleResult branch.
        if (kind == 0) {
            session.listener.onCueUpdate(result);
        } else {
            session.listener.onSubtitleResult(result);
        }
    }
}
