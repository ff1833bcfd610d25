package unnamed;

/** Writes nodes as html: the opening part, then the closing part. */
public interface Sink {
    void writeNode(Node node, int depth);

    void appendNodeOut(Node node, int depth);
}
