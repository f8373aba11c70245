// A stand-in for the app's backend: the watermark template lists (the official catalogue, a user's added templates, the teams' own templates), in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The official catalogue is what a run published with POST /backend/watermark {"type", "type_name", then the
 * template's fields as the app's WatermarkListItem names them: "id", "name", "cover", "resource_url", "isVIP",
 * "lock", ...} (the same id again replaces it); /backend/watermarksClear forgets the catalogue and the teams' templates.
 * A user adds official templates to his own list and removes them (wms/addUserWatermark, removeUserWatermark: is_added).
 * A team's templates are made from a base template by the team's admin or managers (wms/addTeamWatermark), saved
 * or renamed (wms/modifyTeamWatermark) and deleted (delTeamWatermarkT); its members see them
 * (wms/getTeamWatermarkList). wms/getWatermarkList is the catalogue followed by the caller's teams' templates.
 */
public final class Watermarks {

    private final Teams teams;
    private final Map<Long, JsonObject> official = new LinkedHashMap<>();
    private final Map<Long, JsonObject> teamTemplates = new LinkedHashMap<>();
    private final Map<Long, Set<Long>> added = new java.util.HashMap<>();
    private long lastTeamTemplateId = 9_000_000;

    Watermarks(Teams teams) {
        this.teams = teams;
    }

    private static Map<String, String> form(byte[] body) {
        return BackendServer.query(new String(body, StandardCharsets.UTF_8));
    }

