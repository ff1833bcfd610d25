package unnamed;

/** Text taken as it is, like CDATA. */
public class Spacer extends Label {
    public Spacer(String text, Item kind) {
        super(text, kind);
    }
}
