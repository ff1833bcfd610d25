/*
 * A Runnable that sends a media-data event to the PairListener held as the listener of the
 * HostProvider in the holder's secondary slot.
 */
package unnamed;

import android.util.Pair;

/** Delivers a media-data event: 0 upstream discarded, 1 downstream format changed. */
public class MediaDataTask implements Runnable {
    public final MultiHolder holder;
    public final Pair pair;
    public final ErrorObserver data;
    public final int kind;

    public MediaDataTask(MultiHolder holder, Pair pair, ErrorObserver data, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        PairListener listener = (PairListener) ((HostProvider) holder.secondary).listener;
        // Kind 0 reports an upstream discard; any other value reports a downstream format change,
        // not just 1.
        if (kind == 0) {
            // The pair supplies the window index, unboxed from an Integer, and the Request.
            listener.onUpstreamDiscarded((Integer) pair.first, (Request) pair.second, data);
        } else {
            listener.onDownstreamFormatChanged((Integer) pair.first, (Request) pair.second, data);
        }
    }
}
