package unnamed;

import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.ParseErrorList;
import org.jsoup.parser.ParseSettings;
import org.jsoup.parser.Parser;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/**
 * HTML tree builder. The lexer state set for the context decides how the input is read: in the text states
 * (no end tag can close them in a fragment) it all becomes one text node; in Data state jsoup parses the markup
 * and its nodes are rebuilt as this package's nodes.
 */
public class Tokenizer {
    public TreeState state;
    public Element contextElement;
    public boolean fragmentParsing;
    public Document doc;
    public Lexer lexer;
    public final ParseSettings settings = ParseSettings.htmlDefault;
    public ArrayList stack;
    public FormElement form;
    public Reader input;
    public String baseUri;
    public ParseErrorList errors;
    public String insertionContext;

    public void begin(Reader input, String baseUri, MultiHolder parser) {
        this.input = input;
        this.baseUri = baseUri;
        errors = (ParseErrorList) parser.secondary;
        doc = new Document();
        stack = new ArrayList();
        lexer = new Lexer();
        form = null;
    }

    public void pushMode(TreeState mode) {
        state = mode;
    }

    public Tag tagFor(String name, ParseSettings settings) {
        return new Tag(settings.normalizeTag(name));
    }

    /** Picks the context markup is inserted in: the template mode, else the current element. */
    public void resetMode() {
        insertionContext = state == TreeState.InTemplate ? "template" : ((Element) stack.get(stack.size() - 1)).tag.normalName;
    }

    public void run() {
        StringWriter html = new StringWriter();
        try {
            input.transferTo(html);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Element into = stack.isEmpty() ? doc : (Element) stack.get(stack.size() - 1);
        if (lexer.state == LexState.Data) {
            org.jsoup.nodes.Element context = contextElement == null ? null : new org.jsoup.nodes.Element(insertionContext);
            if (context != null) {
                // jsoup takes the form pointer from the context's ancestors and the quirks mode from its document
                new org.jsoup.nodes.Document(baseUri).quirksMode(doc.quirksMode ? org.jsoup.nodes.Document.QuirksMode.quirks : org.jsoup.nodes.Document.QuirksMode.noQuirks)
                        .appendChild(form == null ? context : new org.jsoup.nodes.FormElement(org.jsoup.parser.Tag.valueOf("form"), baseUri, null).appendChild(context));
            }
            for (org.jsoup.nodes.Node node : Parser.parseFragment(html.toString(), context, baseUri, errors)) {
                into.appendChild(convert(node));
            }
        } else if (html.getBuffer().length() > 0) {
            into.appendChild(lexer.state == LexState.Rcdata ? new Node("#text", Parser.unescapeEntities(html.toString(), false)) : new Node("#data", html.toString()));
        }
    }

    private Node convert(org.jsoup.nodes.Node node) {
        if (node instanceof org.jsoup.nodes.Element) {
            org.jsoup.nodes.Element source = (org.jsoup.nodes.Element) node;
            Tag tag = tagFor(source.normalName(), settings);
            Element element = source instanceof org.jsoup.nodes.FormElement ? new FormElement(tag, baseUri, source.attributes()) : new Element(tag, baseUri, source.attributes());
            for (org.jsoup.nodes.Node child : source.childNodes()) {
                element.appendChild(convert(child));
            }
            return element;
        }
        return node instanceof TextNode ? new Node("#text", ((TextNode) node).getWholeText())
                : node instanceof DataNode ? new Node("#data", ((DataNode) node).getWholeData()) : new Node(node.nodeName(), node.outerHtml().trim());
    }
}
