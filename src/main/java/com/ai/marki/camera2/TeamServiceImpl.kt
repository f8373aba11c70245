/*
 * Implements TeamService by passing each team query and setting through to TeamInfoHelper. It also
 * posts task events with Sly, reports invite codes through ReportChannelRepository, and opens the
 * team sync dialog or MainActivity. It keeps no state of its own: every property getter asks
 * TeamInfoHelper again on each read.
 */
package com.ai.marki.camera2

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.ai.marki.camera.repository.ReportChannelRepository
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.event.AddTaskEvent
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.camera2.view.dialog.TeamSyncDialog
import com.ai.marki.protobuf.BindHdidInviteCodeRsp
import com.ai.marki.protobuf.TeamInfo
import com.dralavo.log.TaggedLog

import tv.athena.annotation.ServiceRegister
import tv.athena.core.sly.Sly

/**
 * The annotation names TeamService as the interface this class is registered under.
 */
@ServiceRegister(serviceInterface = TeamService::class)
class TeamServiceImpl : TeamService {

    /**
     * 获取所选同步团队的 T ID列表
     */
    override val teamSyncIds: ArrayList<Long> get() {
        // The mapped IDs are copied into a new ArrayList, so each read gives the caller a separate
        // list.
        return ArrayList(TeamInfoHelper.getCheckedSyncableTeamInfoList().map { it.lTeamId })
    }

    /**
     * 选择同步团队信息
     */
    override val autoSyncTeamInfos: ArrayList<TeamInfo> get() {
        return ArrayList(TeamInfoHelper.getCheckedSyncableTeamInfoList())
    }

    /**
     * 选择同步团队总数,已勾选的同步团队个数
     */
    override val teamSyncCount: Int get() {
        return TeamInfoHelper.getCheckedCount()
    }

    /**
     * 真实有效的所选同步团队 的总个数(真实同步个数)
     */
    override val teamTrueSyncCount: Int get() {
        return TeamInfoHelper.getCheckedSyncableCount()
    }

    /**
     * This is the size of the list from getCheckedNotLimitReachedTeams, while teamTrueSyncCount
     * uses getCheckedSyncableCount instead.
     */
    override val teamTrueSyncCountRemoveLimit: Int get() {
        return TeamInfoHelper.getCheckedNotLimitReachedTeams().size
    }

    /**
     * 团队列表是否为空
     */
    override val isTeamEmpty: Boolean get() {
        return TeamInfoHelper.isTeamWrapperListEmpty()
    }

    override fun postAddTaskEvent(taskId: Long) {
        Sly.postMessage(AddTaskEvent(taskId))
    }

    /**
     * 上报团队设置信息
     */
    override fun setUserTeamSync(
        teamId: Long,
        syncMoment: Boolean,
        isBatchSet: Boolean,
        forceSyncTeamId: Set<Long>?
    ) {
        // toMutableSet builds a new set, so the helper never receives the caller's own set; a null
        // argument stays null.
        TeamInfoHelper.setUserTeamSync(teamId, syncMoment, isBatchSet, forceSyncTeamId?.toMutableSet())
    }

    /**
     * Logs the code, then suspends until the repository answers; a null response is returned to
     * the caller unchanged.
     */
    override suspend fun reportInviteCode(inviteCode: String): BindHdidInviteCodeRsp? {
        TaggedLog.info("TeamService", "reportInviteCode 特权码=$inviteCode")
        return ReportChannelRepository.reportInviteCode(inviteCode)
    }

    /**
     * 显示团队同步弹窗，关闭时释放
     */
    override fun showTeamSyncDialog(activity: FragmentActivity) {
        val dialog = TeamSyncDialog(activity)
        // Tying release to dismissal makes it run however the dialog closes. The listener is
        // attached before show, so no dismissal can be missed.
        dialog.dialogInstance.setOnDismissListener {
            dialog.release()
        }
        dialog.show()
    }

    /**
     * 首页跳转
     */
    override fun startMainActivity(context: Context, action: String) {
        MainActivity.launchWithAction(context, action)
    }
}
