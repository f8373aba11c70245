/*
 * Builds team-related protobuf requests stamped with the current user's id from UserSession, then
 * sends them through three Retrofit clients created once from NetCenter: an RxJava one for
 * Observable calls, a coroutine one for suspend calls, and a JSON one. The team list can be read
 * through a per-uid cache store using the inherited fetch helper under a caller-chosen
 * FetchPolicy. Every other call goes straight to the network. All suspend calls except the
 * force-sync status let errors propagate to the caller. The force-sync status call catches every
 * Throwable and returns a response with code -1 instead.
 */
package com.ai.marki.team.main.ui

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.NetRequestSupport
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.BatchGetUserForceSyncStatusReq
import com.ai.marki.protobuf.BatchGetUserForceSyncStatusRsp
import com.ai.marki.protobuf.EModTeamInfoType
import com.ai.marki.protobuf.GetLatestNotificationRsp
import com.ai.marki.protobuf.GetLatestNotifyV2Req
import com.ai.marki.protobuf.GetTeamHintReq
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.GetTeamManagerListForMessageReq
import com.ai.marki.protobuf.GetTeamManagerListForMessageRsp
import com.ai.marki.protobuf.HasTeamManagerAuthReq
import com.ai.marki.protobuf.HasTeamManagerAuthRsp
import com.ai.marki.protobuf.JoinTeamReq
import com.ai.marki.protobuf.JoinTeamRsp
import com.ai.marki.protobuf.ModTeamInfoReq
import com.ai.marki.protobuf.ModTeamInfoRsp
import com.ai.marki.protobuf.MySyncTeamListReq
import com.ai.marki.protobuf.MySyncTeamListRsp
import com.ai.marki.protobuf.MyTeamListReq
import com.ai.marki.protobuf.MyTeamListRsp
import com.ai.marki.protobuf.SearchTeamReq
import com.ai.marki.protobuf.SearchTeamRsp
import com.ai.marki.protobuf.SetUserTeamReq
import com.ai.marki.protobuf.SetUserTeamRsp
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.protobuf.UserTeamSetting
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.arch.repository.RepoResult
import com.dralavo.log.TaggedLog
import com.ai.marki.team.api.bean.RenameCardProp
import io.reactivex.Observable
import repository.Store
import repository.StoreFactory
import session.UserSession

/**
 * A Kotlin object, so the API proxies and the cache factory below are created once, on first
 * access.
 */
object TeamMainRepository : NetRequestSupport() {

    private const val TAG = "TeamMainRepository"
    /**
     * Serves the Observable-returning calls: the team list, the team sync setting and the team
     * hint.
     */
    private val pbServerApi: TeamMainServerAPI = NetCenter.getRetrofit(ProtocolType.PB)
            .create(TeamMainServerAPI::class.java)
    /**
     * Suspend-function counterpart over the same PB protocol; its endpoints are the POST paths
     * declared in TeamMainServerAPI2.
     */
    private val coroutineServerApi: TeamMainServerAPI2 = NetCenter.getRetrofit(ProtocolType.PB)
            .create(TeamMainServerAPI2::class.java)
    /**
     * JSON-protocol client, used only by queryRenameCardProp.
     */
    private val jsonServerApi: TeamMainJsonServerApi = NetCenter.getRetrofit(ProtocolType.JSON)
            .create(TeamMainJsonServerApi::class.java)
    /**
     * Creates the PB-typed stores that getMyTeamListCached passes to fetch.
     */
    private val cacheManager: StoreFactory = NetCenter.getCacheFactory(ProtocolType.PB)

    fun getMyTeamListCached(policy: FetchPolicy, needCloudInfo: Boolean = false): Observable<RepoResult<MyTeamListRsp>> {
        // The key embeds the uid, so each account has its own cached list; uid 42 gives the key
        // "getMyTeamList_42". The key uses getUid, while the request below uses getUserId.
        val cacheStore: Store<MyTeamListRsp> =
            cacheManager.createStore(MyTeamListRsp::class.java, "getMyTeamList_${UserSession.getUid()}")
        val myTeamListReq = MyTeamListReq.newBuilder().apply {
            tId = UserSession.getUserId()
            // "this." is required: inside apply, a bare needCloudInfo resolves to the function
            // parameter, which shadows the builder property.
            this.needCloudInfo = needCloudInfo
        }.build()
        // Passes the caller's policy, the per-uid store and the network Observable to fetch, which
        // is inherited from NetRequestSupport.
        return fetch(
            policy,
            cacheStore,
            pbServerApi.getMyTeamList(myTeamListReq)
        )
    }

    /**
     * Network-only variant: it uses ONLY_NET with a null store and leaves needCloudInfo at the
     * builder default.
     */
    fun getMyTeamList(): Observable<RepoResult<MyTeamListRsp>> {
        val myTeamListReq = MyTeamListReq.newBuilder().apply {
            tId = UserSession.getUserId()
        }.build()
        return fetch(
            FetchPolicy.ONLY_NET,
            null,
            pbServerApi.getMyTeamList(myTeamListReq)
        )
    }

