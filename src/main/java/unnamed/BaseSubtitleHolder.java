/*
 * Pairs a final lock object with a replaceable QueueListener reference.
 */
package unnamed;

public class BaseSubtitleHolder {
    public final Object lock = new Object();
    public QueueListener listener;
}
