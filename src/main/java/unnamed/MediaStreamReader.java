/*
 * Holds the MediaUrlParser that it reads streams through.
 */
package unnamed;

public class MediaStreamReader {
    public final MediaUrlParser extractor;

    public MediaStreamReader(MediaUrlParser extractor) {
        this.extractor = extractor;
    }
}
