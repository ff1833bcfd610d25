/*
 * Runnable that delivers one DRM key or session event to an ErrorSink, unpacking an index and a
 * Request from the pair. The sink is read from the holder when the task runs, not when it is
 * built.
 */
package unnamed;

import android.util.Pair;

/** Delivers a DRM event: 0 keys loaded, 1 restored, 2 removed, 3 session released. */
public class DrmEventTask implements Runnable {
    public final MultiHolder holder;
    public final Pair pair;
    public final int kind;

    public DrmEventTask(MultiHolder holder, Pair pair, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Assumes holder.secondary is a HostProvider whose listener is an ErrorSink; otherwise
        // these casts throw ClassCastException.
        ErrorSink listener = (ErrorSink) ((HostProvider) holder.secondary).listener;
        // pair.first is unboxed, so a null first throws NullPointerException.
        int index = (Integer) pair.first;
        Request id = (Request) pair.second;
        switch (kind) {
            case 0:
                listener.onKeysLoaded(index, id);
                break;
            case 1:
                listener.onKeysRestored(index, id);
                break;
            case 2:
                listener.onKeysRemoved(index, id);
                break;
            // Every kind other than 0, 1 and 2 counts as session released, for example 3 or 7.
            default:
                listener.onSessionReleased(index, id);
        }
    }
}
