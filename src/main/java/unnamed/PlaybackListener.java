/*
 * Interface that supplies an Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface PlaybackListener {
    Iterator iterator();
}
