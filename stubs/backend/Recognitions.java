// A stand-in for the app's backend: the AI recognition service of the JSON channel (submit a picture, poll for its result), in memory; it recognises nothing itself.
package backend;

import com.ai.marki.protobuf.AiCarLicenseRecognitionReq;
import com.ai.marki.protobuf.AiResultGetReq;
import com.ai.marki.protobuf.AiSecurityRiskIdentifyReq;
import com.ai.marki.protobuf.FacadeOcrReq;
import com.ai.marki.protobuf.HealthCodeOcrReq;
import com.google.gson.JsonObject;

import java.io.IOException;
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
 * The protobuf channel's readings (healthCodeOcr: kind "health_code", facadeOcr: kind "store", aiCarLicenseRecognition:
 * kind "other_vlpr", aiSecurityRiskIdentifyStream: kind "security_risk", its first picture) name a job by its key
 * code; its aiResultGet (and aiResultGetV3) is done with the kind's published result (as aiResult and aiExpand), or
 * failed without one.
 */
public final class Recognitions {

    private final Map<String, String> results = new LinkedHashMap<>();
    private final Map<String, String> jobs = new HashMap<>();
    private final Map<String, String> ocrJobs = new HashMap<>();

    /** AiBaiduCommRsp / FacadeOcrRsp: keyCode (3) of a job reading the picture as kind; code -1 when it is not in the bucket. */
    private synchronized byte[] ocr(BackendServer s, String url, String kind) throws IOException {
        byte[] picture = url.startsWith(s.url()) ? s.fileAt(URI.create(url).getPath()) : null;
        if (picture == null || picture.length == 0) return Pictures.answer(-1, "no picture", null);
        String key = UUID.randomUUID().toString();
        ocrJobs.put(key, results.get(kind));
        return Pictures.answer(0, "", out -> out.writeString(3, key));
    }

    /** AiResultGetRsp: aiStatus (3) success (1) with aiResult (4) and aiExpand (6), or 2 (failed) when nothing was read. */
    private synchronized byte[] ocrResult(AiResultGetReq req) throws IOException {
        if (!ocrJobs.containsKey(req.getKeyCode())) return Pictures.answer(-1, "no such job", null);
        String result = ocrJobs.get(req.getKeyCode());
        return Pictures.answer(0, "", out -> {
            out.writeEnum(3, result == null ? 2 : 1);
            if (result != null) {
                out.writeString(4, result);
                out.writeString(6, result);
            }
        });
    }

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
        s.pbWire("/mkg/AIInfo/healthCodeOcr", true,
                (body, caller) -> ocr(s, HealthCodeOcrReq.parseFrom(body).getImgUrl(), "health_code"));
        s.pbWire("/mkg/AIInfo/facadeOcr", true, (body, caller) -> ocr(s, FacadeOcrReq.parseFrom(body).getImgUrl(), "store"));
        s.pbWire("/mkg/AIInfo/aiCarLicenseRecognition", true,
                (body, caller) -> ocr(s, AiCarLicenseRecognitionReq.parseFrom(body).getImgUrl(), "other_vlpr"));
        s.pbWire("/mkg/AIInfo/aiSecurityRiskIdentifyStream", true, (body, caller) -> {
            AiSecurityRiskIdentifyReq req = AiSecurityRiskIdentifyReq.parseFrom(body);
            return ocr(s, req.getImgListCount() > 0 ? req.getImgList(0).getSCoverUrl() : "", "security_risk");
        });
        s.pbWire("/mkg/AIInfo/aiResultGet", true, (body, caller) -> ocrResult(AiResultGetReq.parseFrom(body)));
        s.pbWire("/mkg/AIInfo/aiResultGetV3", true, (body, caller) -> ocrResult(AiResultGetReq.parseFrom(body)));
        s.json("/backend/ai", false, (body, query, caller) -> {
            synchronized (this) {
                results.put(body.get("kind").getAsString(), body.get("result").getAsString());
            }
            return BackendServer.answer(0, "");
        });
    }
}
