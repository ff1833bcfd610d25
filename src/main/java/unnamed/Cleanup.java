package unnamed;

import java.io.Closeable;
import java.io.File;

/** A temp file and its open stream. */
public class Cleanup {
    public final Closeable path;
    public final File file;

    public Cleanup(Closeable path, File file) {
        this.path = path;
        this.file = file;
    }
}
