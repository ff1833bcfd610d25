package unnamed;

/** Picks made in a list dialog. */
public interface ResultSink {
    void onResult(int position, Object item);

    void onSelect(String api);

    void onDelete(String api);
}
