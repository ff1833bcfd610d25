package unnamed;

/** A sequence of values. */
public interface Nodes extends Iterable {
}
