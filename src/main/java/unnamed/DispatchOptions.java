package unnamed;

/** Options passed through to each EventHandler. */
public class DispatchOptions {
}
