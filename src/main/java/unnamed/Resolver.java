/*
 * Interface for querying a Uri and closing the resolver.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface Resolver {
    Cursor query(Uri uri, String[] projection, String[] args);

    void close();
}
