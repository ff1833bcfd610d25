package unnamed;

import android.content.Intent;

/** Starts an activity, for a result where an Activity backs the context. */
public interface TimelineListener {
    void onIntentResult(Intent intent, int requestCode);
}
