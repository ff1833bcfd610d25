/*
 * Interface that receives an IOException from a load.
 */
package unnamed;

import java.io.IOException;

public interface LoadErrorListener {
    void onError(IOException e);
}
