package unnamed;

/** Gives the first value of a sequence. */
public interface ValueSupplier {
    Object get();
}
