package unnamed;

/** Delivers events to listener on target, an android.os.Handler (null drops them). */
public class SubtitleSession {
    public Object target;
    public MediaListener listener;
}
