// A stand-in for the app's own backend (JSON, protobuf and WUP over HTTP, and the sign-in service) on a loopback port, data in memory.
package backend;

import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP listener for the three protocols the app speaks, told apart as the app's clients send them:
 * WUP posts a UniPacket to "/" and names its function inside; protobuf and JSON post to their own paths.
 * A call that needs a user and carries no live session (headers dw-uid / dw-token) is answered with
 * HTTP 601, which the app's TokenInterceptor reads as an expired login.
 */
public final class BackendServer {

    /** The system property the app's AppConstant reads the base URLs from when its setting has none. */
    public static final String BASE_URLS_PROPERTY = "business_base_url";
    /** The system property the app's sign-in pages (UDB: getcode.do, otp.do) read their host from when set. */
    public static final String LOGIN_PROPERTY = "login_base_url";
    /** The system property the app's feedback upload reads its address from when set. */
    public static final String FEEDBACK_PROPERTY = "feedback_upload_url";
    /** The system property the app's update library reads its server (and its CDN's scheme) from when set. */
    public static final String UPGRADE_PROPERTY = "upgrade_base_url";
    /** The system property the watermark renderer's script-package downloads (lua core) read their host from when set. */
    public static final String SCRIPT_PACKAGE_PROPERTY = "lua_core_base_url";
    /** The system property naming the running stand-in of this JVM ("http://127.0.0.1:PORT/"). */
    public static final String URL_PROPERTY = "backend.url";
    /** The system property the app's long connection (PasserServiceWork) reads its gateway's address from when set. */
    public static final String GATEWAY_PROPERTY = "passer_gateway_url";

    /** A JSON call: the body (empty object when none), the query and the caller (null when not signed in). */
    public interface JsonCall {
        JsonObject handle(JsonObject body, Map<String, String> query, Accounts.Account caller);
    }

    /** Any other body (e.g. a multipart upload): its Content-Type, the raw body and the caller; answers JSON. */
    public interface RawCall {
        JsonObject handle(String contentType, byte[] body, Map<String, String> query, Accounts.Account caller) throws IOException;
    }

    /** A protobuf call: the raw body and the caller. */
    public interface PbCall {
        MessageLite handle(byte[] body, Accounts.Account caller) throws IOException;
    }

    /** A protobuf call that writes its answer's wire bytes itself. */
    public interface PbWireCall {
        byte[] handle(byte[] body, Accounts.Account caller) throws IOException;
    }

    /** A WUP call's answer: the return code and the struct put under "tRsp". */
    public static final class WupAnswer {
        final int code;
        final JceStruct rsp;

        public WupAnswer(int code, JceStruct rsp) {
            this.code = code;
            this.rsp = rsp;
        }
    }

    /** A WUP call: the decoded packet (read the request with getByClass("tReq", ...)) and the caller. */
    public interface WupCall {
        WupAnswer handle(UniPacket request, Accounts.Account caller);
    }

    private static final class Route<T> {
        final T call;
        final boolean needsLogin;

        Route(T call, boolean needsLogin) {
            this.call = call;
            this.needsLogin = needsLogin;
        }
    }

    private static final int TOKEN_EXPIRED = 601;

    /** The stand-in shared() started in this JVM, or null. */
    private static BackendServer running;

