// A stand-in for the app's backend: team work orders and their share codes, in memory.
package backend;

import com.ai.marki.protobuf.AddWorkOrderReq;
import com.ai.marki.protobuf.AddWorkOrderRsp;
import com.ai.marki.protobuf.CommonRsp;
import com.ai.marki.protobuf.GetShareWorkOrderPreviewReq;
import com.ai.marki.protobuf.GetShareWorkOrderPreviewRsp;
import com.ai.marki.protobuf.WorkOrderInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * A member of a team creates a work order in that team (the Flutter work-order page posts AddWorkOrderReq); it gets
 * an id and a share code (showId). The share preview finds it by that code; it may be viewed by the team's members.
 */
public final class WorkOrders {

    private final Teams teams;
    private final Map<String, WorkOrderInfo> byShareCode = new HashMap<>();
    private long lastId = 7000;

    WorkOrders(Teams teams) {
        this.teams = teams;
    }

    private synchronized AddWorkOrderRsp add(AddWorkOrderReq req, Accounts.Account caller) {
        if (req.getContent().trim().isEmpty()) {
            return AddWorkOrderRsp.newBuilder().setCode(1).setMsg("empty content").build();
        }
        if (!teams.isMember(req.getTeamID(), caller.uid)) {
            return AddWorkOrderRsp.newBuilder().setCode(403).setMsg("not a member of the team").build();
        }
        long id = ++lastId;
        WorkOrderInfo info = WorkOrderInfo.newBuilder().setId(id).setTeamID(req.getTeamID()).setUid(caller.uid)
                .setContent(req.getContent()).setWorkerUid(req.getWorkerUid()).setStartTime(req.getStartTime())
                .setEndTime(req.getEndTime()).setAddTime((int) (System.currentTimeMillis() / 1000))
                .setShowId("WO" + Long.toString(id * 7919, 36).toUpperCase()).build();
        byShareCode.put(info.getShowId(), info);
        return AddWorkOrderRsp.newBuilder().setCode(0).setInfo(info).build();
    }

    private synchronized GetShareWorkOrderPreviewRsp preview(GetShareWorkOrderPreviewReq req, Accounts.Account caller) {
        WorkOrderInfo info = byShareCode.get(req.getShareCode());
        if (info == null) {
            return GetShareWorkOrderPreviewRsp.newBuilder()
                    .setCommon(CommonRsp.newBuilder().setCode(404).setMsg("no such work order")).build();
        }
        return GetShareWorkOrderPreviewRsp.newBuilder().setCommon(CommonRsp.newBuilder().setCode(0)).setInfo(info)
                .setHasViewAuth(teams.isMember(info.getTeamID(), caller.uid)).build();
    }

    void register(BackendServer s) {
        s.pb("/mkg/WorkOrder/addWorkOrder", true, (body, caller) -> add(AddWorkOrderReq.parseFrom(body), caller));
        s.pb("/mkg/WorkOrder/getShareWorkOrderPreview", true,
                (body, caller) -> preview(GetShareWorkOrderPreviewReq.parseFrom(body), caller));
    }
}
