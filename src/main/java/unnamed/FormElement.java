/*
 * A form element of the HTML tree.
 */
package unnamed;

import org.jsoup.nodes.Attributes;

/**
 * Adds nothing to Element and passes all three arguments straight to it.
 */
public class FormElement extends Element {
    public FormElement(Tag tag, String baseUri, Attributes attrs) {
        super(tag, baseUri, attrs);
    }
}
