/*
 * Records int ids as set bits.
 */
package unnamed;

import java.util.BitSet;

/** Collects int flags. */
public class ItemBinder {
    public final BitSet flags;

    public ItemBinder(int size) {
        // Size is only a starting size; the BitSet grows when a larger id is set.
        flags = new BitSet(size);
    }

    public void bindItem(int id) {
        flags.set(id);
    }
}
