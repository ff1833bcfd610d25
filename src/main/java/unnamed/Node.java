package unnamed;

import org.jsoup.nodes.Entities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the HTML tree. A plain Node is a leaf: "#text" is escaped when written; "#data" (raw text),
 * "#comment" and "#doctype" keep their html as it is.
 */
public class Node {
    public Node parent;
    public final ArrayList<Node> children = new ArrayList<>();
    public final String name;
    public final String text;

    public Node(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getNodeName() {
        return name;
    }

    public List ensureChildNodes() {
        return children;
    }

    /** Writes the opening html (a leaf: all of it). */
    public void outputChildren(Appendable out, int depth, OutputSettings settings) throws IOException {
        out.append(name.equals("#text") ? Entities.escape(text, new org.jsoup.nodes.Document.OutputSettings().charset(settings.charset)) : text);
    }

    /** Writes the closing html (a leaf has none). */
    public void outputNode(Appendable out, int depth, OutputSettings settings) throws IOException {
    }
}
