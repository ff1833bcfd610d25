/*
 * Single-method callback that receives Android Message objects.
 */
package unnamed;

import android.os.Message;

public interface DispatchHandler {
    void handleMessage(Message msg);
}
