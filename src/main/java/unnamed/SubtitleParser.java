package unnamed;

public final class SubtitleParser {
    /** Parses data[offset, offset + length) and keeps every event. */
    public static ParseResult onPositionChanged(SubtitleListener parser, byte[] data, int offset, int length) {
        ParseResult result = new ParseResult();
        parser.onParseMp4Subtitle(data, offset, length, new ParseCallback(), result.events::add);
        return result;
    }

    /** Parses the whole array. */
    public static void onDataReceived(SubtitleListener parser, byte[] data, ParseCallback options, SubtitleErrorCallback output) {
        parser.onParseMp4Subtitle(data, 0, data.length, options, output);
    }
}
