/*
 * A callback that handles an Android Message.
 */
package unnamed;

import android.os.Message;

public interface Listener {
    void handleMessage(Message message);
}
