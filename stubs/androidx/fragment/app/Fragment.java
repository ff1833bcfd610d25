// Stand-in for androidx.fragment.app.Fragment (the served library keeps the manager members this code reads package-private): the manager holding it.
package androidx.fragment.app;

public class Fragment {
    public FragmentManager mFragmentManager;

    /** The manager that holds this fragment. */
    public FragmentManager getParentFragmentManager() {
        return mFragmentManager;
    }
}
