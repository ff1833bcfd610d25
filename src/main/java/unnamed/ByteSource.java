package unnamed;

/** A byte array read big-endian from position. */
public class ByteSource {
    public final byte[] data;
    public int position;

    public ByteSource(int size) {
        data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skip(int n) {
        position += n;
    }

    /** Unsigned 24-bit value. */
    public int readId() {
        position += 3;
        return number(data, position - 3, 3, 8);
    }

    /** Synchsafe 32-bit value (7 bits a byte). */
    public int readSize() {
        position += 4;
        return number(data, position - 4, 4, 7);
    }

    /** n big-endian bytes of which the low bits each count. */
    static int number(byte[] b, int at, int n, int bits) {
        int v = 0;
        for (int i = at; i < at + n; i++) {
            v = v << bits | b[i] & ((1 << bits) - 1);
        }
        return v;
    }
}
