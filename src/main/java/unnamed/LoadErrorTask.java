/*
 * A Runnable that forwards a load error to the PairListener held as the listener of the
 * HostProvider in the holder's secondary slot.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

/** Delivers a load error (kind 1). */
public class LoadErrorTask implements Runnable {
    public final MultiHolder holder;
    public final Pair pair;
    public final Observer info;
    public final ErrorObserver data;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorTask(MultiHolder holder, Pair pair, Observer info, ErrorObserver data, IOException error, boolean wasCanceled, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.info = info;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    /**
     * The pair's first value is unboxed as the window index and its second is the Request; a null
     * first value would throw when unboxed.
     */
    @Override
    public void run() {
        ((PairListener) ((HostProvider) holder.secondary).listener).onLoadError((Integer) pair.first, (Request) pair.second, info, data, error, wasCanceled);
    }
}
