package unnamed;

/** The state behind a dialog's buttons. */
public class Presenter {
    public boolean closed;
    public boolean done;

    public void close() {
        closed = true;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    /** Tells the home screen to reload (event 36, as after an API change). */
    public static void notifyRefresh(Boolean refresh) {
        EventDispatcher.getDefault().post(new MessageEvent(36, refresh));
    }
}
