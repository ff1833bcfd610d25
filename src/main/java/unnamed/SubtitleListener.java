package unnamed;

/** A subtitle parser: parses a sample into SubtitleEvents handed to a consumer. */
public interface SubtitleListener {
    int getViewType();

    void onParseMp4Subtitle(byte[] data, int offset, int length, ParseCallback options, SubtitleConsumer output);

    ParseResult parseSubtitle(int offset, byte[] data, int length);

    void onDataReceived(byte[] data, ParseCallback options, SubtitleErrorCallback output);

    void reset();
}
