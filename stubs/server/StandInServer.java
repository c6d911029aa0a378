// Stand-in for the app's backend (not served here): a small HTTP server on the JDK's
// com.sun.net.httpserver, bound to 127.0.0.1. It answers the endpoints of the app's Retrofit services
// in the app's HttpResult envelope, the Qiniu form upload, and the files (images, downloads) the app
// fetches. State lives in memory (Store), seeded from seed.json beside this file.
// Run alone: see README "Stand-in server". In a test: StandInServer.shared() (or new ...(0).start()).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** The app reads this property (api.HttpConfig) for its base URL and the other hosts. */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    // The envelope that api.HttpResult / HttpResultFunc read.
    static final String CODE = "code";
    static final String MESSAGE = "message";
    static final String DATA = "data";
    static final int OK = 200;
    static final int FAIL = 500;
    static final int UNAUTHORIZED = 401;
    /** Request headers that may carry the user's token (api.TokenInterceptor). */
    static final String[] TOKEN_HEADERS = {"Authorization"};

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StandInServer shared;

    private final int requestedPort;
    private final Path seed;
    private HttpServer http;
    final List<Route> routes = new ArrayList<>();
    Store store;

    public StandInServer(int port) {
        this(port, Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json")));
    }

    public StandInServer(int port, Path seed) {
        this.requestedPort = port;
        this.seed = seed;
        Routes.register(this);
    }

    /** java server.StandInServer [port] [seed.json] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = args.length > 1 ? new StandInServer(port, Paths.get(args[1])) : new StandInServer(port);
        server.start();
        log("listening on " + server.url() + "  (run the app with -D" + BASE_URL_PROPERTY + "=" + server.url() + ")");
    }

    /**
     * One server for the whole JVM, started on a free port, with the app's base-URL property set to it.
     * The app's API facades keep the Retrofit they made first, so tests in one JVM share this one.
     */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            shared = new StandInServer(0);
            try {
                shared.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, shared.url());
        return shared;
    }

    public synchronized StandInServer start() throws IOException {
        store = new Store(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        store.baseUrl = url();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Back to the seed: drops every user, token, comment, upload ... made since start. */
    public synchronized void reset() {
        store = new Store(seed);
        store.baseUrl = url();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last verification code sent (SMS or picture) to a mobile or device token, as the log shows it. */
    public String lastCode(String mobileOrDevice) {
        return store.codes.get(mobileOrDevice);
    }

    /** The records of a collection as the server holds them now, e.g. "consultations" (what a form posted). */
    public List<JsonObject> records(String col) {
        return new ArrayList<>(store.col(col));
    }

    static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    // ---------------------------------------------------------------- routing

    interface Handler extends Function<Req, Object> {
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;
        /** Also answers under another host's prefix (HttpConfig.hostUrl), with any verb. */
        boolean mapped = true;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[a-zA-Z]+\\}", "([^/]*)"));
            this.handler = handler;
        }
    }

    /** An error answer: the envelope with an error code and this message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String message) {
            this(FAIL, message);
        }

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body sent as it is, outside the envelope (files, the upload host's answer). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    /** A POST answered only at this path itself, never as a mapped host's path. */
    void postOnly(String path, Handler h) {
        post(path, h);
        routes.get(routes.size() - 1).mapped = false;
    }

    /** One request: path parameters, query and form fields, JSON body, multipart parts, headers. */
    final class Req {
        final String method;
        final String path;
        final List<String> pathParams = new ArrayList<>();
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject json;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String path(int index) {
            return pathParams.get(index);
        }

        String token() {
            for (String h : TOKEN_HEADERS) {
                String v = headers.get(h.toLowerCase());
                if (v != null && !v.isEmpty()) {
                    return v.startsWith("Bearer ") ? v.substring(7) : v;
                }
            }
            return params.get("token");
        }

        /** The user of the token, or null. */
        JsonObject userOrNull() {
            String t = token();
            String id = t == null ? null : store.tokens.get(t);
            return id == null ? null : store.byId("users", id);
        }

        /** The user of the token; an error answer when there is none. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) {
                throw new Fail(UNAUTHORIZED, "请先登录");
            }
            return u;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Raw out;
        try {
            Req req = parse(ex);
            out = dispatch(req);
        } catch (Exception e) {
            log("error: " + e);
            out = envelope(FAIL, String.valueOf(e.getMessage()), null);
        }
        ex.getResponseHeaders().set("Content-Type", out.contentType);
        for (Map.Entry<String, String> h : out.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    private Raw dispatch(Req req) {
        String path = req.path.replaceAll("^/+", "");
        Raw out = route(req, path, false);
        if (out == null && path.matches("[^/]+\\.[^/]+/.+")) {
            // another host of the app mapped onto this server (HttpConfig.hostUrl): /<host>/<path>, any verb
            out = route(req, path.substring(path.indexOf('/') + 1), true);
        }
        if (out != null) {
            return out;
        }
        if (req.method.equals("GET")) {
            byte[] file = store.file(path);
            if (file != null) {
                log("GET /" + path + " -> file " + file.length + " bytes");
                return new Raw(200, Store.contentType(path), file);
            }
        }
        log(req.method + " /" + path + " -> 404");
        return new Raw(404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
    }

    private Raw route(Req req, String path, boolean anyMethod) {
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if ((anyMethod ? !r.mapped : !r.method.equals(req.method)) || !m.matches()) {
                continue;
            }
            for (int g = 1; g <= m.groupCount(); g++) {
                req.pathParams.add(m.group(g));
            }
            Object result;
            synchronized (this) {
                try {
                    result = r.handler.apply(req);
                } catch (Fail f) {
                    log(req.method + " /" + path + " -> " + f.code + " " + f.getMessage());
                    return envelope(f.code, f.getMessage(), null);
                }
            }
            log(req.method + " /" + path + " " + req.params + " -> ok");
            return result instanceof Raw ? (Raw) result : envelope(OK, "success", result);
        }
        return null;
    }

    private static Raw envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty(CODE, code);
        o.addProperty(MESSAGE, message);
        o.add(DATA, data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- request parsing

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getRawPath());
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        decodeForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                req.json = e.getAsJsonObject();
            }
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                multipart(body, m.group(1), req);
            }
        }
        return req;
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: text parts become params, parts with a filename go to files. */
    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            String field = name.find() ? name.group(1) : "";
            if (headers.contains("filename=")) {
                req.files.put(field, data);
            } else {
                req.params.put(field, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
