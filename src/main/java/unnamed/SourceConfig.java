/*
 * Process-wide singleton reached through get(); the home bean in memory and the stored name are
 * updated together.
 */
package unnamed;

import com.github.tvbox.osc.bean.SourceBean;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/** The loaded sources and the home source (its name persisted as "home_api"). */
public class SourceConfig {
    private static final SourceConfig INSTANCE = new SourceConfig();
    public SourceBean home;
    public final ArrayList<SourceBean> sources = new ArrayList<>();

    public static SourceConfig get() {
        return INSTANCE;
    }

    public void setSourceBean(SourceBean bean) {
        home = bean;
        // Only the name is stored, so bean must be non-null; reading home_api back gives a name,
        // not the bean.
        Hawk.put("home_api", bean.getName());
    }

    public void clearSourceBeanList() {
        // Clears the shared list in place, so every holder of it sees the list emptied.
        sources.clear();
    }
}
