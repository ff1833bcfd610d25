/*
 * Mutable box holding one android.widget.Toolbar, which starts out null.
 */
package unnamed;

import android.widget.Toolbar;

public class ToolbarRef {
    public Toolbar value;
}
