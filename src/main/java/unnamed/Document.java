package unnamed;

/** The root of a parsed tree. */
public class Document extends Element {
    public boolean quirksMode;

    public Document() {
        super(new Tag("#root"), "", null);
    }
}
