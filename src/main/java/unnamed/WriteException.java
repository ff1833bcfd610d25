/*
 * Unchecked exception that carries an IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public class WriteException extends RuntimeException {
    public WriteException(IOException cause) {
        super(cause);
    }
}
