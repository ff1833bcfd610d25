/*
 * Holds a default ValueFactoryInfo, which is null until it is assigned.
 */
package unnamed;

public class ValueFactory {
    public ValueFactoryInfo defaultInfo;
}
