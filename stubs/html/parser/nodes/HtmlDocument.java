package html.parser.nodes;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the look-alike parser's document: hands on to a jsoup Document. */
public class HtmlDocument {
    private final Document document;

    public HtmlDocument(Document document) {
        this.document = document;
    }

    public List<HtmlElement> select(String cssQuery) {
        List<HtmlElement> elements = new ArrayList<>();
        for (Element element : document.select(cssQuery)) {
            elements.add(new HtmlElement(element));
        }
        return elements;
    }

    @Override
    public String toString() {
        return document.toString();
    }
}
