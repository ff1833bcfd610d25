package unnamed;

/** A select-dialog setting: the label for a value, and storing a chosen value. */
public interface SettingItem {
    String convert(Object value);

    void apply(int position, Object value);
}
