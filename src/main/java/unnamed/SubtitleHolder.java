/*
 * Subtitle state: a session created with the holder, a track, and two flags.
 */
package unnamed;

public class SubtitleHolder extends BaseSubtitleHolder {
    public SubtitleSession subtitleSession = new SubtitleSession();
    public SubtitleTrack trackHolder;
    public boolean loaded;
    public boolean autoplay;
}
