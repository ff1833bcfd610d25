package unnamed;

import okio.ByteString;

public final class UrlHash {
    /** MD5 hex of the url, safe in a file name. */
    public static String toHash(String url) {
        return ByteString.encodeUtf8(url).md5().hex();
    }
}
