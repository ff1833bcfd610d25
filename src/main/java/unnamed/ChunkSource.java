/*
 * Interface for a load's start, cancellation and error events; onLoadError returns a
 * LoadErrorAction chosen from the error and the error count so far.
 */
package unnamed;

import java.io.IOException;

/** Callbacks of a load. */
public interface ChunkSource {
    void onLoadStarted(DataSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(DataSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(DataSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
