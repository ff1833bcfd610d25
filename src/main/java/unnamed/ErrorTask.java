package unnamed;

import android.util.Pair;

/** Delivers an error: a DRM session-manager error (kind 6) from a MultiHolder, or an audio-sink error to a SubtitleSession's listener. */
public class ErrorTask implements Runnable {
    public final Object owner;
    public final Pair pair;
    public final Exception error;

    public ErrorTask(MultiHolder holder, int kind, Pair pair, Exception error) {
        owner = holder;
        this.pair = pair;
        this.error = error;
    }

    public ErrorTask(SubtitleSession session, Exception error, int kind) {
        owner = session;
        pair = null;
        this.error = error;
    }

    @Override
    public void run() {
        if (owner instanceof SubtitleSession) {
            ((SubtitleSession) owner).listener.onError(error);
        } else {
            ((ErrorSink) ((HostProvider) ((MultiHolder) owner).secondary).listener).notifyError((Integer) pair.first, (Request) pair.second, error);
        }
    }
}
