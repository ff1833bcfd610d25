// Stand-in for androidx.fragment.app.FragmentHostCallback: the host and its Context (mContext).
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public Context mContext;
}
