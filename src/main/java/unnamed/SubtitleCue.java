package unnamed;

import android.text.Layout;

/** One cue: text, alignment, line (fraction when lineType is 0, line number when 1), position and size. */
public class SubtitleCue {
    public static final float UNSET = -Float.MAX_VALUE;
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final int lineType;
    public final float position;
    public final float size;

    public SubtitleCue(CueBuilder b) {
        text = b.text;
        textAlignment = b.textAlignment;
        line = b.line;
        lineType = b.lineType;
        position = b.position;
        size = b.size;
    }
}
