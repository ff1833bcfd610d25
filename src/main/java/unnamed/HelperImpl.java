/*
 * A ViewVisibilityImpl subclass that adds nothing to it.
 */
package unnamed;

public class HelperImpl extends ViewVisibilityImpl {
}
