/*
 * Holds parsed cue settings with their defaults and turns them into a CueBuilder, mapping the
 * align keyword to a layout alignment.
 */
package unnamed;

import android.text.Layout;

/** WebVTT cue settings as parsed; toCueBuilder resolves the defaults. */
public class CueInfoBuilder {
    public CharSequence text;
    public String align = "center";
    public float line = SubtitleCue.UNSET;
    /**
     * 1 marks line as a line number; CueParser sets 0 when line was given as a percentage.
     */
    public int lineType = 1;
    public float position = SubtitleCue.UNSET;
    public float size = 1f;

    public CueBuilder toCueBuilder() {
        CueBuilder b = new CueBuilder();
        b.text = text;
        b.line = line;
        b.lineType = lineType;
        b.size = size;
        // A null align throws NullPointerException in this switch. Start, left and any unknown
        // value fall to ALIGN_NORMAL. For example, align "right" with no position gives
        // ALIGN_OPPOSITE and position 1.
        switch (align) {
            case "center":
            case "middle":
                b.textAlignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case "end":
            case "right":
                b.textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                b.textAlignment = Layout.Alignment.ALIGN_NORMAL;
        }
        // An unset position follows the alignment: start 0, center 0.5, end 1.
        b.position = position != SubtitleCue.UNSET ? position : b.textAlignment == Layout.Alignment.ALIGN_NORMAL ? 0f : b.textAlignment == Layout.Alignment.ALIGN_CENTER ? 0.5f : 1f;
        return b;
    }
}
