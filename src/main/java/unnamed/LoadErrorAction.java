package unnamed;

/** What a loader does after an error. */
public final class LoadErrorAction {
    public static final LoadErrorAction RETRY = new LoadErrorAction();

    private LoadErrorAction() {
    }
}
