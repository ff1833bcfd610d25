/*
 * A TextView that records a subtitle delay in milliseconds; its two constructors take the usual
 * code and inflation signatures.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SubtitleView extends TextView {
    /** Milliseconds the subtitles are shifted by. */
    public int delay;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the value; the class itself does not redraw anything when it changes.
     */
    public void setSubtitleDelay(int ms) {
        delay = ms;
    }
}
