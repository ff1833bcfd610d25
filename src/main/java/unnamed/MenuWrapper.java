package unnamed;

import android.view.Window;

/** A toolbar's menu and the window callback its panel events go to. */
public class MenuWrapper {
    public Window.Callback callback;

    public ToolbarRef menuView;
}
