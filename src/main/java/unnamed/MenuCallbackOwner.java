package unnamed;

import android.view.Menu;

/** The toolbar's menu. */
public interface MenuCallbackOwner extends Menu {
}
