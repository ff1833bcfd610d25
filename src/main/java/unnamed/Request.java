package unnamed;

/** A media period id: period uid and window sequence number. */
public class Request {
    public final Object value;
    public final long prev;

    public Request(Object value, long prev) {
        this.value = value;
        this.prev = prev;
    }

    public Request wrap(Object uid) {
        return new Request(uid, prev);
    }
}
