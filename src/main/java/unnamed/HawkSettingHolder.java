/*
 * Turns a picked setting value into display text and saves it. Type 0 handles the search-thread
 * count as a String, and any other type handles the player speed as an Integer. apply stores the
 * value in Hawk and shows it in the matching view of the holder.
 */
package unnamed;

import com.orhanobut.hawk.Hawk;

public final class HawkSettingHolder implements SettingItem {
    public final int type;

    public final SettingSource holder;

    public HawkSettingHolder(SettingSource settingSource,int i) {
        this.type = i;
        this.holder = settingSource;
    }

    @Override
    public final String convert(Object newValue) {
        switch (type) {
            case 0:
                return (String) newValue;
            default:
                return VersionUtils.format((Integer) newValue);
        }
    }

    @Override
    public final void apply(int i, Object newValue) {
        switch (type) {
            case 0:
                String searchThreads = (String) newValue;
                // The text is parsed to an Integer before storing, so non-numeric text throws
                // NumberFormatException before the view is updated.
                Hawk.put("search_threads", Integer.valueOf(searchThreads));
                holder.searchThreadsView.setText(searchThreads);
                return;
            default:
                Integer speed = (Integer) newValue;
                holder.speedView.setText(VersionUtils.format(speed.intValue()));
                Hawk.put("player_speed", speed);
                return;
        }
    }
}
