package unnamed;

/** Compat wrapper around a built content info. */
public class Wrapper {
    public final MultiModeHolder holder;

    public Wrapper(MultiModeHolder holder) {
        this.holder = holder;
    }
}
