package unnamed;

import java.io.IOException;

/** Callbacks of a load. */
public interface ChunkSource {
    void onLoadStarted(DataSpec dataSpec, long j, long j2);

    void onLoadCanceled(DataSpec dataSpec, long j, long j2, boolean z);

    LoadErrorAction onLoadError(DataSpec dataSpec, long j, long j2, IOException e, int i);
}
