package unnamed;

import android.view.View;

/** Colours of a parse-list item. */
public interface FrameListener {
    void onParseColor(int position, View view);

    void onParseTextColor(int position, View view);

    void onSpeedChanged(int position, View view);
}
