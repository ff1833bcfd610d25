/*
 * Maps MIME types to track-type codes and maps RFC 6381 codec lists to a MIME type by prefix
 * lookup in a table of codec prefixes and MIME types.
 */
package unnamed;

/** Track types and MIME types from MIME and RFC 6381 codec strings. */
public final class MimeTypeUtil {
    /** Codec prefix, then its MIME type. */
    private static final String[] CODECS = {"avc", "video/avc", "hev", "video/hevc", "hvc", "video/hevc",
            "vp09", "video/x-vnd.on2.vp9", "vp9", "video/x-vnd.on2.vp9", "vp8", "video/x-vnd.on2.vp8",
            "av01", "video/av01", "mp4v", "video/mp4v-es", "mp4a", "audio/mp4a-latm", "ac-3", "audio/ac3",
            "ec-3", "audio/eac3", "opus", "audio/opus", "vorbis", "audio/vorbis", "flac", "audio/flac"};

    /** 1 audio, 2 video, 3 text, -1 unknown. */
    public static int getTrackType(String mime) {
        // A null MIME type counts as unknown rather than throwing.
        if (mime == null) {
            return -1;
        }
        // Only the top-level type is checked, so "audio/mp4a-latm" gives 1 and
        // "application/x-subrip" gives -1.
        return mime.startsWith("audio/") ? 1 : mime.startsWith("video/") ? 2 : mime.startsWith("text/") ? 3 : -1;
    }

    public static String getVideoMimeType(String codecs) {
        return firstOfKind(codecs, "video/");
    }

    public static String getAudioMimeType(String codecs) {
        return firstOfKind(codecs, "audio/");
    }

    /**
     * Codecs are tried in list order, and for each codec the table is scanned in order; a codec
     * whose matching entry belongs to another kind is passed over. For "mp4a.40.2, avc1.64001F"
     * the video search skips mp4a and returns video/avc, while the audio search returns
     * audio/mp4a-latm.
     */
    private static String firstOfKind(String codecs, String kind) {
        if (codecs == null) {
            return null;
        }
        for (String codec : codecs.split(",")) {
            // Trimming and lowercasing let "AVC1.64001F" after a comma and a space match "avc".
            codec = codec.trim().toLowerCase();
            for (int i = 0; i < CODECS.length; i += 2) {
                if (codec.startsWith(CODECS[i]) && CODECS[i + 1].startsWith(kind)) {
                    return CODECS[i + 1];
                }
            }
        }
        // Null is returned when no codec matches a table entry of the requested kind.
        return null;
    }
}
