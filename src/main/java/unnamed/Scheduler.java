/*
 * Single no-argument task; Runner keeps one of these as its worker.
 */
package unnamed;

public interface Scheduler {
    void execute();
}
