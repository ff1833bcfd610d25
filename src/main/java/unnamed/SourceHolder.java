package unnamed;

import java.util.List;

/** A child source in the playlist: its active period ids, its uid and its first window index. */
public class SourceHolder {
    public List order;
    public Object values;
    public int size;
}
