package unnamed;

/** An element node. */
public class TrackFormat extends Item {
    public final Tag EMPTY = new Tag();
    public final String codec;

    public TrackFormat(String codec, boolean block) {
        this.codec = codec;
        EMPTY.enabled = EMPTY.muted = block;
    }

    /** The tag name. */
    public String getCodec() {
        return codec;
    }

    /** True when whitespace inside the parent is kept. */
    public static boolean isSupported(Item parent) {
        return parent instanceof TrackFormat && ((TrackFormat) parent).codec.equals("pre");
    }

    public static class Tag {
        /** A block element. */
        public boolean enabled;
        /** Formatted as a block. */
        public boolean muted;
    }
}
