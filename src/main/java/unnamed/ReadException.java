package unnamed;

import java.io.IOException;

/** Thrown when a reader runs out of bytes. */
public class ReadException extends IOException {
}
