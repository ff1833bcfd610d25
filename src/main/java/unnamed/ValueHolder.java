/*
 * Pairs a fixed value with info copied from the factory's defaultInfo at construction; info stays
 * writable afterwards.
 */
package unnamed;

public final class ValueHolder implements ValueSource {

    public final Object value;

    public ValueFactoryInfo info;

    public ValueHolder(Object obj, ValueFactory valueFactory) {
        this.value = obj;
        this.info = valueFactory.defaultInfo;
    }

    @Override
    public final ValueFactoryInfo info() {
        return this.info;
    }

    @Override
    public final Object value() {
        return this.value;
    }
}
