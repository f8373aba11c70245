// A stand-in for the app's update service: the check answer, and a CDN (its own loopback listener) with the config file and the package, for the version a test offers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * The update service of app "marki-android". No update is offered until a test's own call (/backend/upgrade
 * {"version", "apk"}) publishes one; then a check from an older version gets it: the version, the package's MD5, and
 * the CDN (a second loopback listener) with the config file and the package under /upgrade/. Versions compare part by part
 * ("15.10.0" &gt; "15.9.1").
 */
public final class Upgrades {

    static final String CHECK = "/api/check/marki-android/check4update";
    static final String CONFIG = "/upgrade/config.xml";
    static final String APK = "/upgrade/marki.apk";
    static final String REPORT = "/api/result/marki-android/report";

    private final HttpServer cdn;
    private String version;
    private byte[] apk;
    private int force;
    private final JsonArray reports = new JsonArray();

    Upgrades(BackendServer server) {
        try {
            cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        cdn.createContext("/", this::serveCdn);
        cdn.start();
        server.json("/backend/upgrade", false, (body, q, caller) -> publish(body));
        server.json(CHECK, false, (body, q, caller) -> check(q));
        server.json(REPORT, false, (body, q, caller) -> report(q));
        server.json("/backend/upgrade/reports", false, (body, q, caller) -> reports());
    }

    void stop() {
        cdn.stop(0);
    }

    private void serveCdn(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] bytes = CONFIG.equals(path) ? config() : APK.equals(path) ? apk() : null;
        try {
            if (bytes == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", CONFIG.equals(path) ? "text/xml; charset=utf-8" : "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } finally {
            ex.close();
        }
    }

    /** {"version", "apk" (the package's text), "force" (1: a forced upgrade; 0 if absent)}: publishes that version. */
    synchronized JsonObject publish(JsonObject body) {
        if (!body.has("version") || !body.has("apk")) return BackendServer.answer(-1, "version and apk needed");
        version = body.get("version").getAsString();
        apk = body.get("apk").getAsString().getBytes(StandardCharsets.UTF_8);
        force = body.has("force") ? body.get("force").getAsInt() : 0;
        return BackendServer.answer(0, "");
    }

    /** A result report of the update library: its state is kept (in order) for /backend/upgrade/reports. */
    synchronized JsonObject report(Map<String, String> query) {
        reports.add(query.getOrDefault("state", ""));
        return BackendServer.answer(0, "");
    }

    /** {"states": the reported states since the last read}; the list is emptied. */
    synchronized JsonObject reports() {
        JsonObject o = BackendServer.answer(0, "");
        o.add("states", reports.deepCopy());
        while (reports.size() > 0) reports.remove(0);
        return o;
    }

    /** The check: code 0 with the offered version when it is newer than sourceVersion, else code 1 "no update". */
    synchronized JsonObject check(Map<String, String> query) {
        String host = cdn.getAddress().getAddress().getHostAddress() + ":" + cdn.getAddress().getPort();
        if (version == null || compare(version, query.getOrDefault("sourceVersion", "")) <= 0) {
            return BackendServer.answer(1, "no update");
        }
        JsonObject data = new JsonObject();
        data.addProperty("ruleId", 1);
        data.addProperty("force", force);
        data.addProperty("targetVersion", version);
        data.addProperty("hash", md5(apk));
        data.addProperty("cdn", host + "|");
        data.addProperty("configPath", CONFIG);
        data.addProperty("apkUri", APK);
        data.addProperty("discription", "version " + version);
        data.addProperty("isAutoCheck", 0);
        data.addProperty("popupCount", -1);
        JsonObject o = BackendServer.answer(0, "");
        o.add("data", data);
        return o;
    }

    synchronized byte[] config() {
        if (version == null) return null;
        return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><config version=\"" + version + "\"><apk url=\"" + APK
                + "\" hash=\"{md5}" + md5(apk) + "\"/></config>").getBytes(StandardCharsets.UTF_8);
    }

    synchronized byte[] apk() {
        return apk;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("[^0-9]", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
