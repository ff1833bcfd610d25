// Stand-in for an androidx.fragment.app internal operation; 宝盒完全免费() marks it finished.
package androidx.fragment.app;

public class u8d2du5207u8d39u52ffu52ff {
    public boolean finished;

    public void 宝盒完全免费() {
        finished = true;
    }
}
