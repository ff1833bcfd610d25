/*
 * Empty subclass that adds nothing to PermissionChecker.
 */
package unnamed;

public class Api31Checker extends PermissionChecker {
}
