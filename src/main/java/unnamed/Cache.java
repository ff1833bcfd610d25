package unnamed;

/** A small cache of data-class lists (kept, never read here). */
public class Cache {
    public Cache(int size) {
    }
}
