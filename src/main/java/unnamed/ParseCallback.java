package unnamed;

/** Parse options; passed through unread. */
public class ParseCallback {
}
