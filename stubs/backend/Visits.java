// A stand-in for the app's backend: the customer-visit service (teams in visitor mode, visit records), in memory.
package backend;

import com.ai.marki.protobuf.GetMomSyncAndVisitorModeTeamListRsp;
import com.ai.marki.protobuf.ModVisitorRecordOp;
import com.ai.marki.protobuf.ModVisitorRecordReq;
import com.ai.marki.protobuf.ModVisitorRecordRsp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A team's visitor mode is its own switch (Teams: modTeamInfo EMIT_VISITOR_MOD); getMomSyncAndVisitorModeTeamList
 * lists the caller's teams that have it on and that he syncs his photos to. A visit (of one of the caller's teams, or of no team: 0), named by the id
 * his app gave it, ends once: checked out
 * (MVROpFinishVisit, with customer, remark and place) or cancelled; the same end again is accepted (the app's report
 * of a visit it kept while offline), the other end is refused. Afterwards its visitor may change its customer or
 * remark. /backend/visits?teamId= lists a team's visits.
 */
public final class Visits {

    private final Teams teams;
    private final Map<String, JsonObject> visits = new LinkedHashMap<>();

    Visits(Teams teams) {
        this.teams = teams;
    }

    private static ModVisitorRecordRsp answer(int code, String msg) {
        return ModVisitorRecordRsp.newBuilder().setCode(code).setMsg(msg).build();
    }

    synchronized ModVisitorRecordRsp modRecord(ModVisitorRecordReq req, Accounts.Account caller) {
        String id = req.getVisitId().trim();
        if (id.isEmpty()) return answer(-1, "visit id needed");
        JsonObject visit = visits.get(id);
        ModVisitorRecordOp op = req.getOpType();
        if (op == ModVisitorRecordOp.MVROpFinishVisit || op == ModVisitorRecordOp.MVROpCancelVisit) {
            String status = op == ModVisitorRecordOp.MVROpFinishVisit ? "finished" : "cancelled";
            if (visit != null) {
                return visit.get("status").getAsString().equals(status) ? answer(0, "") : answer(-3, "the visit has ended already");
            }
            if (req.getTeamId() != 0 && !teams.isMember(req.getTeamId(), caller.uid)) return answer(-2, "not a member of this team");
            visit = new JsonObject();
            visit.addProperty("visitId", id);
            visit.addProperty("teamId", req.getTeamId());
            visit.addProperty("uid", caller.uid);
            visit.addProperty("status", status);
            visit.addProperty("endTime", System.currentTimeMillis() / 1000);
            if (op == ModVisitorRecordOp.MVROpFinishVisit) {
                visit.addProperty("customerId", req.getCustomerId());
                visit.addProperty("remark", req.getRemark());
                visit.addProperty("lat", req.getLocation().getDLat());
                visit.addProperty("lng", req.getLocation().getDLng());
                visit.addProperty("place", req.getLocation().getSLocationName());
            }
            visits.put(id, visit);
            return answer(0, "");
        }
        if (visit == null || visit.get("uid").getAsLong() != caller.uid || !visit.get("status").getAsString().equals("finished")) {
            return answer(-1, "no such checked-out visit of yours");
        }
        if (op == ModVisitorRecordOp.MVROpChangeCustomer) visit.addProperty("customerId", req.getCustomerId());
        else if (op == ModVisitorRecordOp.MVROpChangeRemark) visit.addProperty("remark", req.getRemark());
        else return answer(-4, "unsupported operation " + op);
        return answer(0, "");
    }

    synchronized JsonObject list(Map<String, String> q) {
        JsonArray list = new JsonArray();
        for (JsonObject v : visits.values()) {
            if (String.valueOf(v.get("teamId").getAsLong()).equals(q.get("teamId"))) list.add(v.deepCopy());
        }
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("list", list);
        return rsp;
    }

    void register(BackendServer s) {
        s.pb("/mkg/MomStats/modVisitorRecord", true, (body, caller) -> modRecord(ModVisitorRecordReq.parseFrom(body), caller));
        s.pb("/mkg/MomStats/getMomSyncAndVisitorModeTeamList", true, (body, caller) -> GetMomSyncAndVisitorModeTeamListRsp
                .newBuilder().setCode(0).setMsg("").addAllTeamList(teams.visitorModeTeams(caller.uid)).setHasMore(false)
                .setNextIndex("").build());
        s.json("/backend/visits", false, (body, q, caller) -> list(q));
    }
}
