// A stand-in for the app's backend: a team's inventory items (materials), found by their serial (barcode), in memory.
package backend;

import com.ai.marki.protobuf.GetMTeamListWithStockWBReq;
import com.ai.marki.protobuf.GetMTeamListWithStockWBRsp;
import com.ai.marki.protobuf.GetMaterialInfoBySerialReq;
import com.ai.marki.protobuf.GetMaterialInfoBySerialRsp;
import com.ai.marki.protobuf.GetMaterialTeamListReq;
import com.ai.marki.protobuf.GetMaterialTeamListRsp;
import com.ai.marki.protobuf.MarkiMaterial;

import java.util.HashMap;
import java.util.Map;

/**
 * The team's managers add an item (the Flutter inventory page posts the MarkiMaterial); a serial names one item per
 * team. The team's members look an item up by its serial; a manager's teams are those he may enter items in.
 */
public final class Stocks {

    private final Teams teams;
    private final Map<String, MarkiMaterial> items = new HashMap<>();
    private long lastId = 500;

    Stocks(Teams teams) {
        this.teams = teams;
    }

    private static String key(long teamId, String serial) {
        return teamId + "/" + serial;
    }

    private synchronized GetMaterialInfoBySerialRsp add(MarkiMaterial item, Accounts.Account caller) {
        if (item.getSerial().isEmpty() || item.getName().trim().isEmpty()) {
            return GetMaterialInfoBySerialRsp.newBuilder().setCode(1).setMsg("serial and name are needed").build();
        }
        if (!teams.canManage(item.getTeamId(), caller.uid)) {
            return GetMaterialInfoBySerialRsp.newBuilder().setCode(403).setMsg("only managers add items").build();
        }
        if (items.containsKey(key(item.getTeamId(), item.getSerial()))) {
            return GetMaterialInfoBySerialRsp.newBuilder().setCode(409).setMsg("serial already in use").build();
        }
        MarkiMaterial stored = item.toBuilder().setId(++lastId).build();
        items.put(key(item.getTeamId(), item.getSerial()), stored);
        return GetMaterialInfoBySerialRsp.newBuilder().setCode(0).setInfo(stored).build();
    }

    private synchronized GetMaterialInfoBySerialRsp bySerial(GetMaterialInfoBySerialReq req, Accounts.Account caller) {
        if (!teams.isMember(req.getTeamID(), caller.uid)) {
            return GetMaterialInfoBySerialRsp.newBuilder().setCode(403).setMsg("not a member of the team").build();
        }
        MarkiMaterial item = items.get(key(req.getTeamID(), req.getSerial()));
        return item == null ? GetMaterialInfoBySerialRsp.newBuilder().setCode(404).setMsg("no such item").build()
                : GetMaterialInfoBySerialRsp.newBuilder().setCode(0).setInfo(item).build();
    }

    /** The caller's teams that hold an item with the serial, in one page (optionally only names with the keyword). */
    private synchronized GetMaterialTeamListRsp teamsWith(GetMaterialTeamListReq req, Accounts.Account caller) {
        GetMaterialTeamListRsp.Builder rsp = GetMaterialTeamListRsp.newBuilder().setCode(0).setHasMore(false);
        for (MarkiMaterial item : items.values()) {
            if (!item.getSerial().equals(req.getSerial()) || !teams.isMember(item.getTeamId(), caller.uid)) continue;
            com.ai.marki.protobuf.TeamInfo team = teams.pbInfo(item.getTeamId());
            if (team != null && team.getSName().contains(req.getTeamNameKw())) rsp.addTeamList(team);
        }
        return rsp.build();
    }

    /** The teams the caller manages (where he may enter items), in one page (optionally only names with the keyword). */
    private GetMTeamListWithStockWBRsp managedTeams(GetMTeamListWithStockWBReq req, Accounts.Account caller) {
        GetMTeamListWithStockWBRsp.Builder rsp = GetMTeamListWithStockWBRsp.newBuilder().setCode(0).setHasMore(false);
        for (com.ai.marki.protobuf.TeamInfo team : teams.managedTeams(caller.uid)) {
            if (team.getSName().contains(req.getTeamNameKw())) rsp.addTeamList(team);
        }
        return rsp.build();
    }

    void register(BackendServer s) {
        s.pb("/mkg/Stock/addMaterial", true, (body, caller) -> add(MarkiMaterial.parseFrom(body), caller));
        s.pb("/mkg/Stock/getMaterialInfoBySerial", true,
                (body, caller) -> bySerial(GetMaterialInfoBySerialReq.parseFrom(body), caller));
        s.pb("/mkg/Stock/getMaterialTeamList", true,
                (body, caller) -> teamsWith(GetMaterialTeamListReq.parseFrom(body), caller));
        s.pb("/mkg/Stock/getMTeamListWithStockWB", true,
                (body, caller) -> managedTeams(GetMTeamListWithStockWBReq.parseFrom(body), caller));
    }
}
