// A stand-in for the app's backend: photos posted to teams (moments), the day's attendance drawn from them and its time-sheet export, in memory.
package backend;

import com.ai.marki.common.api.wup.MK.CheckInInfo;
import com.ai.marki.common.api.wup.MK.CheckInListReq;
import com.ai.marki.common.api.wup.MK.CheckInListRsp;
import com.ai.marki.common.api.wup.MK.DayPhoto;
import com.ai.marki.common.api.wup.MK.ExportTimeSheetReq;
import com.ai.marki.common.api.wup.MK.ExportTimeSheetRsp;
import com.ai.marki.common.api.wup.MK.GetTimeSheetReq;
import com.ai.marki.common.api.wup.MK.GetTimeSheetRsp;
import com.ai.marki.common.api.wup.MK.ImageBase;
import com.ai.marki.common.api.wup.MK.LastMomInfo;
import com.ai.marki.common.api.wup.MK.LocationInf;
import com.ai.marki.common.api.wup.MK.MomUserInfo;
import com.ai.marki.common.api.wup.MK.Moment;
import com.ai.marki.common.api.wup.MK.PostMomentReq;
import com.ai.marki.common.api.wup.MK.PostMomentRsp;
import com.ai.marki.common.api.wup.MK.RemoveMomentReq;
import com.ai.marki.common.api.wup.MK.RemoveMomentRsp;
import com.ai.marki.common.api.wup.MK.TeamMoment;
import com.ai.marki.common.api.wup.MK.TeamStaticInfo;
import com.ai.marki.common.api.wup.MK.UserMomentListReq;
import com.ai.marki.common.api.wup.MK.UserMomentListRsp;
import com.ai.marki.common.api.wup.MK.UserTimeLineReq;
import com.ai.marki.common.api.wup.MK.UserTimeLineRsp;
import com.ai.marki.common.api.wup.MK.WorkTimeInfo;
import com.ai.marki.protobuf.PostMedia;
import com.ai.marki.protobuf.PostMomentV4Req;
import com.ai.marki.protobuf.PostMomentV4Rsp;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Moments: a member posts a photo (WUP postMoment) to teams he is in; it was taken iDelay seconds before it is
 * posted. Days are whole UTC days since the epoch. Members read a colleague's moments of one day
 * (getUserMomentList) or day by day (getUserTimeLine); the poster or a team manager removes one. The attendance of a
 * day (getCheckInList, iType 0 all, 1 took photos, 2 took none) and its export (exportTimeSheet for managers: a
 * code; getTimeSheet: the CSV's address once made) are drawn from the moments.
 */
public final class Moments {

    private static final int PAGE = 20;
    private static final int DAY = 24 * 3600;

    private static final class Posted {
        final long id;
        final long teamId;
        final long uid;
        final int postSec;
        final String url;
        final LocationInf location;

        Posted(long id, long teamId, long uid, int postSec, String url, LocationInf location) {
            this.id = id;
            this.teamId = teamId;
            this.uid = uid;
            this.postSec = postSec;
            this.url = url;
            this.location = location;
        }
    }

    private final Accounts accounts;
    private final Teams teams;
    private final List<Posted> posted = new ArrayList<>();
    private final Map<String, String> sheets = new HashMap<>();
    private long nextId = 9000001;
    private BackendServer server;

    Moments(Accounts accounts, Teams teams) {
        this.accounts = accounts;
        this.teams = teams;
    }

    synchronized BackendServer.WupAnswer post(PostMomentReq req, Accounts.Account caller) {
        if (req.tImage == null || req.tImage.sCoverUrl == null || req.tImage.sCoverUrl.isEmpty()) {
            return new BackendServer.WupAnswer(-1, new PostMomentRsp("no photo"));
        }
        if (req.vTeamId == null || req.vTeamId.isEmpty()) return new BackendServer.WupAnswer(-1, new PostMomentRsp("no team"));
        for (long teamId : req.vTeamId) {
            if (!teams.isMember(teamId, caller.uid)) return new BackendServer.WupAnswer(-2, new PostMomentRsp("not a member of " + teamId));
        }
        int postSec = (int) (System.currentTimeMillis() / 1000) - Math.max(0, req.iDelay);
        LocationInf location = req.tLocation == null ? new LocationInf() : req.tLocation;
        for (long teamId : req.vTeamId) {
            posted.add(new Posted(nextId++, teamId, caller.uid, postSec, req.tImage.sCoverUrl, location));
        }
        return new BackendServer.WupAnswer(0, new PostMomentRsp(""));
    }

    /**
     * The app's moment publisher (pb postMomentV5): each media goes to its own teams (an original photo) or the
     * request's; a photo's cover, or a video's, is what the feed shows. Every team must be the caller's.
     */
    synchronized PostMomentV4Rsp postV5(PostMomentV4Req req, Accounts.Account caller) {
        PostMomentV4Rsp.Builder rsp = PostMomentV4Rsp.newBuilder();
        if (req.getMediaCount() == 0) return rsp.setCode(-1).setMsg("no media").build();
        for (PostMedia m : req.getMediaList()) {
            List<Long> to = m.getTeamIDCount() > 0 ? m.getTeamIDList() : req.getTeamIDList();
            String url = m.hasTImage() ? m.getTImage().getSCoverUrl() : m.hasTVideo() ? m.getTVideo().getSCoverUrl() : "";
            if (to.isEmpty() || url.isEmpty()) return rsp.setCode(-1).setMsg("no team or no file").build();
            for (long teamId : to) {
                if (!teams.isMember(teamId, caller.uid)) return rsp.setCode(-2).setMsg("not a member of " + teamId).build();
            }
        }
        int postSec = (int) (System.currentTimeMillis() / 1000) - Math.max(0, req.getDelay());
        for (PostMedia m : req.getMediaList()) {
            List<Long> to = m.getTeamIDCount() > 0 ? m.getTeamIDList() : req.getTeamIDList();
            String url = m.hasTImage() ? m.getTImage().getSCoverUrl() : m.getTVideo().getSCoverUrl();
            com.ai.marki.protobuf.LocationInf l = m.getTLocation();
            for (long teamId : to) {
                posted.add(new Posted(nextId++, teamId, caller.uid, postSec, url,
                        new LocationInf(l.getDLng(), l.getDLat(), l.getSLocationName(), l.getIState())));
            }
        }
        return rsp.setCode(0).build();
    }

    private MomUserInfo user(long uid) {
        Accounts.Account a = accounts.get(uid);
        MomUserInfo info = new MomUserInfo();
        info.lUid = uid;
        info.sNickname = a == null ? "" : a.nickname;
        info.sIcon = "";
        return info;
    }

    private static Moment moment(Posted p) {
        Moment m = new Moment();
        m.lMomId = p.id;
        m.lUid = p.uid;
        m.iPostTime = p.postSec;
        m.tImage = new ImageBase(p.url, p.url, 0, 0);
        m.tLocation = p.location;
        return m;
    }

    /** A member's moments of one team, oldest first. */
    private List<Posted> of(long teamId, long uid) {
        List<Posted> out = new ArrayList<>();
        for (Posted p : posted) if (p.teamId == teamId && p.uid == uid) out.add(p);
        out.sort((a, b) -> Integer.compare(a.postSec, b.postSec));
        return out;
    }

    private static int metres(LocationInf a, LocationInf b) {
        double r = 6371000, dLat = Math.toRadians(b.dLat - a.dLat), dLng = Math.toRadians(b.dLng - a.dLng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.dLat)) * Math.cos(Math.toRadians(b.dLat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(h)));
    }

    synchronized BackendServer.WupAnswer userMoments(UserMomentListReq req, Accounts.Account caller) {
        UserMomentListRsp rsp = new UserMomentListRsp();
        if (!teams.isMember(req.lTeamId, caller.uid)) {
            rsp.sMsg = "not a member of this team";
            return new BackendServer.WupAnswer(-2, rsp);
        }
        List<Posted> all = of(req.lTeamId, req.lTargetUid);
        List<TeamMoment> day = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Posted p = all.get(i);
            if (p.postSec / DAY != req.iDay) continue;
            TeamMoment t = new TeamMoment();
            t.lTeamId = p.teamId;
            t.tUserInfo = user(p.uid);
            t.vMoment = new ArrayList<>();
            t.vMoment.add(moment(p));
            t.tLocation = p.location;
            t.iPostTime = p.postSec;
            t.tLastInfo = new LastMomInfo();
            t.tLastInfo.lMomId = p.id;
            if (i > 0) {
                Posted prev = all.get(i - 1);
                t.tLastInfo.iLastSecond = p.postSec - prev.postSec;
                t.tLastInfo.iLastMile = metres(prev.location, p.location);
                t.tLastInfo.lLastMomId = prev.id;
            }
            day.add(t);
        }
        int from = (int) Math.max(0, req.lNextId);
        int to = Math.min(day.size(), from + PAGE);
        rsp.sMsg = "";
        rsp.vMomList = new ArrayList<>(day.subList(Math.min(from, to), to));
        rsp.lNextId = to < day.size() ? to : -1;
        return new BackendServer.WupAnswer(0, rsp);
    }

    synchronized BackendServer.WupAnswer timeLine(UserTimeLineReq req, Accounts.Account caller) {
        UserTimeLineRsp rsp = new UserTimeLineRsp();
        if (!teams.isMember(req.lTeamId, caller.uid)) {
            rsp.sMsg = "not a member of this team";
            return new BackendServer.WupAnswer(-2, rsp);
        }
        TreeMap<Integer, DayPhoto> days = new TreeMap<>((a, b) -> Integer.compare(b, a));
        for (Posted p : of(req.lTeamId, req.lTargetUid)) {
            DayPhoto d = days.computeIfAbsent(p.postSec / DAY, k -> new DayPhoto(k * DAY, 0, new ArrayList<>()));
            d.vMoment.add(moment(p));
            d.iPhotoNum++;
        }
        List<DayPhoto> all = new ArrayList<>(days.values());
        int from = (int) Math.max(0, req.lNextId);
        int to = Math.min(all.size(), from + PAGE);
        rsp.sMsg = "";
        rsp.tUserInfo = user(req.lTargetUid);
        rsp.vDayPhoto = new ArrayList<>(all.subList(Math.min(from, to), to));
        rsp.lNextId = to < all.size() ? to : -1;
        return new BackendServer.WupAnswer(0, rsp);
    }

    synchronized BackendServer.WupAnswer remove(RemoveMomentReq req, Accounts.Account caller) {
        for (Posted p : posted) {
            if (p.id != req.lMomId || p.teamId != req.lTeamId) continue;
            if (p.uid != caller.uid && !teams.canManage(p.teamId, caller.uid)) {
                return new BackendServer.WupAnswer(-2, new RemoveMomentRsp("not yours to remove"));
            }
            posted.remove(p);
            return new BackendServer.WupAnswer(0, new RemoveMomentRsp(""));
        }
        return new BackendServer.WupAnswer(-1, new RemoveMomentRsp("no such moment"));
    }

    /** Each member's photos of the team on a day: first and last time, their span and count (zeros when none). */
    private Map<Long, WorkTimeInfo> workTimes(long teamId, int day) {
        Map<Long, WorkTimeInfo> out = new HashMap<>();
        for (long uid : teams.members(teamId)) {
            WorkTimeInfo w = new WorkTimeInfo();
            for (Posted p : of(teamId, uid)) {
                if (p.postSec / DAY != day) continue;
                if (w.iPhotoNum == 0) {
                    w.iStartTime = p.postSec;
                    w.lStartMomId = p.id;
                } else {
                    w.iEndTime = p.postSec;
                    w.lEndMomId = p.id;
                    w.iDuration = p.postSec - w.iStartTime;
                }
                w.iPhotoNum++;
            }
            out.put(uid, w);
        }
        return out;
    }

    synchronized BackendServer.WupAnswer checkIns(CheckInListReq req, Accounts.Account caller) {
        CheckInListRsp rsp = new CheckInListRsp();
        rsp.sMsg = "";
        if (!teams.isMember(req.lTeamId, caller.uid)) {
            rsp.sMsg = "not a member of this team";
            return new BackendServer.WupAnswer(-2, rsp);
        }
        Map<Long, WorkTimeInfo> times = workTimes(req.lTeamId, req.iDay);
        TeamStaticInfo stat = new TeamStaticInfo();
        List<CheckInInfo> list = new ArrayList<>();
        for (long uid : teams.members(req.lTeamId)) {
            WorkTimeInfo w = times.get(uid);
            boolean took = w.iPhotoNum > 0;
            stat.iMemberNum++;
            if (took) {
                stat.iTakenUserNum++;
                stat.iTakenPhotoNum += w.iPhotoNum;
            } else {
                stat.iNotTakenUserNum++;
            }
            if (req.iType == 0 || (req.iType == 1 && took) || (req.iType == 2 && !took)) list.add(new CheckInInfo(user(uid), w));
        }
        stat.iUpdateTime = (int) (System.currentTimeMillis() / 1000);
        int from = (int) Math.max(0, req.lNextId);
        int to = Math.min(list.size(), from + PAGE);
        rsp.tList = new ArrayList<>(list.subList(Math.min(from, to), to));
        rsp.lNextId = to < list.size() ? to : -1;
        rsp.tStaticInfo = stat;
        return new BackendServer.WupAnswer(0, rsp);
    }

    synchronized BackendServer.WupAnswer export(ExportTimeSheetReq req, Accounts.Account caller) {
        ExportTimeSheetRsp rsp = new ExportTimeSheetRsp();
        rsp.sMsg = "";
        rsp.sCode = "";
        if (!teams.canManage(req.lTeamId, caller.uid)) {
            rsp.sMsg = "only the team's managers export";
            return new BackendServer.WupAnswer(-2, rsp);
        }
        if (req.iStartDay > req.iEndDay) {
            rsp.sMsg = "the start is after the end";
            return new BackendServer.WupAnswer(-1, rsp);
        }
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder csv = new StringBuilder("date,member,uid,first photo,last photo,minutes,photos\n");
        for (int day = req.iStartDay; day <= req.iEndDay; day++) {
            Map<Long, WorkTimeInfo> times = workTimes(req.lTeamId, day);
            for (long uid : teams.members(req.lTeamId)) {
                WorkTimeInfo w = times.get(uid);
                csv.append(date.format(new Date(day * (long) DAY * 1000))).append(',')
                        .append(user(uid).sNickname.replace(",", " ")).append(',').append(uid).append(',')
                        .append(w.iPhotoNum > 0 ? time.format(new Date(w.iStartTime * 1000L)) : "").append(',')
                        .append(w.iEndTime > 0 ? time.format(new Date(w.iEndTime * 1000L)) : "").append(',')
                        .append(w.iDuration / 60).append(',').append(w.iPhotoNum).append('\n');
            }
        }
        String code = "sheet" + (nextId++);
        String path = "/backend/timesheet/" + code + ".csv";
        server.file(path, csv.toString().getBytes(StandardCharsets.UTF_8));
        sheets.put(code, server.url() + path.substring(1));
        rsp.sCode = code;
        return new BackendServer.WupAnswer(0, rsp);
    }

    synchronized BackendServer.WupAnswer sheet(GetTimeSheetReq req) {
        String url = sheets.get(req.sCode);
        if (url == null) return new BackendServer.WupAnswer(-1, new GetTimeSheetRsp("no such export", 0, ""));
        return new BackendServer.WupAnswer(0, new GetTimeSheetRsp("", 1, url));
    }

    void register(BackendServer s) {
        server = s;
        s.wup("postMoment", true, (p, caller) -> post(p.getByClass("tReq", new PostMomentReq()), caller));
        s.pb("/mkg/MomentInfo/postMomentV5", true, (body, caller) -> postV5(PostMomentV4Req.parseFrom(body), caller));
        s.wup("getUserMomentList", true, (p, caller) -> userMoments(p.getByClass("tReq", new UserMomentListReq()), caller));
        s.wup("getUserTimeLine", true, (p, caller) -> timeLine(p.getByClass("tReq", new UserTimeLineReq()), caller));
        s.wup("removeMoment", true, (p, caller) -> remove(p.getByClass("tReq", new RemoveMomentReq()), caller));
        s.wup("getCheckInList", true, (p, caller) -> checkIns(p.getByClass("tReq", new CheckInListReq()), caller));
        s.wup("exportTimeSheet", true, (p, caller) -> export(p.getByClass("tReq", new ExportTimeSheetReq()), caller));
        s.wup("getTimeSheet", true, (p, caller) -> sheet(p.getByClass("tReq", new GetTimeSheetReq())));
    }
}
