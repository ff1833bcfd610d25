/*
 * Receives the objects a subtitle parser emits, one per accept call.
 */
package unnamed;

public interface SubtitleConsumer {
    void accept(Object event);
}
