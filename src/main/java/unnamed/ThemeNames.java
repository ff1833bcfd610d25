package unnamed;

import java.util.Arrays;
import java.util.List;

/** Theme names, indexed by the "theme_select" setting. */
public final class ThemeNames {
    public static final List<String> names = Arrays.asList("默认", "深色", "浅色");
}
