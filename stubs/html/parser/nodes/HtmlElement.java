package html.parser.nodes;

import org.jsoup.nodes.Element;

/** Stand-in for the look-alike parser's element: hands on to a jsoup Element. */
public class HtmlElement {
    private final Element element;

    public HtmlElement(Element element) {
        this.element = element;
    }

    /** The element's inner HTML. */
    public String content() {
        return element.html();
    }

    public HtmlElement attr(String key, String value) {
        element.attr(key, value);
        return this;
    }
}
