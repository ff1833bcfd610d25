/*
 * Empty subclass that adds nothing to PermissionChecker.
 */
package unnamed;

public class Api34Checker extends PermissionChecker {
}
