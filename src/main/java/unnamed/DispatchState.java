/*
 * Mutable counters for a position and a pending count, both starting at zero.
 */
package unnamed;

public class DispatchState {
    public int position;
    public int pendingCount;
}
