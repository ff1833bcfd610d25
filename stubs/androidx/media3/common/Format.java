// Stand-in for androidx.media3.common.Format: the fields a track-name provider reads; -1 (or null) means unset.
package androidx.media3.common;

public class Format {
    public String language, label, sampleMimeType, codecs;
    /** Role bits: 2 alternate, 4 supplementary, 8 commentary, 0x40 / 0x400 captions. */
    public int roleFlags;
    public int channelCount = -1, width = -1, height = -1, sampleRate = -1, bitrate = -1;
}
