/*
 * Keeps the signed-in user's team list in memory, refreshes it from TeamMainRepository, and tells
 * the rest of the app when it changes. Every refresh takes a number from teamListFetches when it
 * starts, and its answer goes through updateTeamList. That method keeps the answer only while the
 * user is signed in and only if no newer fetch has already been kept; then it posts
 * TeamListChangeEvent and checks for raised watermark permissions. Login, network and team-sync
 * events arrive through the Sly bus, which this instance subscribes to in init. The other members
 * mostly pass calls through to TeamMainRepository or to the red-dot table in TeamDataBase.
 */
package com.ai.marki.team.main

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.common.api.content.IDialogQueue
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.protobuf.BatchGetUserForceSyncStatusRsp
import com.ai.marki.protobuf.EModTeamInfoType
import com.ai.marki.protobuf.GetLatestNotificationRsp
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.GetTeamManagerListForMessageRsp
import com.ai.marki.protobuf.HasTeamManagerAuthRsp
import com.ai.marki.protobuf.MySyncTeamListRsp
import com.ai.marki.protobuf.SetUserTeamRsp
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.team.R
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.RenameCardProp
import com.ai.marki.team.api.event.NoTeamAfterLoginEvent
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.api.event.TeamSyncWatermarkStrategyChangeEvent
import com.ai.marki.team.core.db.TeamDataBase
import com.ai.marki.team.core.db.TeamRedDot
import com.ai.marki.team.main.ui.TeamMainRepository
import com.ai.marki.team.main.ui.dialog.CopyTokenJoinTeamFromWechatLinkDialog
import com.ai.marki.team.main.utils.GuideNewUserUseWatermarkUtils
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.dralavo.arch.repository.DataFrom
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

private const val TAG = "TeamMainServiceImpl"

@ServiceRegister(serviceInterface = TeamMainService::class)
class TeamMainServiceImpl : TeamMainService {

    /**
     * 团队列表
     */
    private var teamList: List<TeamInfo> = emptyList()

    /**
     * 团队列表拉取间隔，毫秒
     */
    private val fetchIntervalMillis = 800L

    /**
     * 上次拉取团队列表时间
     */
    private var lastFetchTime = 0L

    /**
     * 是否更新过团队列表
     */
    private var teamListChanged = false

    /** Each team-list fetch's number, taken as it is sent, and the newest one whose list was taken. */
    private val teamListFetches = AtomicInteger()
    /**
     * Highest fetch number whose list updateTeamList has kept. It only grows, so a late answer to
     * an earlier fetch is dropped.
     */
    private var takenTeamListFetch = 0

    /**
     * Shares this instance's lock with onSetTeamSyncEvent, so an incoming list and a sync-flag
     * edit never write teamList at the same time.
     */
    @Synchronized
    private fun updateTeamList(cacheTeamList: List<TeamInfo>, newTeamList: List<TeamInfo>, fetch: Int) {
        // A list answered after the user signed out (a fetch still on its way) is not kept: sign-out emptied it.
        if (!UserSession.isLogin()) return
        // Fetches may be answered out of order: a list older than the one already taken is not kept.
        if (fetch < takenTeamListFetch) return
        takenTeamListFetch = fetch
        // Change test by element equality. Old [A,B] and new [B,A] count as unchanged, so the
        // cached order is kept. A team whose fields differ fails containsAll, so the whole new
        // list is taken. teamListChanged becomes true only here.
        if (newTeamList.size != cacheTeamList.size || !newTeamList.containsAll(cacheTeamList)) {
            teamList = newTeamList
            teamListChanged = true
            Sly.postMessage(TeamListChangeEvent())
        }

        // 团队列表水印更新，这里需要通知更新
        if (cacheTeamList.isNotEmpty()) {
            // For each cached team, keeps its new entry only if that team is still present and its
            // teamMarkPermission rose. Teams that are new or were removed are ignored.
            val updateTeamList = cacheTeamList.mapNotNull { oldTeamInfo ->
                newTeamList.find { it.lTeamId == oldTeamInfo.lTeamId }?.takeIf { newTeamInfo ->
                    oldTeamInfo.teamMarkPermission < newTeamInfo.teamMarkPermission
                }
            }
            if (updateTeamList.isNotEmpty()) {
                // 按修改时间降序
                val sortedUpdateTeamList = updateTeamList.sortedWith(TeamInfoUpdateTimeComparator())
                // 取时间最新的的水印更新，并且发出通知
                val topUpdateTime = sortedUpdateTeamList.first()
                // Only the newest watermark change is announced. With team 1 at tmpUpdateTime 300
                // and team 2 at 500, the event carries team 2.
                Sly.postMessage(TeamSyncWatermarkStrategyChangeEvent(topUpdateTime))

                // 除了最新的，其他都存本地红点
                val uid = UserSession.getUid()
                // A uid of 0 means no usable user, so no red dots are written and no red-dot event
                // is sent.
                if (uid != 0L) {
                    val list = mutableListOf<TeamRedDot>()
                    sortedUpdateTeamList.forEachIndexed { index, info ->
                        if (index != 0) {
                            // Every change except the newest is saved as a red dot keyed by team,
                            // user and update time. In the example above, team 1 is stored.
                            list.add(TeamRedDot(info.lTeamId, uid, info.tmpUpdateTime))
                        }
                    }
                    if (list.isNotEmpty()) {
                        TeamDataBase.getDatabase().teamRedDotDao().set(list)
                    }
                    // Posted even when the list is empty, which happens when only one team
                    // changed.
                    Sly.postMessage(WatermarkRedDotChangeEvent())
                }
            }
        }
    }

