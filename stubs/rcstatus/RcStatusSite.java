// Stand-in for the RC status site that VehicleLookup reads (the real one cannot be reached here): a
// small JDK-only HTTP server on a loopback port, answering from a data file of vehicles. The GET of
// /rcdlstatus/?pur_cd=102 issues a session cookie, a javax.faces.ViewState and a form button id; the
// partial-ajax POST to /rcdlstatus/vahan/rcDlHome.xhtml must send back all three, the ViewState with the
// cookie of the session it was issued to, and is answered with the
// vehicle of tf_reg_no1 + tf_reg_no2, or with "Registration No. does not exist!".
// Start: java -cp target/classes rcstatus.RcStatusSite PORT stubs/rcstatus/vehicles.txt
package rcstatus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads a tab-separated data file into a map keyed by its first field, skipping blank lines and
 * lines starting with #; a matched vehicle line needs twelve fields, the twelfth naming the
 * registering authority. Each GET stores its random ViewState against the cookie it sets, and adds
 * its button id to a shared set. A POST gets 403 unless its Cookie header holds that pairing and
 * javax.faces.source names an issued button whose own field repeats that name. The two
 * registration parts are joined and uppercased before lookup, and any other request gets 404.
 */
public class RcStatusSite {
    private static final String[] LABELS = {"Registration No:", "Owner Name:", "Vehicle Class:", "Registration Date:",
            "Maker / Model:", "Engine No:", "Chassis No:", "Fuel Type:", "Fitness Upto:", "Insurance Upto:", "Fuel Norms:"};

    private final Map<String, String[]> vehicles = new HashMap<>();
    private final Map<String, String> viewStates = new ConcurrentHashMap<>();
    private final Set<String> buttons = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    public RcStatusSite(int port, String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) {
                String[] fields = line.split("\t");
                vehicles.put(fields[0], fields);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rcdlstatus/", this::handle);
        server.start();
    }

    /** The address to give the app in the system property rcstatus.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        RcStatusSite site = new RcStatusSite(Integer.parseInt(args[0]), args[1]);
        System.out.println("RC status stand-in at " + site.url() + " (run the app with -Drcstatus.url=" + site.url() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/rcdlstatus/")) {
            String viewState = Long.toString(random.nextLong() & Long.MAX_VALUE) + ":" + random.nextInt(1000);
            String button = "form_rcdl:j_idt" + (10 + random.nextInt(90));
            String session = Long.toHexString(random.nextLong());
            viewStates.put(viewState, "JSESSIONID=" + session);
            buttons.add(button);
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/rcdlstatus");
            send(exchange, 200, "text/html", "<!DOCTYPE html><html><body><form id=\"form_rcdl\" method=\"post\">"
                    + "<input type=\"text\" name=\"form_rcdl:tf_reg_no1\"/><input type=\"text\" name=\"form_rcdl:tf_reg_no2\"/>"
                    + "<button id=\"" + button + "\" name=\"" + button + "\" type=\"submit\">Check Status</button>"
                    + "<input type=\"hidden\" name=\"javax.faces.ViewState\" id=\"j_id1:javax.faces.ViewState:0\" value=\"" + viewState + "\"/>"
                    + "</form></body></html>");
        } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/rcdlstatus/vahan/rcDlHome.xhtml")) {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String button = form.get("javax.faces.source");
            String cookies = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            String session = viewStates.get(form.getOrDefault("javax.faces.ViewState", ""));
            if (!Arrays.asList(cookies.split(";\\s*")).contains(session) || button == null || !buttons.contains(button)
                    || !button.equals(form.get(button))) {
                send(exchange, 403, "text/plain", "Session expired or form not issued by this site");
                return;
            }
            String regNo = form.getOrDefault("form_rcdl:tf_reg_no1", "") + form.getOrDefault("form_rcdl:tf_reg_no2", "");
            String[] vehicle = vehicles.get(regNo.toUpperCase());
            String update = vehicle == null ? "<span class=\"ui-messages-error-summary\">Registration No. does not exist!!! Please check the number.</span>"
                    : "<div class=\"font-bold top-space bottom-space text-capitalize\">Registering Authority: " + escape(vehicle[11]) + "</div>"
                    + "<table class=\"table\">"
                    + row(LABELS[0], vehicle[0], LABELS[1], vehicle[1])
                    + row(LABELS[2], vehicle[2], LABELS[3], vehicle[3])
                    + row(LABELS[4], vehicle[4], null, null)
                    + row(LABELS[5], vehicle[5], LABELS[6], vehicle[6])
                    + row(LABELS[7], vehicle[7], null, null)
                    + row(LABELS[8], vehicle[8], LABELS[9], vehicle[9])
                    + row(LABELS[10], vehicle[10], null, null)
                    + "</table>";
            send(exchange, 200, "text/xml", "<?xml version='1.0' encoding='UTF-8'?><partial-response><changes>"
                    + "<update id=\"form_rcdl:rcdl_pnl\"><![CDATA[" + update + "]]></update></changes></partial-response>");
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    private static String row(String label1, String value1, String label2, String value2) {
        String cells = "<td>" + label1 + "</td><td>" + escape(value1) + "</td>";
        if (label2 != null) {
            cells += "<td>" + label2 + "</td><td>" + escape(value2) + "</td>";
        }
        return "<tr>" + cells + "</tr>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
