/*
 * A byte source that reads into a buffer and skips bytes.
 */
package unnamed;

public interface ReadableSource {
    int read(byte[] buffer, int count);

    int readInt() throws ReadException;

    short readUnsignedByte() throws ReadException;

    long skip(long count);
}
