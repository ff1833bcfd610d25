package unnamed;

/** Queues filled input buffers to a codec. */
public interface SampleSink {
    void onInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void onCryptoBuffer(int index, SecureInfoHolder holder, long presentationTimeUs, int flags);
}
