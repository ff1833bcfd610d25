package unnamed;

/** A pool of throwable lists, handed to the Registry. */
public class ObjectPool {
}
