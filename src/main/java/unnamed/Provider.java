package unnamed;

/** Provides for a spec from a cell (null when there is none). */
public class Provider {
    public final Spec spec;
    public final Cell cell;

    public Provider(Spec spec, Cell cell) {
        this.spec = spec;
        this.cell = cell;
    }
}
