// A stand-in for the app's backend: the feedback upload service (a multipart report with a zip of logs), kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * POST /userFeedbackSec, multipart/form-data: field "nyy" = JSON {"appId", "sign", "data": {"reportType", "uid",
 * "feedback", "contactInfo", ...}} and file part "file" = a zip. A report without nyy data or without a readable zip
 * is refused. /backend/feedbacks?uid= lists what was taken for that uid (what the team reading reports would see).
 */
public final class Feedbacks {

    static final String PATH = "/userFeedbackSec";

    private final List<JsonObject> taken = new ArrayList<>();

    private static final class Part {
        String name = "";
        String fileName;
        byte[] content;
    }

    synchronized JsonObject upload(String contentType, byte[] body) throws IOException {
        JsonObject data = null;
        Part file = null;
        for (Part p : parts(contentType, body)) {
            if (p.name.equals("nyy")) {
                JsonObject nyy = JsonParser.parseString(new String(p.content, StandardCharsets.UTF_8)).getAsJsonObject();
                data = nyy.has("data") && nyy.get("data").isJsonObject() ? nyy.getAsJsonObject("data") : null;
            } else if (p.name.equals("file")) {
                file = p;
            }
        }
        if (data == null) return BackendServer.answer(-1, "no report data");
        if (file == null) return BackendServer.answer(-1, "no file");
        JsonArray entries = new JsonArray();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file.content))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) entries.add(e.getName());
        }
        if (entries.size() == 0) return BackendServer.answer(-1, "file is not a zip with entries");
        JsonObject report = data.deepCopy();
        report.addProperty("fileName", file.fileName);
        report.add("entries", entries);
        taken.add(report);
        return BackendServer.answer(0, "");
    }

    synchronized JsonObject list(Map<String, String> query) {
        JsonArray list = new JsonArray();
        for (JsonObject r : taken) {
            if (r.has("uid") && r.get("uid").getAsString().equals(query.getOrDefault("uid", ""))) list.add(r);
        }
        JsonObject o = BackendServer.answer(0, "");
        o.add("list", list);
        return o;
    }

    private static List<Part> parts(String contentType, byte[] body) {
        List<Part> out = new ArrayList<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return out;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                for (String attr : line.split(";")) {
                    String a = attr.trim();
                    if (a.startsWith("name=")) p.name = a.substring(5).replace("\"", "");
                    if (a.startsWith("filename=")) p.fileName = a.substring(9).replace("\"", "");
                }
            }
            int contentEnd = next - 2; // the CRLF before the delimiter
            p.content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, contentEnd));
            out.add(p);
            at = next;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    void register(BackendServer s) {
        s.raw(PATH, false, (type, body, q, caller) -> upload(type, body));
        s.json("/backend/feedbacks", false, (body, q, caller) -> list(q));
    }
}
