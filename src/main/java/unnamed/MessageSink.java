/*
 * Callbacks from a toolbar's menu.
 */
package unnamed;

import android.view.MenuItem;

/** Toolbar menu callback. */
public interface MessageSink {
    /**
     * Returns true when the selection was handled.
     */
    boolean onMenuItemSelected(MenuCallbackOwner menu, MenuItem item);

    void onMenuModeChange(MenuCallbackOwner menu);
}
