package unnamed;

import java.util.HashMap;

/** Result of a parse: an error, or the url to play. */
public interface ErrorReporter {
    void onParseError();

    void onPlayRequested(String url, String from, HashMap headers);
}