    /**
     * Returns the cache as it is now. The fetch it starts is asynchronous, so a change shows up
     * only on a later call or through TeamListChangeEvent.
     */
    override fun getTeamList(): List<TeamInfo> {
        // 本地缓存优先
        fetchTeamListInternal()
        return teamList
    }

    /**
     * Reads the team list from the network without touching the cache, the fetch numbers or any
     * event.
     */
    override fun getTeamListDataOnlyObservable(needCloudInfo: Boolean): Observable<List<TeamInfo>> {
        // Declared once per call, so every emission and every resubscription of the returned
        // Observable shares it. An emission with only an error returns the last list seen, or
        // empty if there was none.
        var teamListTemp: List<TeamInfo> = emptyList()
        return TeamMainRepository
            .getMyTeamListCached(FetchPolicy.ONLY_NET, needCloudInfo)
            .map {
                it.data?.let { rsp ->
                    teamListTemp =
                        if (rsp.vInfoList.isNullOrEmpty()) emptyList() else rsp.vInfoList

                    TaggedLog.info(
                        TAG,
                        "getTeamListInternal dataFrom=${it.from} ${it.data.sMsg}"
                    )
                }

                it.error?.let { error ->
                    TaggedLog.info(TAG, error, "getTeamListInternal dataFrom=${it.from} ${it.data?.sMsg}")
                }

                // 无论成功还是失败，都会回调
                teamListTemp
            }
    }

    override fun getTeamListObservable(needCloudInfo: Boolean): Observable<List<TeamInfo>> {
        // The number is taken when the Observable is built, not when it is subscribed. A later
        // subscription can therefore lose to fetches built after it.
        val fetch = teamListFetches.incrementAndGet()
        return TeamMainRepository
            .getMyTeamListCached(FetchPolicy.ONLY_NET, needCloudInfo)
            .map {
                it.data?.let { rsp ->
                    val newTeamList =
                        if (rsp.vInfoList.isNullOrEmpty()) emptyList() else rsp.vInfoList

                    // 和缓存队列对比，如果有变化，那么更新
                    updateTeamList(cacheTeamList = teamList.toList(), newTeamList = newTeamList.toList(), fetch = fetch)

                    TaggedLog.info(
                        TAG,
                        "getTeamListInternal dataFrom=${it.from} ${it.data.sMsg}"
                    )
                }

                it.error?.let { error ->
                    TaggedLog.info(TAG, error, "getTeamListInternal dataFrom=${it.from} ${it.data?.sMsg}")
                }

                // Emits the cache after the update attempt. If this answer was dropped, because it
                // was stale or the user had signed out, callers get whatever list was kept
                // instead.
                return@map teamList
            }
    }

    /**
     * Returns the ids of teams with a stored red dot for this user. A uid of 0 gives an empty list
     * without querying the database.
     */
    override fun getTeamRedDotByUserId(uid: Long): List<Long> {
        if (uid == 0L) return emptyList()
        val list = TeamDataBase.getDatabase().teamRedDotDao().getTeamRedDotByUserId(uid)

        val result = ArrayList<Long>(list.size)
        list.forEach {
            result.add(it.teamId)
        }

        return result
    }

