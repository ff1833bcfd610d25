package unnamed;

import android.os.Bundle;

/** Codec lifecycle and parameter changes. */
public interface BufferSink {
    void start();

    void flush();

    void shutdown();

    void onParametersChanged(Bundle bundle);
}
