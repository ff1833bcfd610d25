package unnamed;

/** The same short toast as ToastUtil. */
public final class Toaster {
    public static void show(CharSequence text) {
        ToastUtil.show(text.toString());
    }
}
