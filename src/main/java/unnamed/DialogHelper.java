package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog whose buttons a MultiHolder handles. */
public class DialogHelper extends Dialog {
    public DialogHelper(Context context) {
        super(context);
    }
}
