/*
 * Callback for a setting chosen at a list position, plus that value's display label.
 */
package unnamed;

public interface SettingsListener {
    void onSettingChanged(int position, Object value);

    String formatValue(Object value);
}
