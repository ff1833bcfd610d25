package unnamed;

/** The error a Runner records for its worker. */
public class ExecutionError extends Error {
}
