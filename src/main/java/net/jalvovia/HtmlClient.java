/*
 * Thin static wrappers over jsoup for opening a connection and parsing HTML.
 */
package net.jalvovia;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

public class HtmlClient {
    public HtmlClient() {
    }

    public static Connection connect(String url) {
        return HttpConnection.connect(url);
    }

    public static Document parseWith(String html, String baseUri, Parser parser) {
        return parser.parseInput(html, baseUri);
    }

    public static Document parse(String html) {
        // The base URI is empty, so relative links in the parsed document are not resolved to
        // absolute URLs.
        return Parser.parse(html, "");
    }
}
