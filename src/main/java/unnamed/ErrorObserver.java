package unnamed;

/** Media-load data passed along with load events. */
public interface ErrorObserver {
}
