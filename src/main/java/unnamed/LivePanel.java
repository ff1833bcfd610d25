/*
 * Holds the TextView that shows the ad type.
 */
package unnamed;

import android.widget.TextView;

public class LivePanel {
    public TextView adTypeView;
}
