/*
 * A Runnable that sends one load event to the PairListener held as the listener of the
 * HostProvider in the holder's secondary slot; kind picks the callback.
 */
package unnamed;

import android.util.Pair;

/** Delivers a load event: 0 started, 1 completed, 2 canceled. */
public class LoadEventTask implements Runnable {
    public final MultiHolder holder;
    public final Pair pair;
    public final Observer info;
    public final ErrorObserver data;
    public final int kind;

    public LoadEventTask(MultiHolder holder, Pair pair, Observer info, ErrorObserver data, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.info = info;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The casts run each time the task runs, so holder.secondary must by then hold a
        // HostProvider whose listener is a PairListener.
        PairListener listener = (PairListener) ((HostProvider) holder.secondary).listener;
        int index = (Integer) pair.first;
        Request id = (Request) pair.second;
        if (kind == 0) {
            listener.onLoadStarted(index, id, info, data);
        } else if (kind == 1) {
            listener.onLoadCompleted(index, id, info, data);
        } else {
            listener.onLoadCanceled(index, id, info, data);
        }
    }
}
