package unnamed;

/** Where forwarded media events go: the listener, called on the dispatcher's thread. */
public class HostProvider {
    public TaskQueue dispatcher;
    public Object listener;
}
