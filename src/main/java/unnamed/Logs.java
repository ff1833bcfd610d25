package unnamed;

import org.jsoup.parser.ParseErrorList;

public final class Logs {
    /** A parse-error list that records nothing. */
    public static ParseErrorList noTracking() {
        return ParseErrorList.noTracking();
    }
}
