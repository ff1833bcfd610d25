// Stand-in for androidx.fragment.app.DialogFragment (named by ImmersionBar's with overloads).
package androidx.fragment.app;

public class DialogFragment extends Fragment {
}
