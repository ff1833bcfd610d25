package unnamed;

/** Marker for holders that release what they hold. */
public interface Releasable {
}
