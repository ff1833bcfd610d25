/*
 * Mutable cue fields filled by CueInfoBuilder.toCueBuilder; build turns them into a SubtitleCue.
 */
package unnamed;

import android.text.Layout;

public class CueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line;
    public int lineType;
    public float position;
    public float size;

    public SubtitleCue build() {
        return new SubtitleCue(this);
    }
}
