/*
 * Tree element holding a tag and attributes. It attaches children with reparenting and finds its
 * owning Document by walking up the parents. outputChildren writes only the start tag and
 * outputNode only the end tag, so neither alone produces a whole element.
 */
package unnamed;

import org.jsoup.nodes.Attributes;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class Element extends Node {
    public final Tag tag;
    public final Attributes attributes;

    public Element(Tag tag, String baseUri, Attributes attrs) {
        // The node's name is tag.normalName, which both output methods print.
        super(tag.normalName, null);
        this.tag = tag;
        // A null attrs becomes an empty Attributes, so attributes is never null.
        attributes = attrs != null ? attrs : new Attributes();
    }

    public Document ownerDocument() {
        Node node = this;
        // Stops at the first Document, which can be this element itself; returns null when the
        // parent chain ends without one.
        while (node != null && !(node instanceof Document)) {
            node = node.parent;
        }
        return (Document) node;
    }

    /** Appends the child, taking it from its old parent. */
    public Element appendChild(Node child) {
        // Removing from the old parent first keeps a node out of two child lists; a node already
        // under this element moves to the end.
        if (child.parent != null) {
            child.parent.children.remove(child);
        }
        child.parent = this;
        children.add(child);
        return this;
    }

    public void addChildren(List nodes) {
        for (Object node : nodes) {
            appendChild((Node) node);
        }
    }

    /**
     * A read-only view over the live list, so later appendChild calls show through it.
     */
    public List childNodes() {
        return Collections.unmodifiableList(children);
    }

    @Override
    public void outputChildren(Appendable out, int depth, OutputSettings settings) throws IOException {
        out.append('<').append(name).append(attributes.html()).append('>');
    }

    /** Void elements (br, img...) without children get no end tag. */
    @Override
    public void outputNode(Appendable out, int depth, OutputSettings settings) throws IOException {
        // For example, an empty p still writes </p>, and a br with a child writes </br>.
        if (!children.isEmpty() || !org.jsoup.parser.Tag.valueOf(name).isEmpty()) {
            out.append("</").append(name).append('>');
        }
    }
}
