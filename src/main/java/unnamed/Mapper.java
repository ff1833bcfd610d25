/*
 * Interface that applies a setting at a position and formats its label.
 */
package unnamed;

public interface Mapper {
    void applySetting(int position, Object value);

    String formatLabel(Object value);
}
