// A stand-in for the app's backend: teams, their members and each member's team settings, in memory.
package backend;

import com.ai.marki.common.api.wup.MK.CreateTeamReq;
import com.ai.marki.common.api.wup.MK.CreateTeamRsp;
import com.ai.marki.common.api.wup.MK.ETeamMbrModType;
import com.ai.marki.common.api.wup.MK.ETeamMemberType;
import com.ai.marki.common.api.wup.MK.ModTeamMemberReq;
import com.ai.marki.common.api.wup.MK.ModTeamMemberRsp;
import com.ai.marki.common.api.wup.MK.TeamInfo;
import com.ai.marki.common.api.wup.MK.TeamMemberInfo;
import com.ai.marki.common.api.wup.MK.TeamMemberListReq;
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp;
import com.ai.marki.common.api.wup.MK.UserBase;
import com.ai.marki.protobuf.EModTeamInfoType;
import com.ai.marki.protobuf.HasTeamManagerAuthReq;
import com.ai.marki.protobuf.HasTeamManagerAuthRsp;
import com.ai.marki.protobuf.JoinTeamReq;
import com.ai.marki.protobuf.JoinTeamRsp;
import com.ai.marki.protobuf.ModTeamInfoReq;
import com.ai.marki.protobuf.ModTeamInfoRsp;
import com.ai.marki.protobuf.MyTeamListRsp;
import com.ai.marki.protobuf.SearchTeamReq;
import com.ai.marki.protobuf.SearchTeamRsp;
import com.ai.marki.protobuf.SetUserTeamReq;
import com.ai.marki.protobuf.SetUserTeamRsp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Teams: the creator is the admin; the admin and managers add and remove members and managers; only members see
 * the member list. Each member keeps his own "sync original photo" switch per team, and chooses the teams his photos
 * are synced to (setUserTeamSync; his team list says which). No team is VIP.
 */
public final class Teams {

    private static final class Team {
        final long id;
        String name;
        final String iconColor;
        final String industry;
        final int createdSec;
        long admin;
        int markPermission;
        int visitorMode;
        final Set<Long> managers = new LinkedHashSet<>();
        final Set<Long> members = new LinkedHashSet<>();
        final Map<Long, Integer> syncOriginal = new HashMap<>();
        final Set<Long> syncing = new LinkedHashSet<>();

        Team(long id, TeamInfo info, long admin) {
            this.id = id;
            this.name = info.sName;
            this.iconColor = info.sIconColor == null ? "" : info.sIconColor;
            this.industry = info.sSecoIndustryType == null ? "" : info.sSecoIndustryType;
            this.createdSec = (int) (System.currentTimeMillis() / 1000);
            this.admin = admin;
            members.add(admin);
        }

        boolean canManage(long uid) {
            return uid == admin || managers.contains(uid);
        }
    }

    private final Accounts accounts;
    private final Map<Long, Team> teams = new LinkedHashMap<>();
    private long nextId = 5000001;

    Teams(Accounts accounts) {
        this.accounts = accounts;
    }

    private TeamInfo info(Team t) {
        TeamInfo info = new TeamInfo();
        info.lTeamId = t.id;
        info.lAdmin = t.admin;
        info.sName = t.name;
        info.sIconColor = t.iconColor;
        info.sSecoIndustryType = t.industry;
        info.iCrtTime = t.createdSec;
        info.vManagers = new ArrayList<>(t.managers);
        info.iMemberNum = t.members.size();
        return info;
    }

    synchronized BackendServer.WupAnswer create(CreateTeamReq req, Accounts.Account caller) {
        if (req.tInfo == null || req.tInfo.sName == null || req.tInfo.sName.trim().isEmpty()) {
            return new BackendServer.WupAnswer(-1, new CreateTeamRsp("team name needed", null));
        }
        Team t = new Team(nextId++, req.tInfo, caller.uid);
        teams.put(t.id, t);
        return new BackendServer.WupAnswer(0, new CreateTeamRsp("", info(t)));
    }

