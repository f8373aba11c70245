// A stand-in for the app's backend: place search and reverse geocoding over the places a test registers, and the work-track time ranges and points, in memory.
package backend;

import com.ai.marki.protobuf.GetTeamTrackTimeRangeRsp;
import com.ai.marki.protobuf.ReportTrackPoint;
import com.ai.marki.protobuf.ReportTrackReq;
import com.ai.marki.protobuf.ReportTrackRsp;
import com.ai.marki.protobuf.TimeRange;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Places: /backend/place {"placeId","name","lat","lng","address","province","city","district"} adds one;
 * /backend/placesClear forgets them. getPlaceSuggestion answers the places whose name holds the query (all for an
 * empty query) within maxDistance metres of "location" ("lat,lng"; 0 = any), nearest first; getReversCoding answers
 * the nearest place within 200 m, else code -1.
 * Work track: /backend/trackTimeRange {"uid","startTime","endTime"} (seconds) sets a user's collection range;
 * Often-used places: wms/addOftenUsedLocation (form poi_id, location) keeps one for the caller and answers its last_id;
 * wms/cancelOftenUsedLocation (form poi_id) drops it; wms/getOftenUsedLocations lists the caller's, first added first.
 * reportTrack keeps the points, listed by /backend/trackPoints?uid= (with "reports": the number of points of each report).
 */
public final class Locations {

    private final List<JsonObject> places = new ArrayList<>();
    private final Map<Long, TimeRange> ranges = new HashMap<>();
    private final Map<Long, JsonArray> trackPoints = new HashMap<>();
    private final Map<Long, JsonArray> trackReports = new HashMap<>();
    private final Map<Long, Map<String, JsonObject>> oftenUsed = new HashMap<>();
    private long lastOftenUsedId;

    synchronized JsonObject addPlace(JsonObject body) {
        if (!body.has("name") || !body.has("lat") || !body.has("lng")) return BackendServer.answer(-1, "name, lat and lng needed");
        places.add(body.deepCopy());
        return BackendServer.answer(0, "");
    }

