package unnamed;

import android.content.Context;

/** The host asking for storage access. */
public class PlayerBridge {
    public Context context;
    public boolean storageGranted;

    public Context getContext() {
        return context;
    }

    public void onStorageGranted() {
        storageGranted = true;
    }
}
