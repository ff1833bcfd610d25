package unnamed;

import com.github.tvbox.osc.base.App;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

public final class ScriptFiles {
    /** The cache folder for name (created if missing), ending with a separator. */
    public static String getDir(String name) {
        File dir = new File(App.instance.getCacheDir(), name);
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }

    /** The whole UTF-8 text of the stream, which is closed. */
    public static String readStream(InputStream in) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(in))) {
            return source.readUtf8();
        }
    }
}