    // 设置团队动态同步
    fun setUserTeamSync(teamId: Long, syncMoment: Boolean, teamIds: List<Long>): Observable<SetUserTeamRsp> {
        // UTS_SYNC_MOMENT_VALUE marks this as the sync-moment setting; teamIds is added to the
        // list field alongside the single teamId.
        val req = SetUserTeamReq.newBuilder()
            .setUser(UserSession.getUserId())
            .setTeamId(teamId)
            .setSyncMoment(syncMoment)
            .setType(UserTeamSetting.UTS_SYNC_MOMENT_VALUE)
            .addAllTeamIdList(teamIds)
            .build()

        // Logs the full request. The returned Observable comes from Retrofit, so nothing is sent
        // until the caller subscribes.
        TaggedLog.info("SetUserTeamReq", "req=$req")
        return pbServerApi.setUserTeamSync(req)
    }

    // 查询我的同步团队列表
    suspend fun getMySyncTeamList(nextId: Long): MySyncTeamListRsp {
        // nextId is passed through as given, with no default or check here.
        val req = MySyncTeamListReq.newBuilder()
            .setUser(UserSession.getUserId())
            .setNextID(nextId)
            .build()
        return coroutineServerApi.getMySyncTeamList(req)
    }

    // 检查团队
    fun getTeamHintObservable(): Observable<GetTeamHintRsp> {
        // Same request as getTeamHint below, but returned as an Observable through the Rx client.
        val req = GetTeamHintReq.newBuilder()
            .setUser(UserSession.getUserId())
            .build()
        return pbServerApi.getTeamHint(req)
    }

    suspend fun getTeamHint(): GetTeamHintRsp {
        val req = GetTeamHintReq.newBuilder()
            .setUser(UserSession.getUserId())
            .build()
        return coroutineServerApi.getTeamHint(req)
    }

    suspend fun modTeamInfo(
            teamInfo: TeamInfo,
            type: EModTeamInfoType,
            permission: Int
    ): ModTeamInfoRsp {
        // Only the id, name and sSecoIndustryType are copied from teamInfo. The type is sent as
        // its protobuf enum number, and permission is sent as given.
        val req = ModTeamInfoReq.newBuilder().apply {
            tId = UserSession.getUserId()
            lTeamId = teamInfo.lTeamId
            iType = type.number
            sName = teamInfo.sName
            this.permission = permission
            setSecoIndustryType(teamInfo.sSecoIndustryType)
        }.build()
        return coroutineServerApi.modTeamInfo(req)
    }

    suspend fun joinTeam(teamId: Long, note: String, inviterUid: Long): JoinTeamRsp {
        // note is sent as the remark and inviterUid as opUid.
        val req = JoinTeamReq.newBuilder()
            .setTId(UserSession.getUserId())
            .setLTeamId(teamId)
            .setRemark(note)
            .setOpUid(inviterUid)
            .build()
        return coroutineServerApi.joinTeam(req)
    }

    suspend fun searchTeam(teamId: Long): SearchTeamRsp {
        val req = SearchTeamReq.newBuilder()
            .setTId(UserSession.getUserId())
            .setLTeamId(teamId)
            .build()
        return coroutineServerApi.searchTeam(req)
    }

    suspend fun hasTeamManagerAuth(lTeamId: Long): HasTeamManagerAuthRsp {
        val req = HasTeamManagerAuthReq.newBuilder()
                .setUser(UserSession.getUserId())
                .setTeamId(lTeamId)
                .build()
        TaggedLog.info(TAG, "req: $req")
        return coroutineServerApi.hasTeamManagerAuth(req)
    }

    // 查询最新的通知（v2 接口）
    suspend fun getLatestNotification(): GetLatestNotificationRsp {
        // needNotify is always sent as false.
        val req = GetLatestNotifyV2Req.newBuilder().apply {
            user = UserSession.getUserId()
            needNotify = false
        }.build()
        return coroutineServerApi.getLatestNotificationV2(req)
    }

    // 查询用户的强制同步状态，失败时返回 code 为 -1 的结果
    suspend fun batchGetUserForceSyncStatus(): BatchGetUserForceSyncStatusRsp {
        val req = BatchGetUserForceSyncStatusReq.newBuilder().apply {
            user = UserSession.getUserId()
        }.build()
        // Catches any Throwable and logs it, so this call never throws a network error to the
        // caller; callers must check code instead.
        return try {
            coroutineServerApi.batchGetUserForceSyncStatus(req)
        } catch (t: Throwable) {
            TaggedLog.error(TAG, "batchGetUserForceSyncStatus error=$t")
            // Only code is set; every other field keeps its protobuf default.
            BatchGetUserForceSyncStatusRsp.newBuilder()
                .setCode(-1).build()
        }
    }

    suspend fun getTeamManagerListForMessage(teamId: Long): GetTeamManagerListForMessageRsp {
        val req = GetTeamManagerListForMessageReq.newBuilder().apply {
            user = UserSession.getUserId()
            this.teamId = teamId
        }.build()
        return coroutineServerApi.getTeamManagerListForMessage(req)
    }

    /**
     * The uid is sent as its decimal string, so 42 becomes "42".
     */
    suspend fun queryRenameCardProp(): RenameCardProp =
        jsonServerApi.queryRenameCardProp(UserSession.getUid().toString())
}
