package unnamed;

/** Marker shared by MultiHolder and TypedHolder: no methods. */
public interface Tracker {
}
