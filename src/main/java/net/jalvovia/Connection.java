/*
 * Declares a fluent HTTP connection API. Configuration methods return the Connection, so calls can
 * be chained before execute. Method records whether each HTTP verb carries a request body.
 * Response and Request extend ConnectionBase, whose type parameter T makes its shared setters for
 * URL, method, headers and cookies return the concrete subtype, so chaining keeps its type.
 * FormField describes one form entry, either a text value or an input stream with a content type.
 */
package net.jalvovia;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.jsoup.parser.Parser;

public interface Connection {
    Connection method(Method method);

    Connection url(String url);

    Connection userAgent(String userAgent);

    Connection data(String key, String value);

    Connection data(Map<String, String> data);

    Connection followRedirects(boolean followRedirects);

    Connection ignoreHttpErrors(boolean ignoreHttpErrors);

    Connection referrer(String referrer);

    Connection ignoreContentType(boolean ignoreContentType);

    Response execute() throws IOException;

    Connection header(String name, String value);

    public static enum Method {
        /**
         * Only POST, PUT and PATCH are marked as carrying a request body.
         */
        GET(false), POST(true), PUT(true), DELETE(false), PATCH(true), HEAD(false), OPTIONS(false), TRACE(false);

        private final boolean hasBody;

        private Method(boolean b) {
            this.hasBody = b;
        }

        public final boolean getHasBody() {
            return this.hasBody;
        }
    }

    public interface Response extends ConnectionBase<Response> {
        int statusCode();

        String body();
    }

    public interface Request extends ConnectionBase<Request> {
        boolean sslValidation();

        int timeout();

        int maxBodySize();

        boolean followRedirects();

        void followRedirects(boolean followRedirects);

        Connection.Request data(Connection.FormField field);

        Proxy proxy();

        Request parser(Parser parser);

        Request ignoreHttpErrors(boolean ignoreHttpErrors);

        Request referrer(String referrer);

        Request ignoreContentType(boolean ignoreContentType);

        Collection<Connection.FormField> cookies2();

        boolean hasRequestBody();

        String postDataCharset();

        boolean multipart();

        SSLSocketFactory sslSocketFactory();

        String proxyHost();
    }

    public interface FormField {
        String key();

        String value();

        InputStream inputStream();

        boolean hasInputStream();

        String contentType();
    }

    public interface ConnectionBase<T extends Connection.ConnectionBase> {

        URL url();

        T url(URL url);

        Connection.Method method();

        T method(Connection.Method method);

        T header(String name, String value);

        T removeCookie(String name);

        T cookie(String name, String value);

        Map<String, String> cookies();

        Map<String, List<String>> headers();

        boolean hasCookie(String name);
    }
}
