/*
 * Holds a DispatchContext and DispatchOptions, both created fresh for each dispatcher.
 */
package unnamed;

public class Dispatcher {
    public DispatchContext context = new DispatchContext();
    public DispatchOptions options = new DispatchOptions();
}
