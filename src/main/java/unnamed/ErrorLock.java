package unnamed;

/** Shared load state. hasError true means the load has succeeded (initialised), false that it has not. */
public final class ErrorLock {
    public static final Object LOCK = new Object();

    public static boolean hasError;
}
