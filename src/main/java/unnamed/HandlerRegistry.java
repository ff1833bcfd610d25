package unnamed;

public class HandlerRegistry {
    /** Null slots are skipped. */
    public EventHandler[] handlers = new EventHandler[0];
}
