package unnamed;

import java.io.Serializable;

/** Profile-install results. */
public interface ResultCallback {
    void onSourceChanged(int code, Serializable data);

    void onDiagnostic();
}
