package unnamed;

import android.view.View;

/** Colours of the parse list's items. */
public interface TrackListener {
    void onParseViewRecycled(int position, View view);

    void applyDefaultParseColor(int position, View view);

    void setParseItemColor(int position, View view);
}
