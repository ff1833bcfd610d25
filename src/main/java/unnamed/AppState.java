package unnamed;

/** The holder whose showLoadingDialog keeps the dialog that dismissLoadingDialog closes. */
public final class AppState {
    public static TypedHolder current = TypedHolder.sharedInstance;
}
