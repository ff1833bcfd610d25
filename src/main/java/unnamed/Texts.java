/*
 * Returns a builder holding a then b; a must be non-null.
 */
package unnamed;

public final class Texts {
    public static StringBuilder builder(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
