package unnamed;

/** Stands for a compiler check-cast; the caller throws right after. */
public final class Casts {
    public static void check(Object value) {
    }
}
