package unnamed;

/** Applies the value picked in a list. */
public interface ValueBinder {
    void bind(Integer value, int position, Object payload);
}
