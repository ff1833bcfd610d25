package unnamed;

import android.widget.TextView;

/** The labels of the player settings. */
public class ScaleView {
    public TextView languageText;
    public TextView scaleText;
}
