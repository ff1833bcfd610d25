/*
 * A mutable pair made of a key and its data.
 */
package unnamed;

public class PooledEntry {
    public Object key;
    public Object data;
}
