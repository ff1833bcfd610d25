package unnamed;

/** A player that lists its subtitle tracks. */
public interface SubtitleSource {
    DataBundle getSubtitles();
}
