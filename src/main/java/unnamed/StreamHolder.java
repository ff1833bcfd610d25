package unnamed;

/** A stream load. */
public class StreamHolder implements DataSpec {
}
