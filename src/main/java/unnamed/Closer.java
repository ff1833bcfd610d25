package unnamed;

import java.io.File;

/** Gives the folder of a disk cache. */
public interface Closer {
    File getCacheFile();
}