    override suspend fun hasJoinTeamLocal(teamId: Long): Boolean? {
        // Null means no fetched list has ever been accepted as a change, so the answer is unknown
        // rather than "not joined".
        if (!teamListChanged) return null
        return teamList.any { it.lTeamId == teamId }
    }

    @SuppressLint("CheckResult")
    private fun fetchTeamListInternal(isLogin: Boolean = false) {
        if (!UserSession.isLogin()) return
        val now = System.currentTimeMillis()
        // Calls less than fetchIntervalMillis (800 ms) apart are skipped. A skipped call also
        // moves lastFetchTime, so a steady stream of calls 500 ms apart fetches only once.
        if (now - lastFetchTime < fetchIntervalMillis) {
            lastFetchTime = now
            return
        }
        lastFetchTime = now
        val fetch = teamListFetches.incrementAndGet()
        // CACHE_NET can answer more than once, first from cache and then from the network. Each
        // answer runs the same handler with the same fetch number, which the check in
        // updateTeamList still accepts.
        TeamMainRepository
                .getMyTeamListCached(FetchPolicy.CACHE_NET)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    it.data?.let { rsp ->
                        val newTeamList =
                                if (rsp.vInfoList.isNullOrEmpty()) emptyList() else rsp.vInfoList

                        // 和缓存队列对比，如果有变化，那么更新
                        updateTeamList(cacheTeamList = teamList.toList(), newTeamList = newTeamList, fetch = fetch)

                        TaggedLog.info(
                                TAG,
                                "getTeamListInternal dataFrom=${it.from} ${it.data.sMsg}"
                        )

                        // 登陆后首次获取队列为空回调
                        if (isLogin && newTeamList.isEmpty() && it.from == DataFrom.NET) {
                            // 这里需要当首次
                            Sly.postMessage(NoTeamAfterLoginEvent())
                        }
                    }

                    it.error?.let { error ->
                        if (isLogin && teamList.isEmpty() && it.from == DataFrom.NET) {
                            // 这里需要当首次
                            Sly.postMessage(NoTeamAfterLoginEvent())
                        }
                        TaggedLog.info(TAG, error, "getTeamListInternal dataFrom=${it.from} ${it.data?.sMsg}")
                    }
                }, {
                    // On a stream failure there is no DataFrom to check, so an empty cache alone
                    // triggers the event.
                    if (isLogin && teamList.isEmpty()) {
                        // 这里需要当首次
                        Sly.postMessage(NoTeamAfterLoginEvent())
                    }
                    TaggedLog.info(TAG, it, "getTeamListInternal fail")
                })
    }

    override fun invite(
        context: Activity,
        teamName: String,
        teamId: Long
    ): Boolean {
        val defaultTarget = defaultShareTarget()
        val baseUrl = getBaseUrl()

        val text = context.getString(R.string.moment_invite_text, teamName, teamId, baseUrl)

        val textShareContent = TextShareContent(text)

        // Returns false when no ShareService is registered.
        return Axis.getService(ShareService::class.java)?.share(context, defaultTarget, textShareContent) ?: false
    }

    /**
     * Decided only from the cached list. A team that is not cached, or a uid of 0, gives false
     * even if the server would say otherwise.
     */
    override suspend fun isTeamManagerByTeamId(teamId: Long) : Boolean{
        if (teamId == 0L) return false
        val uid = UserSession.getUid()
        if (uid == 0L) return false
        val team = teamList.firstOrNull { it.lTeamId == teamId } ?: return false
        return when {
            team.lAdmin == uid -> true
            team.vManagersList.any { it == uid } -> true
            else -> false
        }
    }

    /**
     * Sends 1 to restrict members to the team watermark and 0 otherwise. Returns the server's
     * iRet, where 0 means success, or -1 if the call threw.
     */
    override suspend fun modTeamWatermarkSync(teamInfo: TeamInfo, onlyUseTeamWatermark: Boolean): Int = try {
        val modTeamWatermarkSyncRsp = TeamMainRepository.modTeamInfo(
            teamInfo,
            EModTeamInfoType.EMTI_TEAM_MARK_CONSISTENT,
            if (onlyUseTeamWatermark) 1 else 0
        )
        if (modTeamWatermarkSyncRsp.iRet == 0) {
            TaggedLog.info(TAG, "团队水印同步设置修改成功")
        } else {
            TaggedLog.error(TAG, "团队水印同步设置失败，msg: ${modTeamWatermarkSyncRsp.sMsg}")
        }
        TaggedLog.info(TAG, "设置类型为: $onlyUseTeamWatermark")
        modTeamWatermarkSyncRsp.iRet
    } catch (e: Exception) {
        TaggedLog.error(TAG, e, "团队水印同步设置失败")
        -1
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        if (UserSession.isLogin()) {
            // Passes true so that an empty or failed first fetch after login posts
            // NoTeamAfterLoginEvent.
            fetchTeamListInternal(true)
        } else {
            // On sign-out the cache is emptied here. updateTeamList also refuses lists that arrive
            // afterwards, so a fetch still in flight cannot refill it.
            teamList = emptyList()
            Sly.postMessage(TeamListChangeEvent())
        }
    }

    @MessageBinding(scheduler = 1)
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        // Refetches only when the cache is empty, to recover a list that failed to load while
        // offline.
        if (event.isConnected && UserSession.isLogin() && teamList.isEmpty()) {
            TaggedLog.info(TAG, "onNetStatusChangeEvent getTeamListInternal")
            fetchTeamListInternal()
        }
    }

    override suspend fun checkJoinTeamData(
        activity: FragmentActivity,
        clipText: String,
        dialogQueue: IDialogQueue
    ) {
    }

    override suspend fun showJoinTeamDialog(
        activity: FragmentActivity,
        inviter: String,
        inviterUid: Long,
        inviteCode: String,
        teamId: Long,
        dialogQueue: IDialogQueue
    ) {
        // A failed invite-code report is logged and does not stop the dialog. Any other failure in
        // the block is logged once by onFailure.
        runCatching {
            if (inviteCode.isNotEmpty()) {
                try {
                    val rsp = Axis.getService(TeamService::class.java)?.reportInviteCode(inviteCode)
                    TaggedLog.info(TAG, "团队邀请码上报结果: ${ObjectConvertUtils.toJson(rsp)}")
                } catch (e: Exception) {
                    TaggedLog.error(TAG, e, "团队邀请码上报失败")
                }
            }

            TaggedLog.info(TAG, "inviter: $inviter, inviteCode: $inviteCode, teamId: $teamId")
            // The dialog is queued on the main thread. It is queued only when the team id is not
            // 0, even if an invite code was reported.
            withContext(Dispatchers.Main) {
                if (teamId != 0L) {
                    TaggedLog.error(TAG, "CopyTokenJoinTeamFromWechatLinkDialog load success")
                    dialogQueue.offer("CopyTokenJoinTeamFromWechatLinkDialog", {
                        CopyTokenJoinTeamFromWechatLinkDialog.newInstance(
                            inviter = inviter,
                            inviterUid = inviterUid,
                            teamId = teamId
                        )
                    })
                }
            }
        }.onFailure {
            TaggedLog.error(TAG, it, "checkAndShowJoinTeamDialogIfNeedFromWechatLink fail")
        }

    }

    override suspend fun batchGetUserForceSyncStatus(): BatchGetUserForceSyncStatusRsp {
        return TeamMainRepository.batchGetUserForceSyncStatus()
    }

    override suspend fun getMySyncTeamList(nextId: Long): MySyncTeamListRsp {
        return TeamMainRepository.getMySyncTeamList(nextId = nextId)
    }

    override fun setUserTeamSync(
        teamId: Long,
        syncMoment: Boolean,
        teamIdList: List<Long>
    ): Observable<SetUserTeamRsp> {
        return TeamMainRepository.setUserTeamSync(
            teamId,
            syncMoment,
            teamIdList
        )
    }

    /**
     * Shares its lock with updateTeamList. It replaces teamList with an edited copy and posts no
     * TeamListChangeEvent.
     */
    @MessageBinding(scheduler = 0)
    @Synchronized
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        if (event.success) {
            teamList.let { originList ->
                val newList = originList.toMutableList()

                // Batch mode sets syncMoment on every team except the force-synced ones. Single
                // mode touches only the team with event.teamId. A null forceSyncTeamIds counts as
                // no team forced.
                if (event.isBatchSet) {
                    originList.forEachIndexed { index, teamInfo ->
                        val isForceSync = event.forceSyncTeamIds?.contains(teamInfo.lTeamId) ?: false
                        if (!isForceSync) {
                            val newTeamInfo = teamInfo.toBuilder().apply {
                                this.setSyncMoment(event.syncMoment)
                            }.build()
                            newList[index] = newTeamInfo
                        }
                    }
                } else {
                    originList.forEachIndexed { index, teamInfo ->
                        if (teamInfo.lTeamId == event.teamId) {
                            val isForceSync = event.forceSyncTeamIds?.contains(teamInfo.lTeamId) ?: false
                            if (!isForceSync) {
                                val newTeamInfo = teamInfo.toBuilder().apply {
                                    this.setSyncMoment(event.syncMoment)
                                }.build()
                                newList[index] = newTeamInfo
                            }
                        }
                    }
                }
                teamList = newList
            }
        }
    }

    @MessageBinding
    fun onJoinTeamSuccess(event: OnJoinTeamSuccessEvent) {
        GuideNewUserUseWatermarkUtils.guideIfAny()
    }

    /**
     * Removes the red dot for one team of this user. A uid of 0 is ignored.
     */
    override fun clearTeamRedDotByUserId(uid: Long, teamId: Long) {
        if (uid == 0L) return
        TeamDataBase.getDatabase().teamRedDotDao().clearTeamRedDotByUserId(uid, teamId)
    }

    companion object {

    }

    class TeamInfoUpdateTimeComparator : Comparator<TeamInfo> {
        override fun compare(o1: TeamInfo, o2: TeamInfo): Int {
            // Arguments are swapped, so sorting puts the largest tmpUpdateTime first.
            return compareValues(o2.tmpUpdateTime, o1.tmpUpdateTime)
        }

    }

    init {
        // Registers this instance's @MessageBinding handlers with the Sly bus.
        Sly.subscribe(this)
    }

    override fun getLocalTeamList(): List<TeamInfo> = teamList

    /** Rename-card availability a team, as the server last told it. */
    private val renameCardStatus = java.util.concurrent.ConcurrentHashMap<Long, Boolean>()

    override fun isLogin(): Boolean = UserSession.isLogin()

    /**
     * Returns null instead of throwing when the query fails.
     */
    override suspend fun queryRenameCardPropOnStart(): RenameCardProp? = try {
        TeamMainRepository.queryRenameCardProp()
    } catch (e: Exception) {
        TaggedLog.error(TAG, e, "queryRenameCardPropOnStart fail")
        null
    }

    override fun updateRenameCardStatus(teamId: Long, hasRenameCard: Boolean) {
        renameCardStatus[teamId] = hasRenameCard
    }

    /**
     * Merges the given teams into the cache by lTeamId. Cache [A1,B1] and input [B2,C] give
     * [A1,B2,C]: matches are replaced in place and unknown teams are appended. Cached teams
     * missing from the input are kept. The fresh fetch number means a fetch started earlier but
     * answered later cannot overwrite this merge.
     */
    override fun updateLocalTeamList(teamList: List<TeamInfo>) {
        val cache = this.teamList.toList()
        val changed = teamList.associateBy { it.lTeamId }
        // The parameter hides the field, so the cache is read through this.teamList.
        val merged = cache.map { changed[it.lTeamId] ?: it } + teamList.filter { t -> cache.none { it.lTeamId == t.lTeamId } }
        updateTeamList(cacheTeamList = cache, newTeamList = merged, fetch = teamListFetches.incrementAndGet())
    }

    override fun getTeamHint(): Observable<GetTeamHintRsp> = TeamMainRepository.getTeamHintObservable()

    override suspend fun getTeamHintSuspend(): GetTeamHintRsp = TeamMainRepository.getTeamHint()

    override suspend fun getTeamManagerListForMessage(teamId: Long): GetTeamManagerListForMessageRsp =
        TeamMainRepository.getTeamManagerListForMessage(teamId)

    override suspend fun hasTeamManagerAuth(teamId: Long): HasTeamManagerAuthRsp =
        TeamMainRepository.hasTeamManagerAuth(teamId)

    override suspend fun getLatestNotification(): GetLatestNotificationRsp =
        TeamMainRepository.getLatestNotification()
}
