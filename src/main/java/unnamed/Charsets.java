package unnamed;

/** How far a charset can encode text: ASCII, a UTF form, or another one. */
public enum Charsets {
    ascii, utf, fallback;

    public static Charsets byName(String name) {
        return name.equals("US-ASCII") ? ascii : name.startsWith("UTF-") ? utf : fallback;
    }
}
