package unnamed;

import java.util.HashMap;

/** A player host that takes parse results: the PlayFragment. */
public abstract class ParseTarget {
    public boolean skipFlag;

    /** Shows the parse error. */
    public abstract void toggle(String msg);

    /** Plays the parsed url with its headers. */
    public abstract void start(String url, HashMap headers);
}
