// A stand-in for the app's backend: team inspection points (NFC tags) and the clock-ins recorded at them, in memory.
package backend;

import com.ai.marki.protobuf.GetMarkiNfcForceSyncItemMediaConfigReq;
import com.ai.marki.protobuf.GetMarkiNfcForceSyncItemMediaConfigRsp;
import com.ai.marki.protobuf.GetPointNameBySnReq;
import com.ai.marki.protobuf.GetPointNameBySnRsp;
import com.ai.marki.protobuf.GetTeamInspectConfigReq;
import com.ai.marki.protobuf.GetTeamInspectConfigRsp;
import com.ai.marki.protobuf.RecordInspectionRouteReq;
import com.ai.marki.protobuf.RecordInspectionRouteV2Req;
import com.ai.marki.protobuf.RecordInspectionRouterRsp;
import com.ai.marki.protobuf.TeamInspectConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A tag (sn) is a point of one team once that team registers it (the Flutter admin pages do; a test's own call
 * /backend/inspectionPoint {"sn","teamId","syncLiveImg","name"} here); getPointNameBySn answers its name. A clock-in at a point is taken from the team's
 * members only; /backend/clockIns?uid= lists what was taken for that user.
 */
public final class Inspections {

    private static final class Point {
        final long teamId;
        final boolean syncLiveImg;
        final String name;

        Point(long teamId, boolean syncLiveImg, String name) {
            this.teamId = teamId;
            this.syncLiveImg = syncLiveImg;
            this.name = name;
        }
    }

    private final Teams teams;
    private final Map<String, Point> points = new HashMap<>();
    private final JsonArray clockIns = new JsonArray();

    Inspections(Teams teams) {
        this.teams = teams;
    }

    synchronized JsonObject addPoint(JsonObject body) {
        if (!body.has("sn") || !body.has("teamId") || !teams.exists(body.get("teamId").getAsLong())) {
            return BackendServer.answer(-1, "sn and an existing teamId needed");
        }
        boolean live = body.has("syncLiveImg") && body.get("syncLiveImg").getAsBoolean();
        String name = body.has("name") ? body.get("name").getAsString() : "";
        points.put(body.get("sn").getAsString(), new Point(body.get("teamId").getAsLong(), live, name));
        return BackendServer.answer(0, "");
    }

    synchronized RecordInspectionRouterRsp record(RecordInspectionRouteReq req, Accounts.Account caller) {
        Point p = points.get(req.getSn());
        if (p == null) return RecordInspectionRouterRsp.newBuilder().setCode(-1).setMsg("not an inspection point").build();
        if (!teams.isMember(p.teamId, caller.uid)) {
            return RecordInspectionRouterRsp.newBuilder().setCode(-2).setMsg("not a member of the point's team").build();
        }
        JsonObject r = new JsonObject();
        r.addProperty("uid", caller.uid);
        r.addProperty("sn", req.getSn());
        r.addProperty("teamId", p.teamId);
        r.addProperty("actionId", req.getActionId());
        r.addProperty("recordType", req.getRecordTypeValue());
        r.addProperty("liveImg", req.getLiveImg());
        r.addProperty("locationState", req.getLocation().getIState());
        clockIns.add(r);
        return RecordInspectionRouterRsp.newBuilder().setCode(0).setMsg("").addTeamNameList(teams.name(p.teamId)).build();
    }

    /** A clock-in with the point's check items and scene photos (the inspection page's): taken as any other. */
    synchronized RecordInspectionRouterRsp record(RecordInspectionRouteV2Req req, Accounts.Account caller) {
        return record(RecordInspectionRouteReq.newBuilder().setSn(req.getSn()).setActionId(req.getActionId())
                .setRecordTypeValue(req.getRecordTypeValue()).setLiveImg(req.getLiveImg()).setLocation(req.getLocation()).build(), caller);
    }

    synchronized JsonObject list(Map<String, String> query) {
        JsonArray mine = new JsonArray();
        for (int i = 0; i < clockIns.size(); i++) {
            JsonObject r = clockIns.get(i).getAsJsonObject();
            if (String.valueOf(r.get("uid").getAsLong()).equals(query.get("uid"))) mine.add(r);
        }
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("list", mine);
        return rsp;
    }

    private synchronized GetPointNameBySnRsp pointName(String sn) {
        Point p = points.get(sn);
        if (p == null) return GetPointNameBySnRsp.newBuilder().setCode(-1).setMsg("not an inspection point").build();
        return GetPointNameBySnRsp.newBuilder().setCode(0).setPointName(p.name).build();
    }

    private synchronized boolean liveImg(String sn) {
        Point p = points.get(sn);
        return p != null && p.syncLiveImg;
    }

    void register(BackendServer s) {
        s.json("/backend/inspectionPoint", false, (body, q, caller) -> addPoint(body));
        s.json("/backend/clockIns", false, (body, q, caller) -> list(q));
        s.pb("/mkg/Inspection/recordInspectionRouteExcludeItem", true,
                (body, caller) -> record(RecordInspectionRouteReq.parseFrom(body), caller));
        s.pb("/mkg/Inspection/recordInspectionRouteIncludeItem", true,
                (body, caller) -> record(RecordInspectionRouteV2Req.parseFrom(body), caller));
        s.pb("/mkg/Inspection/getPointNameBySn", true, (body, caller) -> pointName(GetPointNameBySnReq.parseFrom(body).getSn()));
        s.pb("/mkg/Inspection/getTeamInspectConfig", true, (body, caller) -> GetTeamInspectConfigRsp.newBuilder().setCode(0)
                .setConf(TeamInspectConfig.newBuilder().setSyncLiveImg(liveImg(GetTeamInspectConfigReq.parseFrom(body).getSn())).build())
                .build());
        s.pb("/mkg/Inspection/getMarkiNfcForceSyncItemMediaConfig", true, (body, caller) -> GetMarkiNfcForceSyncItemMediaConfigRsp
                .newBuilder().setCode(0).setForceSyncItemMedia(false).build());
    }
}
