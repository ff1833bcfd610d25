/*
 * Receives a numeric result code with a serializable payload, plus a separate no-argument
 * diagnostic signal.
 */
package unnamed;

import java.io.Serializable;

/** Profile-install results. */
public interface ResultCallback {
    void onResultReceived(int code, Serializable data);

    void onDiagnostic();
}
