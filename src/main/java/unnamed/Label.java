/*
 * A text node holding its string and its parent node.
 */
package unnamed;

/** A text node. */
public class Label extends Item {
    public final String text;
    /** The parent node. */
    public final Item kind;

    public Label(String text, Item kind) {
        this.text = text;
        this.kind = kind;
    }

    public String getLabel() {
        return text;
    }

    /**
     * False for an empty builder; otherwise true when the last character is whitespace, so "a "
     * gives true and "a" gives false.
     */
    public static boolean endsWithSeparator(StringBuilder builder) {
        return builder.length() > 0 && Character.isWhitespace(builder.charAt(builder.length() - 1));
    }
}
