/*
 * Supplies a value and an accompanying ValueFactoryInfo through two accessors.
 */
package unnamed;

public interface ValueSource {
    ValueFactoryInfo info();

    Object value();
}
