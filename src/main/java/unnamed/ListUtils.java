/*
 * Utility for copying lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    public static List copyOf(List list) {
        // Returns a new shallow ArrayList copy of the list.
        return new ArrayList<>(list);
    }
}
