package unnamed;

/** Owner of a load: type hears its errors, onRecovered marks it working again. */
public class ErrorOwner {
    public LoadErrorListener type;

    public boolean recovered;

    public void onRecovered() {
        recovered = true;
    }
}
