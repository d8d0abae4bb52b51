// Stand-in for the exchange-rate service behind HopWallet's data/remote/HopWalletService (`GET rates/?api_key=…`
// under https://rates-service.example/api/v1.0/, which cannot be reached here). A small local HTTP server on
// localhost that answers GET <url()>rates/?api_key=<key> in the JSON shape data/remote/HopWalletResponse reads
// (success, base, timestamp in epoch seconds, rates), from the rates file ratesserver/rates.properties on the
// classpath, stamped with the current time. A request without an api_key gets success=false and an error.
// Tests: new RateServer().start(0) picks a free port; point the app at url() (system property hopwallet.rates.url).
// By hand: java -cp <build dir>/classes ratesserver.RateServer [port]  (prints the url, runs until stopped).
package ratesserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.TreeSet;

public final class RateServer {
    private static final String PATH = "/api/v1.0/";
    private final String base;
    private final Properties rates = new Properties();
    private HttpServer server;

    public RateServer() {
        try (InputStream in = RateServer.class.getResourceAsStream("rates.properties")) {
            if (in == null) throw new IllegalStateException("ratesserver/rates.properties is not on the classpath");
            rates.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        base = (String) rates.remove("base");
    }

    /** Starts on the given localhost port (0: a free one). */
    public RateServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH + "rates/", this::handle);
        server.start();
        return this;
    }

    /** The base URL the app's HopWalletService takes, e.g. http://localhost:PORT/api/v1.0/ */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = error("method_not_allowed", "Only GET is served");
        } else if (!(PATH + "rates/").equals(exchange.getRequestURI().getPath())) {
            status = 404;
            body = error("not_found", "No such resource");
        } else if (apiKey(exchange.getRequestURI().getRawQuery()).isEmpty()) {
            body = error("missing_access_key", "No api_key was given");
        } else {
            StringBuilder json = new StringBuilder("{\"success\":true,\"base\":\"").append(base)
                    .append("\",\"timestamp\":").append(System.currentTimeMillis() / 1000L).append(",\"rates\":{");
            String separator = "";
            for (String code : new TreeSet<>(rates.stringPropertyNames())) {
                json.append(separator).append('"').append(code).append("\":")
                        .append(Double.parseDouble(rates.getProperty(code)));
                separator = ",";
            }
            body = json.append("}}").toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String error(String code, String info) {
        return "{\"success\":false,\"base\":\"" + base + "\",\"rates\":{},\"error\":{\"code\":\"" + code
                + "\",\"info\":\"" + info + "\"}}";
    }

    private static String apiKey(String query) {
        if (query == null) return "";
        for (String pair : query.split("&")) {
            if (pair.startsWith("api_key=")) {
                return URLDecoder.decode(pair.substring("api_key=".length()), StandardCharsets.UTF_8).trim();
            }
        }
        return "";
    }

    public static void main(String[] args) throws IOException {
        RateServer server = new RateServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
