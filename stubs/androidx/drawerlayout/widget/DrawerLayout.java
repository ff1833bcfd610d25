// Stand-in for androidx.drawerlayout.widget.DrawerLayout: each drawer's open state and lock mode live in its LayoutParams.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    /** isDrawerOpen(drawer). */
    public static boolean 完勿免免买费(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    /** getDrawerLockMode(drawer): 0 unlocked, 1 locked closed, 2 locked open. */
    public int 勿盒(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).lockMode;
    }

    /** closeDrawer(drawer, animate). */
    public void 切勿付费购买(View drawer, boolean animate) {
        ((LayoutParams) drawer.getLayoutParams()).open = false;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean open;
        public int lockMode;

        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }
    }
}
