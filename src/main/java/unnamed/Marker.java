/*
 * A view action that takes a Callback.
 */
package unnamed;

import android.view.View;

public interface Marker {
    boolean perform(View view, Callback callback);
}
