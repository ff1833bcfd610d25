/*
 * Starts an activity from an Intent and expects its result under the given request code.
 */
package unnamed;

import android.content.Intent;

public interface StateListener {
    void launchForResult(Intent intent, int requestCode);
}
