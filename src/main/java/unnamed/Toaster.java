package unnamed;

import android.widget.Toast;

import com.github.tvbox.osc.base.App;

public final class Toaster {
    public static void show(CharSequence text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }
}
