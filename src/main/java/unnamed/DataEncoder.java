package unnamed;

/** Writes data of one class to storage. */
public interface DataEncoder {
}