    synchronized BackendServer.WupAnswer modMember(ModTeamMemberReq req, Accounts.Account caller) {
        Team t = teams.get(req.lTeamId);
        if (t == null) return new BackendServer.WupAnswer(-1, new ModTeamMemberRsp("no such team"));
        if (!t.canManage(caller.uid)) return new BackendServer.WupAnswer(-2, new ModTeamMemberRsp("not a team manager"));
        for (long uid : req.vUids == null ? new ArrayList<Long>() : req.vUids) {
            if (accounts.get(uid) == null) return new BackendServer.WupAnswer(-3, new ModTeamMemberRsp("no such user " + uid));
            boolean member = t.members.contains(uid);
            if (req.iOp != ETeamMbrModType._ETM_ADDMEMBER && !member) {
                return new BackendServer.WupAnswer(-3, new ModTeamMemberRsp(uid + " is not a member"));
            }
            if (uid == t.admin && req.iOp != ETeamMbrModType._ETM_ADDMEMBER) {
                return new BackendServer.WupAnswer(-2, new ModTeamMemberRsp("the admin stays"));
            }
        }
        if (req.iOp == ETeamMbrModType._ETM_TRANADMIN && (caller.uid != t.admin || req.vUids == null || req.vUids.size() != 1)) {
            return new BackendServer.WupAnswer(-2, new ModTeamMemberRsp("only the admin hands over, to one member"));
        }
        for (long uid : req.vUids == null ? new ArrayList<Long>() : req.vUids) {
            switch (req.iOp) {
                case ETeamMbrModType._ETM_ADDMEMBER: t.members.add(uid); break;
                case ETeamMbrModType._ETM_DELMEMBER: t.members.remove(uid); t.managers.remove(uid); t.syncing.remove(uid); break;
                case ETeamMbrModType._ETM_ADDMANAGER: t.managers.add(uid); break;
                case ETeamMbrModType._ETM_DELMANAGER: t.managers.remove(uid); break;
                case ETeamMbrModType._ETM_TRANADMIN: t.managers.remove(uid); t.admin = uid; break;
                default: return new BackendServer.WupAnswer(-4, new ModTeamMemberRsp("unsupported operation " + req.iOp));
            }
        }
        return new BackendServer.WupAnswer(0, new ModTeamMemberRsp(""));
    }

    private TeamMemberInfo member(long uid, int type) {
        Accounts.Account a = accounts.get(uid);
        UserBase base = new UserBase();
        base.lUid = uid;
        base.sPhone = a.phone == null ? "" : a.phone;
        base.sNickname = a.nickname;
        return new TeamMemberInfo(base, type);
    }

    synchronized BackendServer.WupAnswer memberList(TeamMemberListReq req, Accounts.Account caller) {
        Team t = teams.get(req.lTeamId);
        TeamMemberListRsp rsp = new TeamMemberListRsp();
        rsp.sMsg = "";
        if (t == null || !t.members.contains(caller.uid)) {
            rsp.sMsg = "not a member of this team";
            return new BackendServer.WupAnswer(-1, rsp);
        }
        rsp.tAdmin = member(t.admin, ETeamMemberType._ETM_ADMIN);
        rsp.vManagers = new ArrayList<>();
        rsp.vMembers = new ArrayList<>();
        for (long uid : t.managers) rsp.vManagers.add(member(uid, ETeamMemberType._ETM_MANAGER));
        for (long uid : t.members) {
            if (uid != t.admin && !t.managers.contains(uid)) rsp.vMembers.add(member(uid, ETeamMemberType._ETM_MEMBER));
        }
        return new BackendServer.WupAnswer(0, rsp);
    }

    synchronized MyTeamListRsp myTeams(Accounts.Account caller) {
        MyTeamListRsp.Builder rsp = MyTeamListRsp.newBuilder().setIRet(0);
        for (Team t : teams.values()) {
            if (!t.members.contains(caller.uid)) continue;
            rsp.addVInfo(pbInfo(t).toBuilder().setSyncMoment(t.syncing.contains(caller.uid)));
        }
        return rsp.build();
    }

    private com.ai.marki.protobuf.TeamInfo pbInfo(Team t) {
        return com.ai.marki.protobuf.TeamInfo.newBuilder().setLTeamId(t.id).setLAdmin(t.admin).setSName(t.name)
                .setSIconColor(t.iconColor).setSSecoIndustryType(t.industry).setICrtTime(t.createdSec)
                .setIMemberNum(t.members.size()).addAllVManagers(t.managers).setTeamMarkPermission(t.markPermission)
                .setVisitorMode(t.visitorMode).build();
    }

