// A stand-in for the app's backend: each user's worker-record (automatic work log) configuration, in memory.
package backend;

import com.ai.marki.protobuf.GetUserWorkConfRsp;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A user's worker-record configuration is set on the server's side (a test's own call /backend/workConf
 * {"uid","recContent"}; an empty recContent removes it); the app reads the signed-in user's, empty when none.
 */
public final class WorkRecords {

    private final Map<Long, String> confs = new HashMap<>();

    private synchronized JsonObject set(JsonObject body) {
        long uid = body.has("uid") ? body.get("uid").getAsLong() : 0L;
        String conf = body.has("recContent") ? body.get("recContent").getAsString() : "";
        if (conf.isEmpty()) confs.remove(uid); else confs.put(uid, conf);
        return BackendServer.answer(0, "");
    }

    private synchronized GetUserWorkConfRsp conf(Accounts.Account caller) {
        return GetUserWorkConfRsp.newBuilder().setCode(0).setRecContent(confs.getOrDefault(caller.uid, "")).build();
    }

    void register(BackendServer s) {
        s.json("/backend/workConf", false, (body, q, caller) -> set(body));
        s.pb("/mkg/UserConf/getUserWorkConf", true, (body, caller) -> conf(caller));
    }
}
