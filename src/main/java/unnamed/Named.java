package unnamed;

/** The label shown for an item. */
public interface Named {
    String getSourceName(Object item);
}