    private final Gson gson = new Gson();
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswerAt;
    private final Map<String, Route<JsonCall>> json = new HashMap<>();
    private final Map<String, Route<PbWireCall>> pb = new HashMap<>();
    private final Map<String, Route<WupCall>> wup = new HashMap<>();
    private final Map<String, Route<RawCall>> raw = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;
    public final Upgrades upgrades;
    private final ExecutorService executor;
    public final Accounts accounts = new Accounts();
    public final Teams teams = new Teams(accounts);
    public final Feedbacks feedbacks = new Feedbacks();
    public final Pictures pictures = new Pictures(accounts);
    public final Models models = new Models();
    public final Inspections inspections = new Inspections(teams);
    public final Moments moments = new Moments(accounts, teams);
    public final WorkOrders workOrders = new WorkOrders(teams);
    public final Stocks stocks = new Stocks(teams);
    public final WatermarkShares watermarkShares = new WatermarkShares();
    public final Uploads uploads = new Uploads();
    public final WorkRecords workRecords = new WorkRecords();
    public final Locations locations = new Locations();
    public final Recognitions recognitions = new Recognitions();
    public final Materials materials = new Materials();
    public final Watermarks watermarks = new Watermarks(teams);
    public final Visits visits = new Visits(teams);
    public final Weather weather = new Weather();
    public final Tutorials tutorials = new Tutorials();
    public final Ads ads = new Ads(accounts);
    public final Invites invites = new Invites();
    public final Gateway gateway = new Gateway(accounts);
    public final TeamTracks teamTracks = new TeamTracks(teams, gateway);

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        upgrades = new Upgrades(this);
        accounts.register(this);
        teams.register(this);
        feedbacks.register(this);
        pictures.register(this);
        models.register(this);
        inspections.register(this);
        moments.register(this);
        workOrders.register(this);
        stocks.register(this);
        watermarkShares.register(this);
        uploads.register(this);
        workRecords.register(this);
        locations.register(this);
        recognitions.register(this);
        materials.register(this);
        ads.register(this);
        tutorials.register(this);
        weather.register(this);
        visits.register(this);
        watermarks.register(this);
        raw("/backend/file", false, (type, body, q, caller) -> {
            if (!q.getOrDefault("path", "").startsWith("/")) return answer(-1, "path needed");
            file(q.get("path"), body);
            return answer(0, "");
        });
        invites.register(this);
        teamTracks.register(this);
        http.start();
    }

    /** Starts a server on the loopback port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /**
     * The address of this JVM's server (system property backend.url): the one named there if set, else one started
     * here on a free port. Either way the app's base-URL property is set to it, so every app start afterwards in this
     * JVM talks to it.
     */
    public static synchronized String shared() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null) {
            running = start(0);
            url = running.url();
            System.setProperty(URL_PROPERTY, url);
        }
        if (System.getProperty(BASE_URLS_PROPERTY) == null) System.setProperty(BASE_URLS_PROPERTY, baseUrls(url));
        if (System.getProperty(LOGIN_PROPERTY) == null) System.setProperty(LOGIN_PROPERTY, url);
        if (System.getProperty(UPGRADE_PROPERTY) == null) System.setProperty(UPGRADE_PROPERTY, url);
        if (System.getProperty(SCRIPT_PACKAGE_PROPERTY) == null) System.setProperty(SCRIPT_PACKAGE_PROPERTY, url);
        if (System.getProperty(FEEDBACK_PROPERTY) == null) System.setProperty(FEEDBACK_PROPERTY, url + Feedbacks.PATH.substring(1));
        if (System.getProperty(GATEWAY_PROPERTY) == null && running != null) System.setProperty(GATEWAY_PROPERTY, running.gateway.url());
        return url;
    }

    /**
     * Waits, at most maxMs, until the stand-in shared() started has answered every request and then answered none for
     * quietMs: what an app already running asked has been answered and handled.
     */
    public static void awaitQuiet(long quietMs, long maxMs) throws InterruptedException {
        BackendServer s;
        synchronized (BackendServer.class) {
            s = running;
        }
        if (s == null) return;
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end
                && (s.inFlight.get() > 0 || System.currentTimeMillis() - s.lastAnswerAt < quietMs)) {
            Thread.sleep(20);
        }
    }

    public void stop() {
        upgrades.stop();
        try {
            gateway.stop();
        } catch (InterruptedException ignored) {
            // its connections are closed; the wait for its thread was cut short
        }
        http.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/". */
    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    /** The value of the app's "business_base_url" setting that sends every channel (json, pb, wup, push) to url. */
    public static String baseUrls(String url) {
        JsonObject one = new JsonObject();
        one.addProperty("test", url);
        one.addProperty("release", url);
        one.addProperty("dev", url);
        JsonObject all = new JsonObject();
        for (String channel : new String[]{"json", "pb", "wup", "push"}) all.add(channel, one.deepCopy());
        return all.toString();
    }

    public void json(String path, boolean needsLogin, JsonCall call) {
        json.put(path, new Route<>(call, needsLogin));
    }

    public void pb(String path, boolean needsLogin, PbCall call) {
        pbWire(path, needsLogin, (body, caller) -> call.handle(body, caller).toByteArray());
    }

    public void pbWire(String path, boolean needsLogin, PbWireCall call) {
        pb.put(path, new Route<>(call, needsLogin));
    }

    public void raw(String path, boolean needsLogin, RawCall call) {
        raw.put(path, new Route<>(call, needsLogin));
    }

    /** A file served as it is to a GET of path. */
    public synchronized void file(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public void wup(String function, boolean needsLogin, WupCall call) {
        wup.put(function, new Route<>(call, needsLogin));
    }

    /** A JSON answer: {"code": code, "msg": msg}. */
    public static JsonObject answer(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Accounts.Account caller = accounts.caller(ex.getRequestHeaders().getFirst("dw-uid"),
                    ex.getRequestHeaders().getFirst("dw-token"));
            if (path.equals("/") && "POST".equals(ex.getRequestMethod())) {
                serveWup(ex, body, caller);
            } else if (pb.containsKey(path)) {
                Route<PbWireCall> route = pb.get(path);
                if (route.needsLogin && caller == null) {
                    send(ex, TOKEN_EXPIRED, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "application/x-protobuf", route.call.handle(body, caller));
                }
            } else if (json.containsKey(path)) {
                Route<JsonCall> route = json.get(path);
                if (route.needsLogin && caller == null) {
                    send(ex, TOKEN_EXPIRED, "text/plain", new byte[0]);
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    JsonObject in = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                    JsonObject out = route.call.handle(in, query(ex.getRequestURI().getRawQuery()), caller);
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
                }
            } else if (raw.containsKey(path)) {
                Route<RawCall> route = raw.get(path);
                if (route.needsLogin && caller == null) {
                    send(ex, TOKEN_EXPIRED, "text/plain", new byte[0]);
                } else {
                    JsonObject out = route.call.handle(ex.getRequestHeaders().getFirst("Content-Type"), body,
                            query(ex.getRequestURI().getRawQuery()), caller);
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
                }
            } else if ("PUT".equals(ex.getRequestMethod()) && path.startsWith("/" + Uploads.BUCKET + "/")) {
                file(path, body);
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)).toUpperCase() + "\"");
                send(ex, 200, "text/plain", new byte[0]);
            } else if ("GET".equals(ex.getRequestMethod()) && fileAt(path) != null) {
                send(ex, 200, "application/octet-stream", fileAt(path));
            } else {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastAnswerAt = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    synchronized byte[] fileAt(String path) {
        return files.get(path);
    }

    private void serveWup(HttpExchange ex, byte[] body, Accounts.Account caller) throws IOException {
        UniPacket request = new UniPacket();
        request.decode(body);
        Route<WupCall> route = wup.get(request.getFuncName());
        if (route == null) {
            send(ex, 404, "text/plain", ("no function " + request.getFuncName()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (route.needsLogin && caller == null) {
            send(ex, TOKEN_EXPIRED, "text/plain", new byte[0]);
            return;
        }
        WupAnswer answer = route.call.handle(request, caller);
        UniPacket reply = new UniPacket();
        reply.useVersion3();
        reply.setServantName(request.getServantName());
        reply.setFuncName(request.getFuncName());
        reply.put("", answer.code);
        if (answer.rsp != null) reply.put("tRsp", answer.rsp);
        send(ex, 200, "multipart/form-data", reply.encode());
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** java backend.BackendServer [port]: runs until stopped and prints the app's business_base_url value. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in listening on " + server.url());
        System.out.println("-D" + URL_PROPERTY + "=" + server.url());
        System.out.println("-D" + BASE_URLS_PROPERTY + "=" + baseUrls(server.url()));
        System.out.println("-D" + LOGIN_PROPERTY + "=" + server.url());
        System.out.println("-D" + SCRIPT_PACKAGE_PROPERTY + "=" + server.url());
        System.out.println("-D" + FEEDBACK_PROPERTY + "=" + server.url() + Feedbacks.PATH.substring(1));
        System.out.println("-D" + GATEWAY_PROPERTY + "=" + server.gateway.url());
        Thread.currentThread().join();
    }
}
