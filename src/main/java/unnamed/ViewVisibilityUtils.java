/*
 * Builds two shared implementations once at class load, where reflectedImpl can end up null, and
 * sets one visibility on a list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewVisibilityUtils {
    public static final ViewVisibilityImpl reflectedImpl;

    public static final HelperImpl helper;

    static {
        helper = new HelperImpl();
        ViewVisibilityImpl impl = null;
        try {
            impl = (ViewVisibilityImpl) ReflectedImpl.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception ignored) {
            // optional implementation; stays null when it cannot be created
        }
        reflectedImpl = impl;
    }

    public static void setAllVisibility(int visibility, ArrayList<View> views) {
        // Walks from the last view to the first; an empty list does nothing.
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
