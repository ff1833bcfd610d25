/*
 * Keeps a set of cells for each Mode.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashSet;

/** The cells registered for each mode. */
public class Finder {
    public final EnumMap<Mode, HashSet<Cell>> cells = new EnumMap<>(Mode.class);

    public static HashSet<Cell> find(Mode mode, Finder finder) {
        HashSet<Cell> found = finder.cells.get(mode);
        // An unregistered mode gets a new empty set that is not put into the map, so adding to it
        // registers nothing.
        return found == null ? new HashSet<>() : found;
    }
}
