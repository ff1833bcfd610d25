package unnamed;

/** A big-endian read cursor over a byte array. */
public class SubtitleRenderer {
    public byte[] data;
    public int position;
    public int limit;

    /** Replaces the data: reads start at 0 and stop at limit. */
    public void appendData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void skipBytes(int n) {
        position += n;
    }

    public void skip(int n) {
        position += n;
    }

    public int remaining() {
        return limit - position;
    }

    public int readInt() {
        int v = (data[position] & 255) << 24 | (data[position + 1] & 255) << 16 | (data[position + 2] & 255) << 8 | (data[position + 3] & 255);
        position += 4;
        return v;
    }
}
