/*
 * Shows a short toast through the application context held in App.instance.
 */
package unnamed;

import android.widget.Toast;

import com.github.tvbox.osc.base.App;

public final class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
    }
}
