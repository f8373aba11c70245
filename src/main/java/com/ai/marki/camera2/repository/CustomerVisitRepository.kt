/*
 * Builds protobuf requests for visit records and visitor-mode teams, stamps each with the current
 * session user id, logs it and sends it through the lazily created VisitServiceApi. Cancel and
 * finish both go to modVisitorRecord and differ only in the op type and extra fields they set.
 * getMomSyncAndVisitorModeTeamListAll calls the single-page method repeatedly and merges the pages
 * into one response. Network exceptions from the suspend calls are not caught here and reach the
 * caller.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.EModTeamInfoType
import com.ai.marki.protobuf.GetMomSyncAndVisitorModeTeamListReq
import com.ai.marki.protobuf.GetMomSyncAndVisitorModeTeamListRsp
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.ModTeamInfoReq
import com.ai.marki.protobuf.ModTeamInfoRsp
import com.ai.marki.protobuf.ModVisitorRecordOp
import com.ai.marki.protobuf.ModVisitorRecordReq
import com.ai.marki.protobuf.ModVisitorRecordRsp
import com.ai.marki.protobuf.TeamInfo
import com.dralavo.log.TaggedLog
import session.UserSession
import repository.BaseRepository

object CustomerVisitRepository : BaseRepository() {

    /**
     * Created once on the first call that needs it, from the Retrofit instance NetCenter gives for
     * the PB protocol, then reused by every method here.
     */
    private val mPBServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(VisitServiceApi::class.java)
    }

    /** 取消到访任务 */
    suspend fun cancelVisit(visitId: String, teamId: Long): ModVisitorRecordRsp {
        // Sets only user, op type, visit id and team id; customer, remark and location are left
        // unset.
        val req = ModVisitorRecordReq.newBuilder()
            .setUser(UserSession.getUserId())
            .setOpType(ModVisitorRecordOp.MVROpCancelVisit)
            .setVisitId(visitId)
            .setTeamId(teamId)
            .build()

        TaggedLog.info("CustomerVisitRepository", "cancelVisit req: visitId=$visitId")
        return mPBServerApi.modVisitorRecord(req)
    }

    /** 退出到访模式 */
    suspend fun closeVisitorMode(teamInfo: TeamInfo): ModTeamInfoRsp {
        // Copies id, name and secondary industry type from the given team, sends the visitor-mode
        // enum's ordinal as iType and hard-codes permission 0, so other TeamInfo fields are not
        // sent.
        val req = ModTeamInfoReq.newBuilder()
            .setTId(UserSession.getUserId())
            .setLTeamId(teamInfo.lTeamId)
            .setIType(EModTeamInfoType.EMIT_VISITOR_MOD.ordinal)
            .setSName(teamInfo.sName)
            .setPermission(0)
            .setSecoIndustryType(teamInfo.sSecoIndustryType)
            .build()

        TaggedLog.info("CustomerVisitRepository", "closeVisitorMode req: teamId=${teamInfo.lTeamId}")
        return mPBServerApi.modTeamInfo(req)
    }

    /** 完成到访任务 */
    suspend fun finishVisit(
        visitId: String,
        customerId: Long,
        teamId: Long,
        remark: String,
        location: Location?,
    ): ModVisitorRecordRsp {
        // Null when no location is given (the request then carries none). Otherwise latitude maps to
        // dLat, longitude to dLng and address to sLocationName.
        val locationInf =
            location?.let { LocationInf.newBuilder().setDLat(it.latitude).setDLng(it.longitude).setSLocationName(it.address).build() }
        // setLocation is only called when a location was built, leaving the field unset otherwise.
        val req = ModVisitorRecordReq.newBuilder()
            .setUser(UserSession.getUserId())
            .setOpType(ModVisitorRecordOp.MVROpFinishVisit)
            .setTeamId(teamId)
            .setVisitId(visitId)
            .setCustomerId(customerId)
            .setRemark(remark)
            .apply { locationInf?.let { setLocation(it) } }
            .build()

        TaggedLog.info("CustomerVisitRepository", "finishVisit req: visitId=$visitId, customerId=$customerId, loc=（${locationInf?.dLat}, ${locationInf?.dLng}）")
        return mPBServerApi.modVisitorRecord(req)
    }

    /**
     * 获取mom同步&到访模式团队列表
     */
    suspend fun getMomSyncAndVisitorModeTeamList(index: String): GetMomSyncAndVisitorModeTeamListRsp {
        val req = GetMomSyncAndVisitorModeTeamListReq.newBuilder()
            .setUser(UserSession.getUserId())
            .setIndex(index)
            .build()

        TaggedLog.info("CustomerVisitRepository", "getMomSyncAndVisitorModeTeamList req: index=$index")
        return mPBServerApi.getMomSyncAndVisitorModeTeamList(req)
    }

    /**
     * 获取全部的mom同步&到访模式团队列表
     */
    suspend fun getMomSyncAndVisitorModeTeamListAll(): GetMomSyncAndVisitorModeTeamListRsp {
        // Collects teams across pages; for example, pages of 20 and 5 teams give a merged list of
        // 25.
        val teamList = mutableListOf<TeamInfo>()

        // The first request sends an empty index; later ones send the nextIndex the server
        // returned, until hasMore is false.
        var index = ""
        var hasMore = true
        while (hasMore) {
            val rsp = getMomSyncAndVisitorModeTeamList(index)
            // A nonzero code returns that page's response as is, dropping any teams gathered from
            // earlier pages.
            if (rsp.code != 0) {
                return rsp
            } else {
                teamList += rsp.teamListList
                hasMore = rsp.hasMore
                index = rsp.nextIndex

                TaggedLog.info("CustomerVisitRepository", "getMomSyncAndVisitorModeTeamListAll: current batch size=${rsp.teamListList.size}, total size=${teamList.size}, hasMore=$hasMore")
            }
        }

        // The merged response sets code 0, msg "success", all collected teams and an empty
        // nextIndex; other fields keep their builder defaults.
        return GetMomSyncAndVisitorModeTeamListRsp.newBuilder()
            .setCode(0)
            .setMsg("success")
            .addAllTeamList(teamList)
            .setNextIndex("")
            .build()
    }

}
