package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.jsoup.parser.Parser;

import java.util.ArrayDeque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** WebVTT cue settings ("line:10% align:start") and cue text markup. */
public final class CueParser {
    public static Pattern cuePattern = Pattern.compile("(\\S+?):(\\S+)");
    static final Pattern TAG = Pattern.compile("<(/?)([^\\s.>]*)[^>]*>");

    public static void parseCueSettings(String settings, CueInfoBuilder into) {
        Matcher m = cuePattern.matcher(settings);
        while (m.find()) {
            // An anchor after a comma ("10%,start") is not kept.
            String value = m.group(2).split(",")[0];
            // A value that is not a number ("line:auto") leaves its property as it was.
            try {
                switch (m.group(1)) {
                    case "line":
                        into.line = value.endsWith("%") ? percent(value) : Integer.parseInt(value);
                        into.lineType = value.endsWith("%") ? 0 : 1;
                        break;
                    case "position":
                        into.position = percent(value);
                        break;
                    case "align":
                        into.align = value;
                        break;
                    case "size":
                        into.size = percent(value);
                        break;
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    static float percent(String value) {
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }

    /** Drops the tags, styling b, i and u, and decodes entities (&amp; &lt; &gt; ...). */
    public static CharSequence parseCueText(String id, String markup, List styles) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        ArrayDeque<Object[]> open = new ArrayDeque<>();
        Matcher m = TAG.matcher(markup);
        int at = 0;
        while (m.find()) {
            text.append(Parser.unescapeEntities(markup.substring(at, m.start()), false));
            at = m.end();
            if (m.group(1).isEmpty()) {
                open.push(new Object[] {m.group(2), text.length()});
            } else {
                // A closing tag also closes the tags left open inside it.
                while (!open.isEmpty() && !close(text, open.pop(), m.group(2))) {
                }
            }
        }
        text.append(Parser.unescapeEntities(markup.substring(at), false));
        while (!open.isEmpty()) {
            close(text, open.pop(), null);
        }
        return text;
    }

    /** Styles the text since the tag opened; returns whether it was the tag named. */
    static boolean close(SpannableStringBuilder text, Object[] tag, String name) {
        Object span = tag[0].equals("b") ? new StyleSpan(Typeface.BOLD) : tag[0].equals("i") ? new StyleSpan(Typeface.ITALIC) : tag[0].equals("u") ? new UnderlineSpan() : null;
        if (span != null) {
            text.setSpan(span, (int) tag[1], text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return tag[0].equals(name);
    }
}
