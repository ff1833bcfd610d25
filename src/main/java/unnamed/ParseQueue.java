/*
 * Holds a fixed capacity for parsing.
 */
package unnamed;

public class ParseQueue {
    public final int capacity;

    public ParseQueue(int capacity) {
        this.capacity = capacity;
    }
}
