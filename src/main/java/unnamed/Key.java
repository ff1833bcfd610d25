package unnamed;

/** A pooled map key; equal keys must have equal hash codes. */
public interface Key {
    /** Returns the key to its pool. */
    void release();
}
