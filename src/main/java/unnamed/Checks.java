/*
 * Argument check helper that takes the message first and the condition second.
 */
package unnamed;

public final class Checks {
    /** Throws IllegalArgumentException(message) unless ok. */
    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
