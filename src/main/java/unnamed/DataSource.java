/*
 * Reads from an in-memory array at a moving position, either copying bytes out or skipping them.
 * When a request would run past the end, it throws EOFException before anything moves.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/** Input bytes read from position. */
public class DataSource {
    public final byte[] data;
    public int position;

    public DataSource(byte[] data) {
        this.data = data;
    }

    /** Throws EOFException when fewer than len bytes are left. */
    public void readFully(byte[] dst, int off, int len, boolean allowEnd) throws IOException {
        // Checked before copying, so a failed read leaves position and dst untouched; for example,
        // 10 bytes at position 8 of a 16-byte array throws.
        if (position + len > data.length) {
            throw new EOFException();
        }
        System.arraycopy(data, position, dst, off, len);
        position += len;
    }

    /**
     * Same bounds rule as readFully, but only advances position.
     */
    public void skipFully(int n, boolean allowEnd) throws IOException {
        if (position + n > data.length) {
            throw new EOFException();
        }
        position += n;
    }
}
