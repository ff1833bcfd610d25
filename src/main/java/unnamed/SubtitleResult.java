package unnamed;

/** An audio track's configuration; passed through unread. */
public class SubtitleResult {
}
