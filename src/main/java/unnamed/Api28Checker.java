/*
 * Empty subclass that adds nothing to PermissionChecker.
 */
package unnamed;

public class Api28Checker extends PermissionChecker {
}
