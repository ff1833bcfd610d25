// Stand-in for an androidx.fragment.app internal operation; complete() marks it finished.
package androidx.fragment.app;

public class FragmentOperation {
    public boolean finished;

    public void complete() {
        finished = true;
    }
}
