/*
 * A type with no members, returned by ValueSource.info and held by ValueFactory.
 */
package unnamed;

public class ValueFactoryInfo {
}