    /** Search by exact team id: the team and its members' names; -1 when there is no such team. */
    synchronized SearchTeamRsp search(SearchTeamReq req) {
        Team t = teams.get(req.getLTeamId());
        if (t == null) return SearchTeamRsp.newBuilder().setIRet(-1).setSMsg("no such team").build();
        SearchTeamRsp.Builder rsp = SearchTeamRsp.newBuilder().setIRet(0).setTInfo(pbInfo(t));
        for (long uid : t.members) {
            Accounts.Account a = accounts.get(uid);
            rsp.addVBase(com.ai.marki.protobuf.UserBase.newBuilder().setLUid(uid).setSNickname(a == null ? "" : a.nickname).build());
        }
        return rsp.build();
    }

    /** The caller joins (no team here asks for approval); -1 when there is no such team. */
    synchronized JoinTeamRsp join(JoinTeamReq req, Accounts.Account caller) {
        Team t = teams.get(req.getLTeamId());
        if (t == null) return JoinTeamRsp.newBuilder().setIRet(-1).setSMsg("no such team").build();
        t.members.add(caller.uid);
        return JoinTeamRsp.newBuilder().setIRet(0).setSMsg("").build();
    }

    /** Renaming (EMTI_NAME), the team watermark rule and the visitor mode (1 on, 0 off) by the admin or a manager; other kinds of change are refused. */
    synchronized ModTeamInfoRsp modInfo(ModTeamInfoReq req, Accounts.Account caller) {
        Team t = teams.get(req.getLTeamId());
        if (t == null) return ModTeamInfoRsp.newBuilder().setIRet(-1).setSMsg("no such team").build();
        if (!t.canManage(caller.uid)) return ModTeamInfoRsp.newBuilder().setIRet(-2).setSMsg("not a team manager").build();
        if (req.getIType() == EModTeamInfoType.EMTI_TEAM_MARK_CONSISTENT.getNumber()) {
            t.markPermission = req.getPermission();
        } else if (req.getIType() == EModTeamInfoType.EMIT_VISITOR_MOD.getNumber()) {
            t.visitorMode = req.getPermission() == 0 ? 0 : 1;
        } else if (req.getIType() != EModTeamInfoType.EMTI_NAME.getNumber() || req.getSName().trim().isEmpty()) {
            return ModTeamInfoRsp.newBuilder().setIRet(-4).setSMsg("unsupported change " + req.getIType()).build();
        } else {
            t.name = req.getSName().trim();
        }
        return ModTeamInfoRsp.newBuilder().setIRet(0).setSMsg("").build();
    }

    /** {"all": 1, "status": 0|1, "uid"}: the caller's switch in every team he is in. */
    synchronized JsonObject updateSyncOriginal(JsonObject body, Accounts.Account caller) {
        if (!body.has("uid") || body.get("uid").getAsLong() != caller.uid) return BackendServer.answer(-1, "uid is not the caller");
        if (!body.has("all") || body.get("all").getAsInt() == 0) return BackendServer.answer(-1, "no team chosen");
        int status = body.has("status") ? body.get("status").getAsInt() : 0;
        for (Team t : teams.values()) {
            if (t.members.contains(caller.uid)) t.syncOriginal.put(caller.uid, status);
        }
        return BackendServer.answer(0, "");
    }

