/*
 * Interface for the DRM session events of a media period, each keyed by a window index and a
 * Request; ErrorTask delivers notifyError.
 */
package unnamed;

/** DRM session events of a media period. */
public interface ErrorSink {
    void onSessionAcquired(int windowIndex, Request id, int state);

    void onKeysLoaded(int windowIndex, Request id);

    void onKeysRestored(int windowIndex, Request id);

    void onKeysRemoved(int windowIndex, Request id);

    void onSessionReleased(int windowIndex, Request id);

    void notifyError(int windowIndex, Request id, Exception error);
}
