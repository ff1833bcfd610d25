package unnamed;

/** The buttons of a dialog. */
public interface Cancellable {
    void cancel();

    void dismissDialog();

    void cancelAndHide();
}
