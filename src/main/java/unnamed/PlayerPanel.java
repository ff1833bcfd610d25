/*
 * Holds the panel's title TextView inside a nested holder.
 */
package unnamed;

import android.widget.TextView;

public class PlayerPanel {
    public Ui ui = new Ui();

    public static class Ui {
        public TextView titleView;
    }
}
