package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the app's backend, which can't be had here: a small HTTP server on a free local
 * port that serves the endpoints the compiled code calls. Each area's endpoints stand in a class of
 * their own ({@link Api}); they keep what they are sent in memory and answer from that. The start
 * command and the tests start it and point the app's base-URL settings at {@link #baseUrl()}.
 */
public final class ReplacementServer implements AutoCloseable {

    /** One area's endpoints. */
    public interface Api {
        void register(ReplacementServer server);
    }

    /** The areas whose endpoints the server serves. */
    private static final List<Api> APIS = List.of(new CoreApi(), new SearchApi(), new FiltersApi(), new HomeFeedApi(), new ShopsApi(), new AccountsApi(), new DeliveryRoApi(), new OlxApi(),
            new DeliveryApi(), new ScreensApi(), new MapsApi(), new JobsApi(), new LaquesisApi(), new AbuseApi(), new MonetizationApi(),
            new ServicesBookingApi(), new FixlyApi(), new CheckoutApi(), new PostingApi());

    public static final ObjectMapper JSON = new ObjectMapper();

    /** What an endpoint answers. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String method, String path, Map<String, String> params, Map<String, String> query,
                Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonNode json() throws IOException {
            return body.length == 0 ? JSON.createObjectNode() : JSON.readTree(body);
        }

        /** The fields of a form-encoded body. */
        public Map<String, String> form() {
            return decode(text());
        }
    }

    public static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        private Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, Object value) throws IOException {
            return new Response(status, "application/json", JSON.writeValueAsBytes(value));
        }

        public static Response json(Object value) throws IOException {
            return json(200, value);
        }

        public static Response bytes(String contentType, byte[] body) {
            return new Response(200, contentType, body);
        }

        public static Response status(int status) {
            return new Response(status, "text/plain", new byte[0]);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex + "/?");
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** The headers of the last request to each path. */
    private final Map<String, Map<String, List<String>>> lastHeaders = new java.util.concurrent.ConcurrentHashMap<>();

    private ReplacementServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        for (Api api : APIS) {
            api.register(this);
        }
        http.start();
    }

    public static ReplacementServer start() throws IOException {
        return new ReplacementServer();
    }

    /** Serves {@code method} requests for a path; {@code {name}} parts of it are parameters. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** The area's endpoints of the given class, for tests to put data there. */
    public <T extends Api> T api(Class<T> type) {
        for (Api api : APIS) {
            if (type.isInstance(api)) {
                return type.cast(api);
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    /** The headers that the last request to the path came with, if one came. */
    public Map<String, List<String>> lastHeaders(String path) {
        return lastHeaders.get(path);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        lastHeaders.put(path, exchange.getRequestHeaders());
        Response response = Response.status(404);
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                Request request = new Request(exchange.getRequestMethod(), path, params,
                        decode(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(),
                        exchange.getRequestBody().readAllBytes());
                try {
                    response = route.handler.handle(request);
                } catch (Exception e) {
                    response = Response.json(500, Map.of("error", String.valueOf(e.getMessage())));
                }
                break;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        if (response.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    static Map<String, String> decode(String query) {
        Map<String, String> values = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return values;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // A key given more than once (ids=1&ids=2) holds its values comma-separated.
            values.merge(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8),
                    (first, next) -> first + "," + next);
        }
        return values;
    }
}
