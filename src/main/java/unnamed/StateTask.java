/*
 * Runnable that, when run, casts the holder's secondary to HostProvider and its listener to
 * ErrorSink, then calls onSessionAcquired with the pair's Integer, its Request and the state.
 */
package unnamed;

import android.util.Pair;

/** Delivers a DRM session acquired with its state (kind 3). */
public class StateTask implements Runnable {
    public final MultiHolder holder;
    public final Pair pair;
    /**
     * Passed unchanged as the third onSessionAcquired argument.
     */
    public final int state;

    public StateTask(MultiHolder holder, Pair pair, int state, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.state = state;
    }

    @Override
    public void run() {
        ((ErrorSink) ((HostProvider) holder.secondary).listener).onSessionAcquired((Integer) pair.first, (Request) pair.second, state);
    }
}
