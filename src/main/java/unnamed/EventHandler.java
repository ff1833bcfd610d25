package unnamed;

/** One link of a handler chain; true when it consumed the event. */
public interface EventHandler {
    boolean handle(DispatchState state, int index, DispatchOptions options, boolean flag, DispatchContext context);
}
