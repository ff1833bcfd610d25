/*
 * A PermissionChecker that inherits its check unchanged.
 */
package unnamed;

public class LegacyChecker extends PermissionChecker {
}