    private static long number(Map<String, String> form, String key) {
        try {
            return Long.parseLong(form.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject withData(String key, com.google.gson.JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", data);
        return rsp;
    }

    private synchronized JsonObject publish(JsonObject body) {
        if (!body.has("id") || !body.has("type")) return BackendServer.answer(-1, "id and type needed");
        official.put(body.get("id").getAsLong(), body.deepCopy());
        return BackendServer.answer(0, "");
    }

    private JsonObject officialItem(JsonObject o, Accounts.Account caller) {
        JsonObject item = o.deepCopy();
        item.remove("type_name");
        boolean mine = caller != null && added.getOrDefault(caller.uid, new HashSet<>()).contains(o.get("id").getAsLong());
        item.addProperty("is_added", mine ? 1 : 0);
        return item;
    }

    private JsonArray teamList(Accounts.Account caller) {
        JsonArray list = new JsonArray();
        for (JsonObject t : teamTemplates.values()) {
            if (teams.isMember(t.get("team_id").getAsLong(), caller.uid)) list.add(t.deepCopy());
        }
        return list;
    }

    /** GetOfficialWatermarkListRsp: data.watermark_list, one entry per type in the order first published. */
    private synchronized JsonObject officialList(Accounts.Account caller) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject o : official.values()) {
            String type = o.get("type").getAsString();
            JsonObject group = types.computeIfAbsent(type, k -> {
                JsonObject g = new JsonObject();
                g.addProperty("type", k);
                g.addProperty("type_name", o.has("type_name") ? o.get("type_name").getAsString() : k);
                g.add("watermarks", new JsonArray());
                return g;
            });
            group.getAsJsonArray("watermarks").add(officialItem(o, caller));
        }
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        return withData("watermark_list", list);
    }

    /** GetWatermarkListRsp: data.watermarks. */
    private synchronized JsonObject userList(Accounts.Account caller) {
        JsonArray list = new JsonArray();
        for (JsonObject o : official.values()) list.add(officialItem(o, caller));
        list.addAll(teamList(caller));
        return withData("watermarks", list);
    }

    private synchronized JsonObject setAdded(byte[] body, Accounts.Account caller, boolean add) {
        long id = number(form(body), "watermark_id");
        if (!official.containsKey(id)) return BackendServer.answer(-1, "no such watermark");
        Set<Long> mine = added.computeIfAbsent(caller.uid, k -> new HashSet<>());
        if (add) mine.add(id); else mine.remove(id);
        return BackendServer.answer(0, "");
    }

    /** A new template of the team from base_id: its id as data.last_id; -2 unless the caller manages the team. */
    private synchronized JsonObject addTeamTemplate(byte[] body, Accounts.Account caller) {
        Map<String, String> f = form(body);
        long teamId = number(f, "team_id");
        if (!teams.canManage(teamId, caller.uid)) return BackendServer.answer(-2, "not a manager of this team");
        String name = f.getOrDefault("name", "").trim();
        if (name.isEmpty()) return BackendServer.answer(-1, "name needed");
        long baseId = number(f, "base_id");
        JsonObject t = official.containsKey(baseId) ? officialItem(official.get(baseId), null) : new JsonObject();
        t.remove("is_added");
        t.remove("type");
        t.addProperty("id", ++lastTeamTemplateId);
        t.addProperty("base_id", baseId);
        t.addProperty("team_id", teamId);
        t.addProperty("name", name);
        save(t, f, caller);
        teamTemplates.put(lastTeamTemplateId, t);
        JsonObject data = new JsonObject();
        data.addProperty("last_id", lastTeamTemplateId);
        JsonObject rsp = BackendServer.answer(0, "");
        rsp.add("data", data);
        return rsp;
    }

    private static void save(JsonObject t, Map<String, String> f, Accounts.Account caller) {
        t.addProperty("item_conf", f.getOrDefault("item_conf", ""));
        t.addProperty("extended_conf", f.getOrDefault("extended_conf", ""));
        t.addProperty("last_modify_time", System.currentTimeMillis() / 1000);
        t.addProperty("modifier_id", caller.uid);
        t.addProperty("modifier_name", caller.nickname);
    }

    private synchronized JsonObject modifyTeamTemplate(byte[] body, Accounts.Account caller) {
        Map<String, String> f = form(body);
        JsonObject t = teamTemplates.get(number(f, "id"));
        if (t == null) return BackendServer.answer(-1, "no such team watermark");
        if (!teams.canManage(t.get("team_id").getAsLong(), caller.uid)) return BackendServer.answer(-2, "not a manager of this team");
        String name = f.getOrDefault("name", "").trim();
        if (!name.isEmpty()) t.addProperty("name", name);
        save(t, f, caller);
        return BackendServer.answer(0, "");
    }

    private synchronized JsonObject deleteTeamTemplate(byte[] body, Accounts.Account caller) {
        Map<String, String> f = form(body);
        JsonObject t = teamTemplates.get(number(f, "id"));
        if (t == null || t.get("team_id").getAsLong() != number(f, "team_id")) return BackendServer.answer(-1, "no such team watermark");
        if (!teams.canManage(t.get("team_id").getAsLong(), caller.uid)) return BackendServer.answer(-2, "not a manager of this team");
        teamTemplates.remove(t.get("id").getAsLong());
        return BackendServer.answer(0, "");
    }

    void register(BackendServer s) {
        s.json("/backend/watermark", false, (body, q, caller) -> publish(body));
        s.json("/backend/watermarksClear", false, (body, q, caller) -> {
            synchronized (this) {
                official.clear();
                teamTemplates.clear();
                added.clear();
            }
            return BackendServer.answer(0, "");
        });
        s.json("/wms/getOfficialWatermarkList", false, (body, q, caller) -> officialList(caller));
        s.json("/wms/getWatermarkList", true, (body, q, caller) -> userList(caller));
        s.json("/wms/getTeamWatermarkList", true, (body, q, caller) -> {
            synchronized (this) {
                return withData("watermarks", teamList(caller));
            }
        });
        s.raw("/wms/addUserWatermark", true, (type, body, q, caller) -> setAdded(body, caller, true));
        s.raw("/wms/removeUserWatermark", true, (type, body, q, caller) -> setAdded(body, caller, false));
        s.raw("/wms/addTeamWatermark", true, (type, body, q, caller) -> addTeamTemplate(body, caller));
        s.raw("/wms/modifyTeamWatermark", true, (type, body, q, caller) -> modifyTeamTemplate(body, caller));
        s.raw("/mkg/api/json/WaterMark/delTeamWatermarkT", true, (type, body, q, caller) -> deleteTeamTemplate(body, caller));
    }
}
