// A stand-in for the app's backend: a team's work-track rule that its manager sets, each member's answer to it, and the "teamTrackMod" message that tells the members over the long connection (Gateway), in memory.
package backend;

import com.ai.marki.protobuf.GetTeamTrackStatusRsp;
import com.ai.marki.protobuf.GetTrackAlertRsp;
import com.ai.marki.protobuf.ModUserTrackAgreeReq;
import com.ai.marki.protobuf.ModUserTrackAgreeRsp;
import com.ai.marki.protobuf.TrackAlert;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * /backend/teamTrack {"teamId","content"}, called by the team's manager (the rule's page is a Dart page not in the
 * tree), makes a new version of the team's rule (its track id is the team's id) and sends each other member
 * "teamTrackMod" {"teamId"}; getTrackAlert lists the caller's teams whose latest version he has not answered;
 * modUserTrackAgree keeps his answer; getTeamTrackStatus: teamHadOpen when one of his teams has a rule, hasOpen when he
 * agreed to the latest version of one.
 */
final class TeamTracks {

    private final Teams teams;
    private final Gateway gateway;
    /** Team id to the rule's version and text. */
    private final Map<Long, Integer> versions = new HashMap<>();
    private final Map<Long, String> contents = new HashMap<>();
    /** "uid:teamId:version" to the member's answer. */
    private final Map<String, Boolean> answers = new HashMap<>();

    TeamTracks(Teams teams, Gateway gateway) {
        this.teams = teams;
        this.gateway = gateway;
    }

    synchronized JsonObject set(JsonObject body, Accounts.Account caller) {
        long teamId = body.get("teamId").getAsLong();
        if (!teams.canManage(teamId, caller.uid)) return BackendServer.answer(-1, "no manager rights");
        versions.merge(teamId, 1, Integer::sum);
        contents.put(teamId, body.get("content").getAsString());
        for (long uid : teams.members(teamId)) {
            if (uid != caller.uid) gateway.unicast(uid, "teamTrackMod", "{\"teamId\":" + teamId + "}");
        }
        return BackendServer.answer(0, "");
    }

    synchronized GetTrackAlertRsp alerts(Accounts.Account caller) {
        GetTrackAlertRsp.Builder b = GetTrackAlertRsp.newBuilder().setCode(0).setMsg("");
        for (Map.Entry<Long, Integer> e : versions.entrySet()) {
            long teamId = e.getKey();
            if (!teams.isMember(teamId, caller.uid) || answers.containsKey(caller.uid + ":" + teamId + ":" + e.getValue())) continue;
            b.addAlertList(TrackAlert.newBuilder().setTeamInfo(teams.pbInfo(teamId)).setContent(contents.get(teamId))
                    .setTrackId(teamId).setVer(e.getValue()).setModType(1).build());
        }
        return b.build();
    }

    synchronized ModUserTrackAgreeRsp agree(ModUserTrackAgreeReq req, Accounts.Account caller) {
        if (!teams.isMember(req.getTrackId(), caller.uid)) return ModUserTrackAgreeRsp.newBuilder().setCode(-1).setMsg("not a member").build();
        answers.put(caller.uid + ":" + req.getTrackId() + ":" + req.getVer(), req.getAgree());
        return ModUserTrackAgreeRsp.newBuilder().setCode(0).setMsg("").build();
    }

    synchronized GetTeamTrackStatusRsp status(Accounts.Account caller) {
        int had = 0;
        int open = 0;
        for (Map.Entry<Long, Integer> e : versions.entrySet()) {
            if (!teams.isMember(e.getKey(), caller.uid)) continue;
            had = 1;
            if (Boolean.TRUE.equals(answers.get(caller.uid + ":" + e.getKey() + ":" + e.getValue()))) open = 1;
        }
        return GetTeamTrackStatusRsp.newBuilder().setCode(0).setHasOpen(open).setTeamHadOpen(had).build();
    }

    void register(BackendServer s) {
        s.json("/backend/teamTrack", true, (body, q, caller) -> set(body, caller));
        s.pb("/mkg/TeamExtend/getTrackAlert", true, (body, caller) -> alerts(caller));
        s.pb("/mkg/TeamExtend/modUserTrackAgree", true, (body, caller) -> agree(ModUserTrackAgreeReq.parseFrom(body), caller));
        s.pb("/mkg/TeamExtend/getTeamTrackStatus", true, (body, caller) -> status(caller));
    }
}
