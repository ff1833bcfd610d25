package unnamed;

import org.jsoup.internal.StringUtil;

public final class Text {
    /** Appends with whitespace runs collapsed to one space; leading whitespace is dropped when lastWasWhite. */
    public static void appendLabel(StringBuilder builder, String text, boolean lastWasWhite) {
        StringUtil.appendNormalisedWhitespace(builder, text, lastWasWhite);
    }
}
