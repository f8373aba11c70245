/*
 * Keeps the signed-in user's team list paired with locally stored per-team wrappers, and reports
 * the results of moment posts whose tasks it saw queued. loadTeamInfo takes teams from
 * TeamMainService, reuses any stored TeamInfoWrapper with the same team id or creates a new one,
 * saves the list through CameraSettingsStore, and notifies the listener. Events arrive through Sly
 * after the constructor subscribes. Task ids from AddTaskEvent are kept in pendingTaskIds, so only
 * matching PostMomentResultEvents lead to onSuccess or onFail. release unsubscribes and drops the
 * listener.
 */
package com.ai.marki.camera.utils

import com.ai.marki.camera.bean.TeamInfoWrapper
import com.ai.marki.camera.event.AddTaskEvent
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.team.main.api.TeamMainService
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.team.moment.api.event.PostMomentResultEvent
import com.ai.marki.user.api.UserService
import app.camera.common.settings.data.store.CameraSettingsStore
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TeamInfoHelper {

    /**
     * Holds the ids of tasks whose results this helper reports; every access is inside a
     * synchronized block on the list itself.
     */
    private val pendingTaskIds = mutableListOf<Long>()
    private val teamInfoList = mutableListOf<TeamInfo>()
    /**
     * clearTeamInfos returns this same list object, so a caller that keeps it will see the entries
     * that later loads add.
     */
    val teamInfoWrappers = mutableListOf<TeamInfoWrapper>()
    var listener: TeamInfoListener? = null
    var uid = 0L

    init {
        Sly.subscribe(this)
    }

    interface TeamInfoListener {
        fun onTeamInfoChange()
        fun onSuccess(teamNum: Int, teamName: String)
        fun onFail()
    }

    fun clearTeamInfos(): List<TeamInfoWrapper> {
        teamInfoList.clear()
        teamInfoWrappers.clear()
        return teamInfoWrappers
    }

    fun loadTeamInfo() {
        clearTeamInfos()
        val userService = Axis.getService(UserService::class.java) ?: return
        if (!userService.isLogin) {
            return
        }
        val teamMainService = Axis.getService(TeamMainService::class.java)
        val teams = teamMainService?.getTeamList() ?: return
        teamInfoList.addAll(teams)
        val mLocalTeamInfos = CameraSettingsStore.loadTeamInfo(userService.uid)

        for (mTeamInfo in teamInfoList) {
            val lTeamId = mTeamInfo.lTeamId
            // Matching by team id keeps the locally stored wrapper state. A team with no stored
            // wrapper gets a new wrapper built with true. Stored wrappers for teams missing from
            // the server list are dropped, because only server teams are iterated.
            val teamInfoWrapperToOperate = mLocalTeamInfos.find { it.teamInfo?.lTeamId == lTeamId }
                    ?: TeamInfoWrapper(mTeamInfo, lTeamId, true)
            // Overwrites the wrapper's team info with the server copy, so a reused wrapper carries
            // the latest team data.
            teamInfoWrapperToOperate.teamInfo = mTeamInfo
            teamInfoWrappers.add(teamInfoWrapperToOperate)
        }
        // Saves even when the server list is empty, which replaces the stored wrappers with an
        // empty list.
        CameraSettingsStore.saveTeamInfo(userService.uid, teamInfoWrappers)
        listener?.onTeamInfoChange()
    }

    fun isTeamInfoEmpty(): Boolean {
        return teamInfoWrappers.isEmpty()
    }

    // 当前只考虑了新增的群组ID，如果群组被删除只有下次刷新的时候才能被剔除。
    fun hasTeamChanged(): Boolean {
        val userService = Axis.getService(UserService::class.java) ?: return false
        if (!userService.isLogin) {
            return false
        }
        val teamMainService = Axis.getService(TeamMainService::class.java) ?: return false
        val latestTeamInfos = teamMainService.getTeamList() ?: return false
        // Returns false before any load has filled teamInfoList. Example: with cached ids {1,2},
        // latest {1,2,3} gives true, while latest {1} gives false.
        if (teamInfoList.size == 0) return false;
        for (teamInfo in latestTeamInfos) {
            val find = teamInfoList.find { it.lTeamId == teamInfo.lTeamId }
            if (find == null) return true
        }
        return false
    }

    /**
     * 释放所有的数据和持有的资源
     */
    fun release() {
        clearTeamInfos()
        Sly.unSubscribe(this)
        listener = null
    }

    fun saveTeamInfo() {
        val userService = Axis.getService(UserService::class.java) ?: return
        if (!userService.isLogin) {
            return
        }
        //如果没有任何团队信息则认为是一个空List
        CameraSettingsStore.saveTeamInfo(userService.uid, teamInfoWrappers)

    }

    @MessageBinding(scheduler = 1)
    fun onAddTaskEvent(event: AddTaskEvent) {
        synchronized(pendingTaskIds) {
            pendingTaskIds.add(event.getTaskId())
        }
    }

    @MessageBinding(scheduler = 1)
    fun onPostMomentErrorEvent(event: PostMomentErrorEvent) {
        // Reports failure whether or not the error belongs to a pending task.
        listener?.onFail()
    }

    @MessageBinding(scheduler = 1)
    fun onPostMomentResultEvent(event: PostMomentResultEvent) {
        synchronized(pendingTaskIds) {
            // Ignores results for tasks never seen through AddTaskEvent. Each id is removed on
            // first use, so a second result for the same task is dropped.
            if (!pendingTaskIds.contains(event.taskId)) return
            else {
                pendingTaskIds.remove(event.taskId)
            }
        }
        // A result with no team ids gives no callback, even when it failed.
        if (event.getTeamIdList().isEmpty()) return else {
            event.getException()?.printStackTrace()
            if (!event.isSuccess) {
                listener?.onFail()
                return
            }

            if (event.getTeamIdList().size == 1) {
                // 只发布到一个团队时回调该团队的名称
                val teamWrapper = teamInfoWrappers.find { it.teamId == event.getTeamIdList()[0] }
                // Falls back to an empty name when the team is not among the loaded wrappers.
                listener?.onSuccess(1, teamWrapper?.teamInfo?.sName ?: "")
            } else {
                // For several teams, such as three ids, this reports onSuccess(3, "").
                listener?.onSuccess(event.getTeamIdList().size, "")
            }
        }
    }

    // 团队列表变化时按当前用户重新加载
    @MessageBinding(scheduler = 1)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        val userService = Axis.getService(UserService::class.java)
        setUid(userService?.uid)
    }

    // 修改当前uid，清除之前保存的TeamInfo
    fun setUid(uid: Long?) {
        // A null uid becomes 0, which leaves both lists empty and skips loading. loadTeamInfo
        // itself reads the uid from UserService, not from this field.
        this@TeamInfoHelper.uid = uid ?: 0L
        teamInfoList.clear()
        teamInfoWrappers.clear()
        if (this@TeamInfoHelper.uid != 0L) loadTeamInfo();
    }

    // 检查团队是否有新增，并重新加载团队信息
    fun refreshAndCheckChange(): Boolean {
        // Must run before loadTeamInfo, which clears and refills teamInfoList; otherwise the check
        // would compare the latest list with itself.
        val teamChanged = hasTeamChanged()
        loadTeamInfo()
        return teamChanged
    }

    companion object
}
