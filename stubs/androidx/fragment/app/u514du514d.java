// Stand-in for androidx.fragment.app.FragmentManager: mParent, mHost and mLifecycleCallbacksDispatcher.
package androidx.fragment.app;

import unnamed.MultiHolder;

public class u514du514d {
    /** The parent fragment, null at the top. */
    public Fragment 购切费勿勿;
    public FragmentHostCallback 盒付购付付;
    public final MultiHolder 费购买购费费宝付 = new MultiHolder(this);
}
