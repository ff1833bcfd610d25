package unnamed;

import android.view.View;

/** An accessibility command on a view. */
public interface TrackSelector {
    boolean perform(View view, PerformArgs args);
}
