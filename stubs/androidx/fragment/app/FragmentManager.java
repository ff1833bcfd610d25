// Stand-in for androidx.fragment.app.FragmentManager: mParent, mHost and mLifecycleCallbacksDispatcher.
package androidx.fragment.app;

import unnamed.MultiHolder;

public class FragmentManager {
    /** The parent fragment, null at the top. */
    public Fragment mParent;
    public FragmentHostCallback mHost;
    public final MultiHolder mLifecycleCallbacksDispatcher = new MultiHolder(this);
}
