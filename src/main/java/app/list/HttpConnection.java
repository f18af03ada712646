package app.list;

import net.jalvovia.Connection;

import org.jsoup.Jsoup;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * The project's {@link Connection}, handed on to jsoup's own connection; execute() sends the request.
 */
public class HttpConnection implements Connection {
    private final org.jsoup.Connection connection;

    private HttpConnection(org.jsoup.Connection connection) {
        this.connection = connection;
    }

    public static Connection connect(String url) {
        return new HttpConnection(Jsoup.connect(url));
    }

    static org.jsoup.Connection.Method jsoupMethod(Method method) {
        return org.jsoup.Connection.Method.valueOf(method.name());
    }

    @Override
    public Connection method(Method method) {
        connection.method(jsoupMethod(method));
        return this;
    }

    @Override
    public Connection url(String url) {
        connection.url(url);
        return this;
    }

    @Override
    public Connection userAgent(String userAgent) {
        connection.userAgent(userAgent);
        return this;
    }

    @Override
    public Connection data(String key, String value) {
        connection.data(key, value);
        return this;
    }

    @Override
    public Connection data(Map<String, String> data) {
        connection.data(data);
        return this;
    }

    @Override
    public Connection cookies(Map<String, String> cookies) {
        connection.cookies(cookies);
        return this;
    }

    @Override
    public Connection followRedirects(boolean followRedirects) {
        connection.followRedirects(followRedirects);
        return this;
    }

    @Override
    public Connection ignoreHttpErrors(boolean ignoreHttpErrors) {
        connection.ignoreHttpErrors(ignoreHttpErrors);
        return this;
    }

    @Override
    public Connection referrer(String referrer) {
        connection.referrer(referrer);
        return this;
    }

    @Override
    public Connection ignoreContentType(boolean ignoreContentType) {
        connection.ignoreContentType(ignoreContentType);
        return this;
    }

    @Override
    public Connection.Response execute() throws IOException {
        return new Response(connection.execute());
    }

    @Override
    public Connection header(String name, String value) {
        connection.header(name, value);
        return this;
    }

    /**
     * A received response, read through jsoup's.
     */
    static class Response implements Connection.Response {
        private final org.jsoup.Connection.Response response;

        Response(org.jsoup.Connection.Response response) {
            this.response = response;
        }

        @Override
        public int statusCode() {
            return response.statusCode();
        }

        @Override
        public String body() {
            return response.body();
        }

        @Override
        public URL url() {
            return response.url();
        }

        @Override
        public Connection.Response url(URL url) {
            response.url(url);
            return this;
        }

        @Override
        public Method method() {
            return Method.valueOf(response.method().name());
        }

        @Override
        public Connection.Response method(Method method) {
            response.method(jsoupMethod(method));
            return this;
        }

        @Override
        public Connection.Response header(String name, String value) {
            response.header(name, value);
            return this;
        }

        @Override
        public Connection.Response removeCookie(String name) {
            response.removeCookie(name);
            return this;
        }

        @Override
        public Connection.Response cookie(String name, String value) {
            response.cookie(name, value);
            return this;
        }

        @Override
        public Map<String, String> cookies() {
            return response.cookies();
        }

        @Override
        public Map<String, List<String>> headers() {
            return response.multiHeaders();
        }

        @Override
        public boolean hasCookie(String name) {
            return response.hasCookie(name);
        }
    }
}
