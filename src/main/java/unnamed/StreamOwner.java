package unnamed;

/** Owner of a stream load; type must be set before it is ready. */
public class StreamOwner {
    public boolean isReady;

    public Object type;
}
