package unnamed;

/** Visits items: appendTrackLabel on the way in, onEvent on the way out. */
public interface EventSink {
    void appendTrackLabel(Item item, int depth);

    void onEvent(Item item, int depth);
}
