package unnamed;

import android.view.View;

/** An accessibility view command. */
public interface ProgressListener {
    boolean perform(View view, ViewCommandArguments arguments);
}
