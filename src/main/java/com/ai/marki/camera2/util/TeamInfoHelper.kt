/*
 * Keeps an in-memory cache of the signed-in user's teams and pushes the user's chosen sync teams
 * to the team service. Each TeamInfo is wrapped in a TeamInfoWrapper that carries a check flag and
 * a flag for whether the selected watermark may sync to that team. Loading runs from
 * setCurrentUserId through clearTeamCaches and reloadTeams to refreshCanSyncFlags, and each reload
 * or watermark change posts TeamInfoChange over Sly. setUserTeamSync flips the local check first,
 * sends at most 50 ids, then rolls back or applies the reply on the main thread and reports it as
 * a SetTeamSyncEvent. The nested binder routes the four subscribed events to their handlers, and
 * the query helpers filter teamWrappers by check, sync and photo-limit state.
 */
package com.ai.marki.camera2.util

import android.annotation.SuppressLint
import android.os.Message
import com.ai.marki.camera2.api.event.ResetTeamSyncEvent
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.camera2.bean.TeamInfoWrapper
import com.ai.marki.camera2.event.AddTaskEvent
import com.ai.marki.camera2.event.TeamInfoChange
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.BatchGetUserForceSyncStatusRsp
import com.ai.marki.protobuf.GetTeamManagerListForMessageRsp
import com.ai.marki.protobuf.MySyncTeamListRsp
import com.ai.marki.protobuf.SetUserTeamRsp
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.core.sly.SlyBridge
import tv.athena.klog.api.KLog

object TeamInfoHelper {

    /**
     * Sly handler that declares the subscribed event types and hands each delivered Message to the
     * matching method on the helper.
     */
    class `$SlyBinder`(helper: TeamInfoHelper, messageDispatcher: SlyBridge?) :
        SlyBridge.IMessageHandler {
        private var messageDispatcher: SlyBridge? = null
        private var target: WeakReference<TeamInfoHelper> = WeakReference<TeamInfoHelper>(helper)

        init {
            this.messageDispatcher = messageDispatcher
        }

        override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
            var mess: ArrayList<SlyBridge.IMessage> = ArrayList()
            // The true flag here is on the one event whose handler is bound with scheduler = 0,
            // while the three entries with false have handlers bound with scheduler = 1.
            mess.add(
                SlyBridge.IMessage(
                    SelectedWatermarkChangeEvent::class.java,
                    true,
                    false,
                    0L
                )
            )
            mess.add(SlyBridge.IMessage(AddTaskEvent::class.java, false, false, 0L))
            mess.add(SlyBridge.IMessage(TeamListChangeEvent::class.java, false, false, 0L))
            mess.add(SlyBridge.IMessage(PostMomentResultEvent::class.java, false, false, 0L))
            return mess
        }

