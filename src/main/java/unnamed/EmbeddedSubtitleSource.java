package unnamed;

/** A player with subtitle tracks embedded in the stream; they win over SubtitleSource's. */
public interface EmbeddedSubtitleSource {
    DataBundle getEmbeddedSubtitles();
}
