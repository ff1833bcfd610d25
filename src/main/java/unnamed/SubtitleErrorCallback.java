/*
 * A SubtitleConsumer subtype that adds nothing; parsers take it as their output.
 */
package unnamed;

public interface SubtitleErrorCallback extends SubtitleConsumer {
}
