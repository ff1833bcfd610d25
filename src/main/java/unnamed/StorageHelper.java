package unnamed;

import android.content.Context;

/** The action that waits for storage permission. */
public interface StorageHelper {
    void onGranted(Context context);

    static void grantStorage(StorageHelper helper, Context context) {
        helper.onGranted(context);
    }
}
