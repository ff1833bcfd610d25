/*
 * Pairs a HandlerRegistry with a DispatchState cursor, both created with the context.
 */
package unnamed;

public class DispatchContext {
    public HandlerRegistry registry = new HandlerRegistry();
    public DispatchState cursor = new DispatchState();
}
