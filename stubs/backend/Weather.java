// A stand-in for the app's backend: the weather service (current weather and the weather of a past day at a place, a user's weather-push switch), in memory; it forecasts nothing.
package backend;

import com.ai.marki.protobuf.GetDevPermissionReq;
import com.ai.marki.protobuf.GetDevPermissionRsp;
import com.ai.marki.protobuf.ModDevPermissionReq;
import com.ai.marki.protobuf.ModDevPermissionRsp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The weather at a place is what a run published with POST /backend/weather {"lat", "lng", "realtime": the current
 * weather in the app's field names (skycon, temperature, humidity, wind, life_index, air_quality,
 * air_quality_v2, ...)}, or for a past day {"lat", "lng", "month", "day", "history": the day's weather (date,
 * max_temperature, min_temperature, day, night)}; /backend/weatherClear forgets all. A call asks for the nearest
 * place published within 10 km of its lng/lat, and fails (code -1) when there is none.
 * A user's device permissions (the weather push: Push/ModDevPermission, read by Push/GetDevPermission) are off
 * until he turns them on.
 */
public final class Weather {

    private static final double REACH_METRES = 10_000;

    private final List<JsonObject> published = new ArrayList<>();
    /** Each user's permissions that are on or off, by "uid/type". */
    private final Map<String, Integer> permissions = new HashMap<>();

    private synchronized JsonObject publish(JsonObject body) {
        if (!body.has("lat") || !body.has("lng") || !(body.has("realtime") || body.has("history"))) {
            return BackendServer.answer(-1, "lat, lng and realtime or history needed");
        }
        published.add(0, body.deepCopy());
        return BackendServer.answer(0, "");
    }

    /** The nearest place's latest entry that holds key (and, for a past day, is of that month and day), or null. */
    private synchronized JsonObject at(Map<String, String> q, String key) {
        double lat, lng;
        try {
            lat = Double.parseDouble(q.getOrDefault("lat", ""));
            lng = Double.parseDouble(q.getOrDefault("lng", ""));
        } catch (NumberFormatException e) {
            return null;
        }
        JsonObject best = null;
        double bestDistance = REACH_METRES;
        for (JsonObject p : published) {
            if (!p.has(key)) continue;
            if (key.equals("history") && !(q.getOrDefault("month", "").equals(p.get("month").getAsString())
                    && q.getOrDefault("day", "").equals(p.get("day").getAsString()))) continue;
            double d = Locations.distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best == null ? null : best.get(key).getAsJsonObject().deepCopy();
    }

    /** WeatherResult: {status, code, result: {realtime}}. */
    private JsonObject now(Map<String, String> q) {
        JsonObject realtime = at(q, "realtime");
        if (realtime == null) return BackendServer.answer(-1, "no weather here");
        JsonObject result = new JsonObject();
        result.add("realtime", realtime);
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.addProperty("status", "ok");
        rsp.add("result", result);
        return rsp;
    }

    /** WeatherResultV2: {code, data: the realtime with its status}. */
    private JsonObject nowV2(Map<String, String> q) {
        JsonObject realtime = at(q, "realtime");
        if (realtime == null) return BackendServer.answer(-1, "no weather here");
        realtime.addProperty("status", "ok");
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", realtime);
        return rsp;
    }

    /** HistoryWeatherResult: {code, msg, data: {list: [the day]}}. */
    private JsonObject history(Map<String, String> q) {
        JsonObject day = at(q, "history");
        if (day == null) return BackendServer.answer(-1, "no weather of that day here");
        JsonArray list = new JsonArray();
        list.add(day);
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", data);
        return rsp;
    }

    private synchronized GetDevPermissionRsp permission(GetDevPermissionReq req, Accounts.Account caller) {
        return GetDevPermissionRsp.newBuilder().setCode(0)
                .setOpenFlag(permissions.getOrDefault(caller.uid + "/" + req.getPerTypeValue(), 0)).build();
    }

    private synchronized ModDevPermissionRsp modPermission(ModDevPermissionReq req, Accounts.Account caller) {
        if (req.getModTypeValue() <= 0) return ModDevPermissionRsp.newBuilder().setCode(-1).setMsg("unknown permission").build();
        permissions.put(caller.uid + "/" + req.getModTypeValue(), req.getOpen() == 1 ? 1 : 0);
        return ModDevPermissionRsp.newBuilder().setCode(0).build();
    }

    void register(BackendServer s) {
        s.json("/backend/weather", false, (body, q, caller) -> publish(body));
        s.json("/backend/weatherClear", false, (body, q, caller) -> {
            synchronized (this) {
                published.clear();
            }
            return BackendServer.answer(0, "");
        });
        s.json("/api/v1/wt/ori_real", false, (body, q, caller) -> now(q));
        s.json("/api/v1/wt/getWeatherInfo", false, (body, q, caller) -> nowV2(q));
        s.json("/api/v1/getHistoryWeather", false, (body, q, caller) -> history(q));
        s.pb("/mkg/Push/GetDevPermission", true, (body, caller) -> permission(GetDevPermissionReq.parseFrom(body), caller));
        s.pb("/mkg/Push/ModDevPermission", true, (body, caller) -> modPermission(ModDevPermissionReq.parseFrom(body), caller));
    }
}
