package unnamed;

import java.util.ArrayList;

/** The answer to a storage-permission request. */
public interface Handler {
    void result(ArrayList permissions, boolean neverAsk);

    void onPermissionGranted(boolean all);
}