        /**
         * The payload is tested against every type in turn, so it goes to each handler whose type
         * it is an instance of.
         */
        override fun handlerMessage(message: Message) {
            // The helper is held weakly, so once it has been collected, incoming messages are
            // dropped.
            var thisRef = target.get() ?: return
            message.obj.let {
                if (it is SelectedWatermarkChangeEvent)
                    thisRef.onSelectWatermarkCell(it)
            }
            message.obj.let {
                if (it is AddTaskEvent)
                    thisRef.onAddTaskEvent(it)
            }
            message.obj.let {
                if (it is TeamListChangeEvent)
                    thisRef.onTeamListChangeEvent(it)
            }
            message.obj.let {
                if (it is PostMomentResultEvent)
                    thisRef.onPostMomentResultEvent(it)
            }
        }

    }

    /**
     * teamInfoList holds the raw service list and teamWrappers holds one wrapper per entry in the
     * same order. Copy-on-write lists let readers iterate a stable snapshot while reloadTeams
     * clears and refills them.
     */
    val teamInfoList: CopyOnWriteArrayList<TeamInfo> =
        CopyOnWriteArrayList<TeamInfo>()
    val teamWrappers: CopyOnWriteArrayList<TeamInfoWrapper> =
        CopyOnWriteArrayList<TeamInfoWrapper>()
    /**
     * 0 means no user: setCurrentUserId maps a null uid to 0 and then skips loading.
     */
    var currentUserId = 0L
    /**
     * A plain ArrayList, guarded by synchronizing on the list itself in both task handlers, so any
     * new access should lock it the same way.
     */
    var pendingTaskIds: MutableList<Long> = ArrayList()

    /**
     * Runs on first access to the object: it subscribes to Sly before loading the teams for
     * whichever uid UserService reports at that moment.
     */
    init {
        Sly.subscribe(this)

        setCurrentUserId(Axis.getService(UserService::class.java)?.getUid())
    }

    /**
     * update "canCurrentWatermarkSyncToTeam" field when teamWrappers has been refresh
     */
    fun refreshCanSyncFlags() {
        // The scene 1 cell is the selected watermark, and it is re-read on every call rather than
        // cached.
        val selectedWatermark =
            Axis.getService(WatermarkService::class.java)?.getScene(1)?.getWatermarkCell()
        teamWrappers.forEach {
            it.canCurrentWatermarkSyncToTeam = true
            // A team is blocked only when a watermark is selected, the team has a positive
            // teamMarkPermission and the watermark belongs to another team. A null teamInfo counts
            // as permission 0. Example: with a watermark of team 7, team 5 with permission 1 is
            // blocked, while team 5 with permission 0 and team 7 stay allowed.
            if (selectedWatermark != null && it.teamInfo?.teamMarkPermission ?: 0 > 0 && it.teamId != selectedWatermark.teamId
            ) {
                it.canCurrentWatermarkSyncToTeam = false
            }
        }
    }

    /**
     * update "canCurrentWatermarkSyncToTeam" field of the given team list
     */
    fun updateCanSyncFlags(teamList: List<TeamInfoWrapper>) {
        val selectedWatermark =
            Axis.getService(WatermarkService::class.java)?.getScene(1)?.getWatermarkCell()
        // Same rule as refreshCanSyncFlags, but applied to a caller-supplied list, whose wrappers
        // need not be in teamWrappers.
        teamList.forEach {
            it.canCurrentWatermarkSyncToTeam = true
            if (selectedWatermark != null && it.teamInfo?.teamMarkPermission ?: 0 > 0 && it.teamId != selectedWatermark.teamId
            ) {
                it.canCurrentWatermarkSyncToTeam = false
            }
        }
    }

    /**
     * Returns the live, now-empty teamWrappers list, not a copy.
     */
    fun clearTeamCaches(): CopyOnWriteArrayList<TeamInfoWrapper> {

        teamInfoList.clear()
        teamWrappers.clear()

        return teamWrappers
    }

    fun reloadTeams() {
        // Any check state held by the previous wrappers is lost here, because new wrappers are
        // built below.
        clearTeamCaches()


        // Without a UserService the cache stays empty and no TeamInfoChange is posted.
        val userService = Axis.getService(UserService::class.java) ?: return

        // When logged out, listeners are still told so they can show the empty list.
        if (!userService.isLogin())
            return run {
                Sly.postMessage(TeamInfoChange())
            }


        var teamService = Axis.getService(TeamMainService::class.java)
        // A missing service or a null team list also returns with an empty cache and no event.
        val list = teamService?.getTeamList() ?: return


        teamInfoList.addAll(list)

        for (info in teamInfoList) {
            // Each wrapper gets the team's lTeamId and its syncMoment from the server list.
            teamWrappers.add(TeamInfoWrapper(info, info.lTeamId, info.syncMoment))
        }


        refreshCanSyncFlags()

        Sly.postMessage(TeamInfoChange())
    }

    /**
     * Any failure other than cancellation is logged and turned into null, the same value returned when the service is
     * absent.
     */
    suspend fun batchGetUserForceSyncStatus(): BatchGetUserForceSyncStatusRsp? {
        return try {
            val teamService = Axis.getService(TeamMainService::class.java)
            val rsp = teamService?.batchGetUserForceSyncStatus()
            TaggedLog.info("batchGetUserForceSyncStatus", "rsp=$rsp")
            rsp
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into a null
            // result.
            throw e
        } catch (e: Throwable) {
            TaggedLog.error("batchGetUserForceSyncStatus", "error=$e")
            null
        }
    }

    /**
     * 每次选择水印变更时需重新计算canCurrentWatermarkSyncToTeam,这里使用缓存的结果
     */
    fun getCheckedSyncableTeamInfoList(): List<TeamInfo> {
        // Keeps teamWrappers order, and drops checked, syncable wrappers whose teamInfo is null.
        return teamWrappers.filter {
            it.isCheck && it.canCurrentWatermarkSyncToTeam
        }.let { list -> list.mapNotNull { it.teamInfo } }
    }

    /**
     * Returns null when the service is absent; unlike batchGetUserForceSyncStatus, errors from the
     * call reach the caller.
     */
    suspend fun fetchMySyncTeamList(nextId: Long): MySyncTeamListRsp? {
        val teamService = Axis.getService(TeamMainService::class.java)
        return teamService?.getMySyncTeamList(nextId)
    }

    @MessageBinding(scheduler = 0)
    fun onSelectWatermarkCell(event: SelectedWatermarkChangeEvent) {
        // Flags depend on the selected watermark, so they are recomputed before listeners are
        // notified.
        refreshCanSyncFlags()
        Sly.postMessage(TeamInfoChange())
    }


    fun setCurrentUserId(userId: Long?) {

        // Clearing happens even for the same uid; reloadTeams clears again, which has no further
        // effect.
        this.currentUserId = userId ?: 0
        clearTeamCaches()

        if (this.currentUserId != 0L) {
            reloadTeams()
        }
    }

    fun setTeamCheck(teamId: Long, syncMoment: Boolean) {
        // Non-positive ids are ignored. Every wrapper with a matching id is updated, locally only,
        // with no server call.
        if (teamId > 0) {
            var thisRef = this
            thisRef.teamWrappers.also {
                for (wp in it) {
                    if (wp.teamId == teamId) {
                        wp.isCheck = syncMoment
                    }
                }
            }
        }
    }

    fun getTeamWrapperList(): CopyOnWriteArrayList<TeamInfoWrapper> {
        return teamWrappers
    }

    suspend fun fetchTeamManagerList(teamId: Long): GetTeamManagerListForMessageRsp? {
        val teamService = Axis.getService(TeamMainService::class.java)
        return teamService?.getTeamManagerListForMessage(teamId)
    }

    /**
     * 支持一个个设置,或者全选后的批量设置
     *
     *
     * This method is used to set the team that the user wants to sync to
     */
    @SuppressLint("CheckResult")
    fun setUserTeamSync(teamId: Long, syncMoment: Boolean, isBatchSet: Boolean = false, forceSyncTeamId :  MutableSet<Long>? = null) {
        // The local check changes before the request is sent; both failure paths below toggle it
        // back.
        setTeamCheck(teamId, syncMoment)

        // A batch takes every team id whatever its check state; otherwise it takes the checked
        // ids, including the one just set.
        var teamSyncList: List<Long> = getSyncTeamIds(isBatchSet, syncMoment)
        val resetList: ArrayList<Long> = ArrayList()
        // Example: with 60 ids, the first 50 are sent, the last 10 go to resetList, and a toast is
        // shown.
        if (teamSyncList.size > 50) {
            for (item in teamSyncList.subList(50, teamSyncList.size)) {
                resetList.add(item)
            }

            //截取前50个传给server
            teamSyncList = teamSyncList.subList(0, 50)

            TaggedLog.info("setUserTeamSync", "more than 50 teams")
            ToastUtil.showText("最多同步50个团队")
        }

        TaggedLog.info("setUserTeamSync", "teamSyncList size=${teamSyncList.size}")

        // On a batch cancel only the forced-sync ids are sent, so those teams stay synced; every
        // other case sends the capped teamSyncList.
        Axis.getService(TeamMainService::class.java)
            ?.setUserTeamSync(-1, true,
                    if ( !syncMoment && isBatchSet) {  //批量取消时只保留forceSyncTeamId
                        forceSyncTeamId?.toList() ?: emptyList()
                    } else {
                        teamSyncList
                    })
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { rsp: SetUserTeamRsp ->
                    TaggedLog.info("setUserTeamSync", "rsp$rsp")

                    // A negative code is a rejection: the team's first wrapper is toggled back and
                    // a failed SetTeamSyncEvent is posted.
                    if (rsp.code < 0) {
                        teamWrappers.firstOrNull {
                            it.teamId == teamId
                        }?.apply {
                            isCheck = !isCheck
                        }

                        Sly.postMessage(
                            SetTeamSyncEvent(
                                false,
                                teamId,
                                syncMoment,
                                isBatchSet,
                                rsp.code,
                                rsp.msg,
                                forceSyncTeamId
                            )
                        )
                        return@subscribe
                    }

                    //设置成功才修改本地
                    if (isBatchSet) {
                        // On batch success, each capped id gets syncMoment locally, except teams
                        // in forceSyncTeamId, which keep their state. This also runs on a batch
                        // cancel, even though the server was sent only the forced ids.
                        for (id in teamSyncList) {
                            teamWrappers.firstOrNull {
                                it.teamId == id && !(forceSyncTeamId != null && forceSyncTeamId.contains(it.teamId))
                            }
                            ?.apply {
                                isCheck = syncMoment
                            }
                        }
                    }

                    // Teams beyond the cap are unchecked locally, except forced ones, but
                    // ResetTeamSyncEvent still carries the full overflow list.
                    if (resetList.isNotEmpty()) {
                        teamWrappers.filter {
                            it.teamId in resetList && !(forceSyncTeamId != null && forceSyncTeamId.contains(it.teamId))
                        }.forEach {
                            it.isCheck = false
                        }

                        Sly.postMessage(ResetTeamSyncEvent(resetList))
                    }

                    if (isBatchSet && !syncMoment && !forceSyncTeamId.isNullOrEmpty()) {
                        ToastUtil.showText("${forceSyncTeamId?.size}个团队被管理员设置了的强制同步，无法关闭请联系管理员设置")
                    }
                    Sly.postMessage(
                        SetTeamSyncEvent(
                            true,
                            teamId,
                            syncMoment,
                            isBatchSet,
                            rsp.code,
                            rsp.msg,
                            forceSyncTeamId
                        )
                    )

                },
                {
                    // A transport error gets the same rollback as a negative code, reported with
                    // code -1 and an empty message.
                    teamWrappers.firstOrNull {
                        it.teamId == teamId
                    }?.apply {
                        isCheck = !isCheck
                    }

                    KLog.e("TeamInfoHelper", "setUserTeamSync error=$it")

                    Sly.postMessage(SetTeamSyncEvent(false, teamId, syncMoment, isBatchSet, -1, "", forceSyncTeamId))
                }
            )
    }

    /**
     * A limit counts as reached only when photoLimit is positive and curPhotoNum has reached it.
     * Example: limit 100 with 100 photos is reached, 99 is not, and a limit of 0 is never reached.
     */
    fun getCheckedLimitReachedTeams(): List<TeamInfo> {
        return teamWrappers.map {
            val photoLimit = it.teamInfo?.teamPhotoLimit
            val checked = it.isCheck

            // 显式判断当前照片数量是否达到上限
            val isLimitReached =
                    photoLimit != null && photoLimit.photoLimit > 0 && photoLimit.curPhotoNum >= photoLimit.photoLimit

            // 只有当team被标记的情况下才能满足条件
            return@map (if (checked && it.canCurrentWatermarkSyncToTeam && isLimitReached) it.teamInfo else null)

        }.filterNotNull()
    }
    /**
     * The complement of getCheckedLimitReachedTeams within the checked, syncable teams, using the
     * same limit test.
     */
    fun getCheckedNotLimitReachedTeams(): List<TeamInfo> {
        return teamWrappers.map {
            val photoLimit = it.teamInfo?.teamPhotoLimit
            val checked = it.isCheck

            // 显式判断当前照片数量是否达到上限
            val isLimitReached =
                    photoLimit != null && photoLimit.photoLimit > 0 && photoLimit.curPhotoNum >= photoLimit.photoLimit

            // 只有当team被标记的情况下才能满足条件
            return@map (if (checked && it.canCurrentWatermarkSyncToTeam && !isLimitReached) it.teamInfo else null)

        }.filterNotNull()
    }

    /**
     * Ignores the check and sync flags and looks only at the photo limit.
     */
    fun getPhotoLimitReachedTeams(): List<TeamInfo> {
        return teamWrappers.map {
            val photoLimit = it.teamInfo?.teamPhotoLimit

            // 显式判断当前照片数量是否达到上限
            val isLimitReached =
                    photoLimit != null && photoLimit.photoLimit > 0 && photoLimit.curPhotoNum >= photoLimit.photoLimit

            return@map (if (isLimitReached) it.teamInfo else null)

        }.filterNotNull()
    }

    /**
     * @param isBatchSet 是否是批量设置,如果是,可以设置为true以获取全部团队列表,false则只放选择的
     */
    fun getSyncTeamIds(isBatchSet: Boolean, syncMoment: Boolean): List<Long> {

        // syncMoment does not change the result; a batch always returns every cached team id in
        // list order.
        if (isBatchSet) {
            val list  =  mutableListOf<Long>()
            teamWrappers.forEach {
                list.add(it.teamId)
            }
            return list
        }

        return teamWrappers.filter {
            it.isCheck
        }.map {
            it.teamId
        }.toList()
    }
    /**
     * Counts teams allowed for the current watermark, checked or not.
     */
    fun getCanSyncCount(): Int {
        return teamWrappers.filter {
            it.canCurrentWatermarkSyncToTeam
        }.let{
            it.size
        }
    }
    fun getCheckedCount(): Int {
        return teamWrappers.filter {
            it.isCheck
        }.let{
            it.size
        }
    }
    /**
     * Matches getCheckedSyncableTeamInfoList in size except when wrappers have a null teamInfo.
     */
    fun getCheckedSyncableCount(): Int {
        return teamWrappers.filter {
            it.isCheck && it.canCurrentWatermarkSyncToTeam //必须满足:水印权限wrapper.canSync
        }.let{
            it.size
        }
    }

    fun isTeamWrapperListEmpty(): Boolean {
        return teamWrappers.isEmpty()
    }

    //记录发布动态的任务ID
    @MessageBinding(scheduler = 1)
    fun onAddTaskEvent(event: AddTaskEvent) {
        // Records the task so that onPostMomentResultEvent can match its result later.
        synchronized(pendingTaskIds) {
            pendingTaskIds.add(event.taskId)
        }
    }

    /**
     * The uid is read again, so a change of user while the list changes loads the new user's
     * teams, and all local check state is reset.
     */
    @MessageBinding(scheduler = 1)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        //团队列表变化 - 重新加载
        setCurrentUserId(Axis.getService(UserService::class.java)?.getUid())
    }

    //发布动态后返回的消息,移除对应的任务ID
    @MessageBinding(scheduler = 1)
    fun onPostMomentResultEvent(event: PostMomentResultEvent) {
        // Results for task ids never recorded by onAddTaskEvent return here. A matching id is
        // removed under the same lock used to add it.
        synchronized(pendingTaskIds) {
            if (!pendingTaskIds.contains(event.taskId)) {
                return
            }
            pendingTaskIds.remove(event.taskId)
        }

        if(event.teamIdList.isEmpty()) return

    }

}
