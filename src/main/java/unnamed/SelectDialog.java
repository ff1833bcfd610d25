package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog that lists items to pick from. */
public class SelectDialog extends Dialog {
    public SelectDialog(Context context) {
        super(context);
    }
}