    synchronized JsonObject clear() {
        places.clear();
        ranges.clear();
        trackPoints.clear();
        trackReports.clear();
        oftenUsed.clear();
        return BackendServer.answer(0, "");
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double[] point(String location) {
        if (location == null || !location.contains(",")) return null;
        try {
            String[] p = location.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static double dist(JsonObject place, double[] at) {
        return distance(at[0], at[1], place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
    }

    synchronized JsonObject search(Map<String, String> q) {
        double[] at = point(q.get("location"));
        if (at == null) return BackendServer.answer(-1, "location needed");
        String query = q.getOrDefault("query", "");
        int maxDistance = 0;
        try {
            maxDistance = Integer.parseInt(q.getOrDefault("maxDistance", "0"));
        } catch (NumberFormatException ignored) {
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places) {
            if (!str(p, "name").contains(query)) continue;
            if (maxDistance > 0 && dist(p, at) > maxDistance) continue;
            found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> dist(p, at)));
        JsonArray results = new JsonArray();
        for (JsonObject p : found) {
            JsonObject r = new JsonObject();
            r.addProperty("placeId", str(p, "placeId"));
            r.addProperty("name", str(p, "name"));
            r.addProperty("address", str(p, "address"));
            r.addProperty("province", str(p, "province"));
            r.addProperty("city", str(p, "city"));
            r.addProperty("district", str(p, "district"));
            r.addProperty("distance", dist(p, at));
            r.addProperty("mapType", q.getOrDefault("mapType", ""));
            JsonObject loc = new JsonObject();
            loc.addProperty("y", p.get("lat").getAsDouble());
            loc.addProperty("x", p.get("lng").getAsDouble());
            r.add("location", loc);
            results.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasMore", 0);
        data.addProperty("nextPage", "");
        data.add("results", results);
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", data);
        return rsp;
    }

    synchronized JsonObject reverse(Map<String, String> q) {
        double[] at = point(q.get("location"));
        if (at == null) return BackendServer.answer(-1, "location needed");
        JsonObject best = null;
        for (JsonObject p : places) {
            if (dist(p, at) <= 200 && (best == null || dist(p, at) < dist(best, at))) best = p;
        }
        if (best == null) return BackendServer.answer(-1, "no place here");
        JsonObject comp = new JsonObject();
        comp.addProperty("country", "中国");
        for (String k : new String[]{"province", "city", "district", "town", "street"}) comp.addProperty(k, str(best, k));
        comp.addProperty("distance", dist(best, at));
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", at[0]);
        loc.addProperty("lng", at[1]);
        JsonObject data = new JsonObject();
        data.addProperty("mapType", q.getOrDefault("mapType", ""));
        data.addProperty("name", str(best, "name"));
        data.addProperty("placeId", str(best, "placeId"));
        data.addProperty("formattedAddress", str(best, "address"));
        data.add("location", loc);
        data.add("addressComponent", comp);
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", data);
        return rsp;
    }

    synchronized JsonObject addOftenUsed(byte[] body, Accounts.Account caller) {
        Map<String, String> form = BackendServer.query(new String(body, java.nio.charset.StandardCharsets.UTF_8));
        if (!form.containsKey("poi_id") || !form.containsKey("location")) return BackendServer.answer(-1, "poi_id and location needed");
        JsonObject place = new JsonObject();
        place.addProperty("id", ++lastOftenUsedId);
        place.addProperty("poi_id", form.get("poi_id"));
        place.addProperty("location", form.get("location"));
        oftenUsed.computeIfAbsent(caller.uid, k -> new java.util.LinkedHashMap<>()).put(form.get("poi_id"), place);
        JsonObject data = new JsonObject();
        data.addProperty("last_id", lastOftenUsedId);
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", data);
        return rsp;
    }

    /** Drops the caller's often-used place poi_id; -1 when he has none such. */
    synchronized JsonObject cancelOftenUsed(byte[] body, Accounts.Account caller) {
        String poiId = BackendServer.query(new String(body, java.nio.charset.StandardCharsets.UTF_8)).getOrDefault("poi_id", "");
        Map<String, JsonObject> mine = oftenUsed.get(caller.uid);
        if (mine == null || mine.remove(poiId) == null) return BackendServer.answer(-1, "no such often-used place");
        return BackendServer.answer(0, "");
    }

    synchronized JsonObject listOftenUsed(Accounts.Account caller) {
        JsonArray list = new JsonArray();
        for (JsonObject place : oftenUsed.getOrDefault(caller.uid, new HashMap<>()).values()) list.add(place.deepCopy());
        JsonObject data = new JsonObject();
        data.add("locations", list);
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", data);
        return rsp;
    }

    synchronized JsonObject setRange(JsonObject body) {
        if (!body.has("uid") || !body.has("startTime") || !body.has("endTime")) return BackendServer.answer(-1, "uid, startTime and endTime needed");
        ranges.put(body.get("uid").getAsLong(), TimeRange.newBuilder()
                .setStartTime(body.get("startTime").getAsLong()).setEndTime(body.get("endTime").getAsLong()).build());
        return BackendServer.answer(0, "");
    }

    synchronized GetTeamTrackTimeRangeRsp range(Accounts.Account caller) {
        GetTeamTrackTimeRangeRsp.Builder b = GetTeamTrackTimeRangeRsp.newBuilder().setCode(0).setMsg("");
        TimeRange r = ranges.get(caller.uid);
        if (r != null) b.addRangeList(r);
        return b.build();
    }

    synchronized ReportTrackRsp report(ReportTrackReq req, Accounts.Account caller) {
        JsonArray mine = trackPoints.computeIfAbsent(caller.uid, k -> new JsonArray());
        trackReports.computeIfAbsent(caller.uid, k -> new JsonArray()).add(req.getListCount());
        for (ReportTrackPoint p : req.getListList()) {
            JsonObject o = new JsonObject();
            o.addProperty("lat", p.getPoint().getLat());
            o.addProperty("lng", p.getPoint().getLng());
            o.addProperty("stepNum", p.getStepNum());
            o.addProperty("delaySecond", p.getDelaySecond());
            mine.add(o);
        }
        return ReportTrackRsp.newBuilder().setCode(0).setMsg("").build();
    }

    synchronized JsonObject listPoints(Map<String, String> q) {
        JsonObject rsp = BackendServer.answer(0, "");
        JsonArray mine = null, reports = null;
        try {
            mine = trackPoints.get(Long.parseLong(q.getOrDefault("uid", "")));
            reports = trackReports.get(Long.parseLong(q.getOrDefault("uid", "")));
        } catch (NumberFormatException ignored) {
        }
        rsp.add("list", mine == null ? new JsonArray() : mine.deepCopy());
        rsp.add("reports", reports == null ? new JsonArray() : reports.deepCopy());
        return rsp;
    }

    void register(BackendServer s) {
        s.json("/backend/place", false, (body, q, caller) -> addPlace(body));
        s.json("/backend/placesClear", false, (body, q, caller) -> clear());
        s.json("/wms/location/getPlaceSuggestion", false, (body, q, caller) -> search(q));
        s.json("/wms/location/getReversCoding", false, (body, q, caller) -> reverse(q));
        s.raw("/wms/addOftenUsedLocation", true, (type, body, q, caller) -> addOftenUsed(body, caller));
        s.raw("/wms/cancelOftenUsedLocation", true, (type, body, q, caller) -> cancelOftenUsed(body, caller));
        s.json("/wms/getOftenUsedLocations", true, (body, q, caller) -> listOftenUsed(caller));
        s.json("/backend/trackTimeRange", false, (body, q, caller) -> setRange(body));
        s.json("/backend/trackPoints", false, (body, q, caller) -> listPoints(q));
        s.pb("/mkg/TeamExtend/getTeamTrackTimeRange", true, (body, caller) -> range(caller));
        s.pb("/mkg/TeamExtend/reportTrack", true, (body, caller) -> report(ReportTrackReq.parseFrom(body), caller));
    }
}
