/*
 * Mutable box for one MediaCodec.CryptoInfo, as passed to SampleSink.onCryptoBuffer.
 */
package unnamed;

import android.media.MediaCodec;

public class SecureInfoHolder {
    public MediaCodec.CryptoInfo info;
}
