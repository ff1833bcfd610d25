package unnamed;

import androidx.media3.common.Metadata;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Decodes an ID3v2 tag (v2.2 to v2.4): text frames (T***, TXXX) become Metadata entries. */
public class MetadataParser {
    private static final Charset[] CHARSETS = {StandardCharsets.ISO_8859_1, StandardCharsets.UTF_16,
            StandardCharsets.UTF_16BE, StandardCharsets.UTF_8};

    public MetadataParser(Options options) {
    }

    /** tag holds the whole tag, header included; length is its size. */
    public Metadata parse(int length, byte[] tag) {
        List<Metadata.Entry> entries = new ArrayList<>();
        int version = tag[3];
        int idLength = version == 2 ? 3 : 4;
        int headerLength = version == 2 ? 6 : 10;
        int p = 10;
        if (version > 2 && (tag[5] & 0x40) != 0) {
            // Extended header: v2.3 gives its size without the size field, v2.4 with it (synchsafe)
            p += version == 3 ? ByteSource.number(tag, p, 4, 8) + 4 : ByteSource.number(tag, p, 4, 7);
        }
        // A zero byte where a frame id should be starts the padding
        while (p + headerLength <= length && tag[p] != 0) {
            String id = new String(tag, p, idLength, StandardCharsets.ISO_8859_1);
            int size = ByteSource.number(tag, p + idLength, idLength, version == 4 ? 7 : 8);
            int start = p + headerLength;
            int end = Math.min(start + size, length);
            if (id.charAt(0) == 'T' && end > start) {
                int encoding = tag[start];
                Charset charset = CHARSETS[encoding];
                int width = encoding == 1 || encoding == 2 ? 2 : 1;
                int from = start + 1;
                int to = terminator(tag, from, end, width);
                String description = null;
                if (id.equals("TXXX") || id.equals("TXX")) {
                    description = new String(tag, from, to - from, charset);
                    from = Math.min(to + width, end);
                    to = terminator(tag, from, end, width);
                }
                entries.add(new Metadata.Entry(id, description, new String(tag, from, to - from, charset)));
            }
            p = start + size;
        }
        return new Metadata(entries);
    }

    /** Index of the first null character at or after from, or end. */
    private static int terminator(byte[] b, int from, int end, int width) {
        for (int i = from; i + width <= end; i += width) {
            if (b[i] == 0 && b[i + width - 1] == 0) {
                return i;
            }
        }
        return end;
    }
}
