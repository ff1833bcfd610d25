/*
 * Holds the content uri, description and link uri as plain fields, for platforms where
 * InputContentInfo is not available.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Input content info before API 25: the values only. */
public class LegacyUriSource {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    /**
     * Only the three values are stored; the caller supplies them and reads the fields back
     * directly.
     */
    public LegacyUriSource(Uri contentUri, int kind, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
