package unnamed;

import android.widget.TextView;

/** The settings screen labels that HawkSettingHolder refreshes. */
public class SettingSource {
    public TextView searchThreadsView, speedView;
}
