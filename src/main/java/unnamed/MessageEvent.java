package unnamed;

/** An app event posted on EventDispatcher. */
public class MessageEvent {
    public final int type;
    public final Object obj;

    public MessageEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }
}
