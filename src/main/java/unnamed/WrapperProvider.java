/*
 * Collects an icon Uri, an extras Bundle and flags; wrap() returns a Wrapper.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface WrapperProvider {
    Wrapper wrap();

    void setIconUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);
}
