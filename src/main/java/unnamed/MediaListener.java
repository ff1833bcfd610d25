package unnamed;

/** Audio-sink events; SubtitleSession delivers them to its listener on the session's handler. */
public interface MediaListener {
    void cancelTask();

    void onError(Exception e);

    void onLoadingChanged(boolean loading);

    void onSubtitleProgress(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onPositionChanged(long positionUs);

    void onCueUpdate(SubtitleResult result);

    void onSubtitleResult(SubtitleResult result);

    void enableSubtitleTrack();

    void refreshSubtitles();

    void markLoaded();

    void enableAutoplay();
}
