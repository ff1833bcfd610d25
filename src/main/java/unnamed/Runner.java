package unnamed;

public class Runner {
    public Scheduler worker;
    /** Set by the worker when it fails. */
    public ExecutionError error;
}
