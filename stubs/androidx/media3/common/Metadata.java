// Stand-in for androidx.media3.common.Metadata: the entries decoded from an ID3 tag.
package androidx.media3.common;

import java.util.List;

public class Metadata {
    public final List<Entry> entries;

    public Metadata(List<Entry> entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.size();
    }

    /** An ID3 text frame: id (e.g. TIT2), description (TXXX only) and value. */
    public static class Entry {
        public final String id, description, value;

        public Entry(String id, String description, String value) {
            this.id = id;
            this.description = description;
            this.value = value;
        }
    }
}
