package html.parser;

import html.parser.nodes.HtmlDocument;

import org.jsoup.Jsoup;

/** Stand-in for an HTML parser the code names under a look-alike package: hands on to jsoup. */
public final class HtmlParser {
    private HtmlParser() { }

    public static HtmlDocument parse(String html) {
        return new HtmlDocument(Jsoup.parse(html));
    }
}