    synchronized JsonObject syncOriginalList(Accounts.Account caller) {
        JsonArray list = new JsonArray();
        for (Team t : teams.values()) {
            if (!t.members.contains(caller.uid)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("teamId", t.id);
            o.addProperty("teamName", t.name);
            o.addProperty("syncOriginVM", t.syncOriginal.getOrDefault(caller.uid, 0));
            o.addProperty("hasTeamVip", 0);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("oldVip", accounts.isVip(caller) ? 1 : 0);
        data.add("teamList", list);
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", data);
        return rsp;
    }

    synchronized boolean exists(long teamId) {
        return teams.containsKey(teamId);
    }

    synchronized boolean isMember(long teamId, long uid) {
        Team t = teams.get(teamId);
        return t != null && t.members.contains(uid);
    }

    /** The team's members (admin first); empty when there is no such team. */
    synchronized java.util.List<Long> members(long teamId) {
        Team t = teams.get(teamId);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.members);
    }

    synchronized boolean canManage(long teamId, long uid) {
        Team t = teams.get(teamId);
        return t != null && t.canManage(uid);
    }

    /** The team as the protobuf TeamInfo of the app's lists; null when there is no such team. */
    synchronized com.ai.marki.protobuf.TeamInfo pbInfo(long teamId) {
        Team t = teams.get(teamId);
        return t == null ? null : pbInfo(t);
    }

    /** The caller's teams that his photos are synced to and whose visitor mode is on, as the app's lists show them. */
    synchronized java.util.List<com.ai.marki.protobuf.TeamInfo> visitorModeTeams(long uid) {
        java.util.List<com.ai.marki.protobuf.TeamInfo> list = new ArrayList<>();
        for (Team t : teams.values()) {
            if (t.visitorMode == 1 && t.syncing.contains(uid)) list.add(pbInfo(t).toBuilder().setSyncMoment(true).build());
        }
        return list;
    }

    /** The teams the user is the admin or a manager of, as the app's lists show them. */
    synchronized java.util.List<com.ai.marki.protobuf.TeamInfo> managedTeams(long uid) {
        java.util.List<com.ai.marki.protobuf.TeamInfo> list = new ArrayList<>();
        for (Team t : teams.values()) {
            if (t.canManage(uid)) list.add(pbInfo(t));
        }
        return list;
    }

    /** Whether a member is the team's admin or a manager; one who is not is told their names (admin first). */
    synchronized HasTeamManagerAuthRsp managerAuth(HasTeamManagerAuthReq req, Accounts.Account caller) {
        Team t = teams.get(req.getTeamId());
        if (t == null || !t.members.contains(caller.uid)) {
            return HasTeamManagerAuthRsp.newBuilder().setCode(-1).setMsg("not a member of this team").build();
        }
        HasTeamManagerAuthRsp.Builder rsp = HasTeamManagerAuthRsp.newBuilder().setCode(0).setMsg("")
                .setHasManagerAuth(t.canManage(caller.uid));
        if (!t.canManage(caller.uid)) {
            rsp.addManagerNameList(accounts.get(t.admin).nickname);
            for (long uid : t.managers) rsp.addManagerNameList(accounts.get(uid).nickname);
        }
        return rsp.build();
    }

    /** The teams the caller's photos are synced to: one team on or off, or (team -1) exactly the listed ones of his. */
    synchronized SetUserTeamRsp setSync(SetUserTeamReq req, Accounts.Account caller) {
        for (Team t : teams.values()) {
            if (!t.members.contains(caller.uid) || req.getTeamId() > 0 && t.id != req.getTeamId()) continue;
            boolean on = req.getTeamId() > 0 ? req.getSyncMoment() : req.getTeamIdListList().contains(t.id);
            if (on) t.syncing.add(caller.uid); else t.syncing.remove(caller.uid);
        }
        return SetUserTeamRsp.newBuilder().setCode(0).setMsg("").build();
    }

    synchronized String name(long teamId) {
        Team t = teams.get(teamId);
        return t == null ? "" : t.name;
    }

    void register(BackendServer s) {
        s.wup("createTeam", true, (p, caller) -> create(p.getByClass("tReq", new CreateTeamReq()), caller));
        s.wup("modTeamMember", true, (p, caller) -> modMember(p.getByClass("tReq", new ModTeamMemberReq()), caller));
        s.wup("getTeamMemberList", true, (p, caller) -> memberList(p.getByClass("tReq", new TeamMemberListReq()), caller));
        s.pb("/mkg/getMyTeamList", true, (body, caller) -> myTeams(caller));
        s.pb("/mkg/Team/setUserTeamSync", true, (body, caller) -> setSync(SetUserTeamReq.parseFrom(body), caller));
        s.pb("/mkg/Team/searchTeam", true, (body, caller) -> search(SearchTeamReq.parseFrom(body)));
        s.pb("/mkg/Team/joinTeam", true, (body, caller) -> join(JoinTeamReq.parseFrom(body), caller));
        s.pb("/mkg/Team/hasTeamManagerAuth", true, (body, caller) -> managerAuth(HasTeamManagerAuthReq.parseFrom(body), caller));
        s.pb("/mkg/modTeamInfo", true, (body, caller) -> modInfo(ModTeamInfoReq.parseFrom(body), caller));
        s.json("/mkg/api/json/Team/updateSyncWMConf", true, (body, q, caller) -> updateSyncOriginal(body, caller));
        s.json("/mkg/api/json/Team/getTeamConfList", true, (body, q, caller) -> syncOriginalList(caller));
        s.json("/mkg/api/json/Team/checkTeamOrPersonVip", true, (body, q, caller) -> {
            JsonObject rsp = BackendServer.answer(0, "");
            rsp.addProperty("data", accounts.isVip(caller));
            return rsp;
        });
    }
}
