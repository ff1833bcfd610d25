package unnamed;

/** A node of a text tree. */
public abstract class Item {
    public Item next;

    /** The next sibling, or null. */
    public Item getNext() {
        return next;
    }
}
