package unnamed;

import android.content.DialogInterface;

/** Kind 1: tells the loading dialog's listener that the user cancelled it. */
public class CancelListener implements DialogInterface.OnCancelListener {
    public final LoadingDialog dialog;

    public CancelListener(LoadingDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface d) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
