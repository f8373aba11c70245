// A stand-in for the app's backend: the invite codes devices report and the team intercom's room logins, in memory.
package backend;

import com.ai.marki.protobuf.BindHdidInviteCodeReq;
import com.ai.marki.protobuf.BindHdidInviteCodeRsp;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A device reports the invite code of the link it opened (bindHdidInviteCode): the first code a device reports stays
 * bound to it, an empty code is refused; POST /backend/invite_codes?hdid=... answers the code bound to that device.
 * A signed-in user logs into an intercom room (Radio/loginRoom {"roomId"}): the answer carries the room, a stream of
 * his own in it and a new token.
 */
public final class Invites {

    private final Map<String, String> codes = new HashMap<>();

    private synchronized BindHdidInviteCodeRsp bind(BindHdidInviteCodeReq req) {
        if (req.getInviteCode().isEmpty()) return BindHdidInviteCodeRsp.newBuilder().setCode(-1).setMsg("no invite code").build();
        codes.putIfAbsent(req.getHdid(), req.getInviteCode());
        return BindHdidInviteCodeRsp.newBuilder().setCode(0).build();
    }

    private static JsonObject room(JsonObject body, Accounts.Account caller) {
        String roomId = body.has("roomId") ? body.get("roomId").getAsString() : "";
        if (roomId.isEmpty()) return BackendServer.answer(-1, "no room");
        JsonObject data = new JsonObject();
        data.addProperty("balance", 0);
        data.addProperty("roomId", roomId);
        data.addProperty("streamId", roomId + "_" + caller.uid);
        data.addProperty("token", UUID.randomUUID().toString());
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", data);
        return rsp;
    }

    void register(BackendServer s) {
        s.pb("/mkg/MomStats/bindHdidInviteCode", false, (body, caller) -> bind(BindHdidInviteCodeReq.parseFrom(body)));
        s.json("/backend/invite_codes", false, (body, query, caller) -> {
            JsonObject rsp = BackendServer.answer(0, "");
            synchronized (this) {
                rsp.addProperty("code_of_device", codes.getOrDefault(query.getOrDefault("hdid", ""), ""));
            }
            return rsp;
        });
        s.json("/mkg/api/json/Radio/loginRoom", true, (body, query, caller) -> room(body, caller));
    }
}
