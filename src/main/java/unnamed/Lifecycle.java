/*
 * Interface for becoming ready and for refreshing.
 */
package unnamed;

public interface Lifecycle {
    void markReady();

    void refresh();
}
