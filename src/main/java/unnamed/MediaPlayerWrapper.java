package unnamed;

/** The player behind a VideoView. */
public abstract class MediaPlayerWrapper {
    public abstract void selectSubtitle(TrackInfoBean track);
}
