/*
 * Immutable holder of a tag's normalized name, set once at construction.
 */
package unnamed;

public class Tag {
    public final String normalName;

    public Tag(String normalName) {
        this.normalName = normalName;
    }
}
