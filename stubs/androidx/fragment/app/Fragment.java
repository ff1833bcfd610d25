// Stand-in for androidx.fragment.app.Fragment (fragment library is not served): the manager holding it.
package androidx.fragment.app;

public class Fragment {
    public u514du514d mFragmentManager;

    /** The manager that holds this fragment. */
    public u514du514d getParentFragmentManager() {
        return mFragmentManager;
    }
}
