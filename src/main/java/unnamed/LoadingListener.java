package unnamed;

/** Told when the user cancels the loading dialog. */
public interface LoadingListener {
    void onCancel();
}
