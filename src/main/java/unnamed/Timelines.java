/*
 * A single mutable static index that is shared across the whole process.
 */
package unnamed;

public final class Timelines {
    public static int baseIndex;
}
