/*
 * Closes a Closeable without throwing a checked exception, logging any IOException at SEVERE
 * through a logger named after this class.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TempFiles {
    public static final Logger log = Logger.getLogger(TempFiles.class.getName());

    /** Closes quietly; null is allowed. */
    public static void deleteSource(Closeable closeable) {
        // Only IOException is caught; a runtime exception from close still propagates.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            log.log(Level.SEVERE, "could not close", e);
        }
    }
}
