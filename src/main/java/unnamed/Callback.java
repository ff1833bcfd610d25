package unnamed;

/** Arguments of an accessibility command; none are read. */
public interface Callback {
}
