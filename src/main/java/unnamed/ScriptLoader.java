package unnamed;

import com.github.tvbox.osc.base.App;

import java.io.IOException;

/** Reads the JS bundled in the app's assets; "" when there is none. */
public final class ScriptLoader {
    /** The asset's text; an "assets://" prefix is allowed. */
    public static String readAsset(String path) {
        try {
            return ScriptFiles.readStream(App.instance.getAssets().open(path.replace("assets://", "")));
        } catch (IOException e) {
            return "";
        }
    }

    /** The bundled lib (js/lib/name) whose name ends the path. */
    public static String fetchLocal(String path, String[] libFiles) {
        for (String name : libFiles) {
            if (path.endsWith(name)) {
                return readAsset("js/lib/" + name);
            }
        }
        return "";
    }
}
