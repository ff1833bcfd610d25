/*
 * Runnable that writes content to file in one call, replacing any earlier contents; an I/O failure
 * is printed and not rethrown.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes a cache file: kind 18 a String, kind 19 a byte[]. */
public class WriteTask implements Runnable {
    public final int kind;
    public final File file;
    public final Object content;

    public WriteTask(int kind, File file, Object content) {
        this.kind = kind;
        this.file = file;
        this.content = content;
    }

    @Override
    public void run() {
        // FileOutputStream truncates an existing file, and try-with-resources closes it even when
        // the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any kind other than 18 casts content to byte[].
            out.write(kind == 18 ? ((String) content).getBytes(StandardCharsets.UTF_8) : (byte[]) content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
