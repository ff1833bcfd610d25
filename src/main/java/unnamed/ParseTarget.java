package unnamed;

import java.util.HashMap;

/** A player host that takes parse results: it keeps the error shown and the url and headers to play. */
public class ParseTarget {
    public boolean skipFlag;

    public String error;

    public String url;

    public HashMap headers;

    public void toggle(String msg) {
        error = msg;
    }

    public void start(String url, HashMap headers) {
        this.url = url;
        this.headers = headers;
    }
}
