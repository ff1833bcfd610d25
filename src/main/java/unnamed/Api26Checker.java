/*
 * Empty subclass that adds nothing to PermissionChecker.
 */
package unnamed;

public class Api26Checker extends PermissionChecker {
}
