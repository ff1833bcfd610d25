// Stand-in for androidx.fragment.app.FragmentActivity (ImmersionBar checks it at run time).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
