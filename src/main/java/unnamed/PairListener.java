/*
 * Callbacks for the load and format events of a media period, each keyed by a window index and a
 * Request.
 */
package unnamed;

import java.io.IOException;

/** Load and format events of a media period. */
public interface PairListener {
    void onLoadStarted(int windowIndex, Request id, Observer info, ErrorObserver data);

    void onLoadCompleted(int windowIndex, Request id, Observer info, ErrorObserver data);

    void onLoadCanceled(int windowIndex, Request id, Observer info, ErrorObserver data);

    /**
     * wasCanceled reports whether the load was canceled as well as failing.
     */
    void onLoadError(int windowIndex, Request id, Observer info, ErrorObserver data, IOException error, boolean wasCanceled);

    /**
     * LoadEventTask calls the three callbacks above, LoadErrorTask calls onLoadError, and
     * MediaDataTask calls the last two.
     */
    void onUpstreamDiscarded(int windowIndex, Request id, ErrorObserver data);

    void onDownstreamFormatChanged(int windowIndex, Request id, ErrorObserver data);
}
