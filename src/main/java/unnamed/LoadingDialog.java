package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.github.tvbox.osc.R;

/** A dialog with a spinner and the message loadingMsg. */
public class LoadingDialog extends Dialog {
    public LoadingListener listener;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
    }

    public void setOnListener(LoadingListener listener) {
        this.listener = listener;
    }
}
