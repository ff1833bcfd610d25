/*
 * An abstract base type with no members, so it cannot be instantiated directly.
 */
package unnamed;

public abstract class ViewVisibilityImpl {
}
