package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had: a small in-memory HTTP server on this
 * machine that does the work of every endpoint the app calls (accounts and verification codes,
 * content and settings, menus and stores, baskets and orders, table checks, coupons, the wallet
 * with its 3-D Secure page and payment-confirmation queue, the order contracts, the CDN and the
 * Jira sink), computed from the request and from state seeded by {@code stubs/server/seed.json}.
 * Codes that the real backend would send by SMS or e-mail are printed to stdout instead.
 *
 * <p>Hosts, all on one port: the main API at {@code /}, the zone ("mapi") host at {@code /mapi},
 * the wallet at {@code /api/wallet}, the CDN at {@code /cdn}, placeholder images at {@code /img},
 * the 3-D Secure pages at {@code /3ds}, the confirmation queues at {@code /queue} and Jira at
 * {@code /jira/rest/api/2}. Start it with {@link #start(int)} or {@link #main(String[])}.
 */
public final class Server {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter API = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    // Error codes of the main API: the app knows 30-35, 1004 and 1007 (app.error.ApiErrorCode); the
    // others are this server's own and only shown as messages. A 401 makes the app end the session.
    static final int VALIDATION = 1000, BAD_CREDENTIALS = 1001, UNKNOWN_USER = 1002, WRONG_CODE = 1003,
            INVALID_COUPON = 1004, PHONE_TAKEN = 1005, STORE_CLOSED = 1006, NOT_SENT_TO_REGISTER = 1007,
            BELOW_MINIMUM = 1008, OUT_OF_ZONE = 1009, TABLE_BUSY = 1010, NOT_CANCELLABLE = 1011,
            NOT_FOUND = 1404, SESSION_EXPIRED = 2001, FORBIDDEN = 2003, USER_DELETED = 35;

    final JsonObject seed;
    final Accounts accounts;
    final Shop shop;
    final Wallet wallet;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();

    interface Handler {
        Object handle(Ex x) throws Exception;
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    /** A response that is not JSON (HTML, PDF, images, redirects). */
    record Raw(int status, String type, byte[] body, String location) {
        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    /** An error, answered in the shape of the host it happened on. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object code;

        ApiError(int status, Object code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError error(int status, int code, String message) {
        return new ApiError(status, code, message);
    }

    static ApiError bad(int code, String message) {
        return new ApiError(400, code, message);
    }

    private Server(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        accounts = new Accounts(this);
        shop = new Shop(this);
        wallet = new Wallet(this);
        accounts.routes();
        shop.routes();
        wallet.routes();
        new Media(this).routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts the server on 127.0.0.1 ({@code port} 0 picks a free port) with the seed of {@code loyalty.server.seed}. */
    public static Server start(int port) {
        return start(port, Paths.get(System.getProperty("loyalty.server.seed", "stubs/server/seed.json")));
    }

    public static Server start(int port, Path seedFile) {
        try (Reader r = Files.exists(seedFile) ? Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)
                : new InputStreamReader(Objects.requireNonNull(Server.class.getResourceAsStream("seed.json"), "no seed at " + seedFile.toAbsolutePath()), StandardCharsets.UTF_8)) {
            Server server = new Server(port, JsonParser.parseReader(r).getAsJsonObject());
            log("stand-in server listening on " + server.baseUrl() + " (seed " + seedFile + ")");
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last code "sent" to this phone number ("+" and digits, e.g. "+15550000001") or e-mail address. */
    public synchronized String lastCode(String recipient) {
        return accounts.outbox.get(recipient);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        start(Integer.parseInt((args.length > 0 ? args[0] : System.getProperty("loyalty.server.port", "8080")).trim()));
    }

    static void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // ---------------------------------------------------------------- routing

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private void exchange(HttpExchange h) {
        Ex x = null;
        try {
            x = new Ex(h);
            log("-> " + h.getRequestMethod() + " " + h.getRequestURI());
            Object result;
            synchronized (this) {
                result = dispatch(x);
            }
            if (result instanceof Raw raw) {
                if (raw.location() != null) h.getResponseHeaders().set("Location", raw.location());
                write(h, raw.status(), raw.type(), raw.body());
            } else {
                write(h, 200, result == null ? null : "application/json; charset=utf-8", result == null ? new byte[0] : GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            if (!(e instanceof ApiError)) e.printStackTrace(System.out);
            ApiError a = e instanceof ApiError ae ? ae : new ApiError(500, 500, "Internal error: " + e);
            Object body = x != null && x.path.toLowerCase(Locale.ROOT).startsWith("api/wallet")
                    ? Map.of("errors", List.of(m("code", String.valueOf(a.code), "message", a.getMessage(), "messages", Map.of("en-US", a.getMessage()), "fieldErrors", List.of())))
                    : m("Success", false, "Errors", List.of(m("Code", a.code, "Message", a.getMessage())), "Message", a.getMessage());
            try {
                write(h, a.status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            h.close();
        }
    }

    private Object dispatch(Ex x) throws Exception {
        boolean pathMatched = false;
        for (Route route : routes) {
            if (route.parts.length != x.parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < route.parts.length && same; i++) {
                if (route.parts[i].startsWith("{")) params.put(route.parts[i].replaceAll("[{}]", ""), x.parts[i]);
                else same = route.parts[i].equalsIgnoreCase(x.parts[i]);
            }
            if (!same) continue;
            pathMatched = true;
            if (route.method.equals(x.method) || (route.method.equals("PUT") && x.method.equals("PATCH"))) {
                x.params.putAll(params);
                return route.handler.handle(x);
            }
        }
        if (pathMatched) throw new ApiError(405, 405, "Method " + x.method + " is not allowed on /" + x.path);
        throw new ApiError(404, 404, "No endpoint at /" + x.path);
    }

    private static void write(HttpExchange h, int status, String type, byte[] body) throws IOException {
        if (type != null) h.getResponseHeaders().set("Content-Type", type);
        h.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = h.getResponseBody()) {
            out.write(body);
        }
        log("<- sent " + status + " " + h.getRequestMethod() + " " + h.getRequestURI().getPath() + " (" + body.length + " bytes)");
    }

    // ---------------------------------------------------------------- the request

    /** One request: path parameters, query, headers, body. */
    static final class Ex {
        final HttpExchange h;
        final String method, path;
        final String[] parts;
        final Map<String, String> params = new HashMap<>(), query = new HashMap<>();
        final byte[] raw;
        private JsonObject json;

        Ex(HttpExchange h) throws IOException {
            this.h = h;
            method = h.getRequestMethod().toUpperCase(Locale.ROOT);
            parts = h.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "").split("/");
            for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            path = String.join("/", parts);
            String q = h.getRequestURI().getRawQuery();
            if (q != null)
                for (String pair : q.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            try (InputStream in = h.getRequestBody()) {
                raw = in.readAllBytes();
            }
        }

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String name, int fallback) {
            try {
                return q(name) == null ? fallback : Integer.parseInt(q(name).trim());
            } catch (NumberFormatException e) {
                throw bad(VALIDATION, "Query parameter " + name + " must be a number.");
            }
        }

        String header(String name) {
            return h.getRequestHeaders().getFirst(name);
        }

        /** The JSON body; keys the handlers don't read are ignored. */
        JsonObject body() {
            if (json != null) return json;
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                if (!e.isJsonObject()) throw bad(VALIDATION, "The body must be a JSON object.");
                return json = e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw bad(VALIDATION, "The body is not valid JSON.");
            }
        }

        /** The origin the client reached us on, so links work from the emulator and from tests alike. */
        String base() {
            String host = header("Host");
            return "http://" + (host == null ? "127.0.0.1:" + h.getLocalAddress().getPort() : host) + "/";
        }

        String language() {
            String l = header("Accept-Language");
            return l == null || l.isBlank() ? "en-US" : l.split("[,;]")[0].trim();
        }
    }

    // ---------------------------------------------------------------- JSON and small helpers

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        String s = e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s == null || s.isEmpty() ? null : s;
    }

    static String need(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isBlank()) throw bad(VALIDATION, key + " is required.");
        return s.trim();
    }

    static boolean flag(JsonObject o, String key) {
        return "true".equalsIgnoreCase(str(o, key));
    }

    static double num(JsonObject o, String key, double fallback) {
        try {
            return str(o, key) == null ? fallback : Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            throw bad(VALIDATION, key + " must be a number.");
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(o, key)) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : arr(o, key)) if (!e.isJsonNull()) list.add(e.getAsString());
        return list;
    }

    static String fmt(LocalDateTime t) {
        return t == null ? null : API.format(t.withNano(0));
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The absolute URL of the placeholder image with this id. */
    static String img(Ex x, String id) {
        return x.base() + "img/" + id + ".png";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
