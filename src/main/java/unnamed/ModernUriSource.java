/*
 * Wraps the three values in the platform InputContentInfo, which requires API 25 or later.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Input content info on API 25+. */
public class ModernUriSource {
    public final InputContentInfo info;

    public ModernUriSource(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
