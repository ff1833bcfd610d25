/*
 * A PermissionChecker subtype that declares no members of its own.
 */
package unnamed;

public class RestrictedChecker extends PermissionChecker {
}
