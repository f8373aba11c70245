// A stand-in for the app's backend: the AI recognition service of the JSON channel (submit a picture, poll for its result), in memory; it recognises nothing itself.
package backend;

import com.google.gson.JsonObject;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * What the service reads from a kind of picture is published with POST /backend/ai {"kind", "result"}. A submission
 * (aisubmit {content: the picture's address, extras: the AI parameters, extend}) names a picture put into the
 * stand-in bucket and gets a token; its query (aiquery?token=) is done (make_code 1) with the result published for
 * the kind its parameters name (the longest such kind), and fails (make_code 2) when the picture is not in the bucket or no kind matches.
 */
public final class Recognitions {

    private final Map<String, String> results = new LinkedHashMap<>();
    private final Map<String, String> jobs = new HashMap<>();

    private synchronized JsonObject submit(BackendServer s, JsonObject body) {
        String content = body.has("content") ? body.get("content").getAsString() : "";
        String extras = body.has("extras") ? body.get("extras").getAsString() : "";
        String result = null;
        byte[] picture = content.startsWith(s.url()) ? s.fileAt(URI.create(content).getPath()) : null;
        if (picture != null && picture.length > 0) {
            String kind = "";
            for (Map.Entry<String, String> e : results.entrySet()) {
                if (extras.contains(e.getKey()) && e.getKey().length() > kind.length()) {
                    kind = e.getKey();
                    result = e.getValue();
                }
            }
        }
        String token = UUID.randomUUID().toString();
        jobs.put(token, result);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("next_check", 0);
        JsonObject out = BackendServer.answer(0, "");
        out.add("data", data);
        return out;
    }

    private synchronized JsonObject query(String token) {
        if (token == null || !jobs.containsKey(token)) return BackendServer.answer(-1, "no such token");
        String result = jobs.get(token);
        JsonObject data = new JsonObject();
        data.addProperty("make_code", result == null ? 2 : 1);
        data.addProperty("next_check", 0);
        data.addProperty("result", result == null ? "" : result);
        JsonObject out = BackendServer.answer(0, "");
        out.add("data", data);
        return out;
    }

    void register(BackendServer s) {
        s.json("/mkg/api/v1/Misc/aisubmit", true, (body, query, caller) -> submit(s, body));
        s.json("/mkg/api/v1/Misc/aiquery", true, (body, query, caller) -> query(query.get("token")));
        s.json("/backend/ai", false, (body, query, caller) -> {
            synchronized (this) {
                results.put(body.get("kind").getAsString(), body.get("result").getAsString());
            }
            return BackendServer.answer(0, "");
        });
    }
}
