package unnamed;

import java.util.List;

/** A group of values for one key in a circular list; a new entry links to itself. */
public class Entry {
    public final Object key;
    public List values;
    public Entry next = this;
    public Entry prev = this;

    public Entry(Key key) {
        this.key = key;
    }
}
