package unnamed;

import java.util.ArrayList;

/** Every SubtitleEvent a whole parse gave. */
public class ParseResult {
    public final ArrayList events = new ArrayList();
}
