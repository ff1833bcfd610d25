/*
 * Holds a raw item list, a serializer for it, a ready flag and the last changed range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Session {
    public List items = new ArrayList();
    public Serializer serializer;
    public boolean ready;
    /** The range last reported changed. */
    public int changedStart = -1, changedCount;

    /**
     * Overwrites rather than merges: notifyRange(2, 3) then notifyRange(5, 1) leaves start 5 and
     * count 1.
     */
    public void notifyRange(int start, int count) {
        changedStart = start;
        changedCount = count;
    }

    public interface Serializer {
        void serialize(List items);
    }
}
