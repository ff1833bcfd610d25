/*
 * Callbacks for playback completing or being canceled.
 */
package unnamed;

public interface PlaybackObserver {
    void onCompleted();

    void onCanceled();
}
