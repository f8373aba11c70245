package com.ai.marki.camera2.api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ai.marki.protobuf.BindHdidInviteCodeRsp
import com.ai.marki.protobuf.TeamInfo

/**
 * 团队方法接口
 */
interface TeamService {

    /**
     * 显示小团队同步dialog
     * @param activity : activity
     */
    fun showTeamSyncDialog(activity: FragmentActivity)

    /**
     * 执行异步请求，提交邀请码
     * @param inviteCode 邀请码
     */
    suspend fun reportInviteCode(inviteCode: String): BindHdidInviteCodeRsp?

    /**
     * 添加打卡任务事件
     * @param taskId 任务id
     */
    fun postAddTaskEvent(taskId: Long)

    /**
     * 设置单个团队的同步状态
     * @param teamId 团队id
     * @param isBatchSet 是否是批量设置
     * @param forceSyncTeamId 强制设置同步团队id
     */
    fun setUserTeamSync(teamId: Long, syncMoment: Boolean, isBatchSet: Boolean = false, forceSyncTeamId: Set<Long>?)

    /**
     * 获取自动同步的团队信息列表
     */
    val autoSyncTeamInfos: ArrayList<TeamInfo>

    /**
     * 获取同步团队ID列表
     */
    val teamSyncIds: ArrayList<Long>

    /**
     * 获取同步团队数量
     */
    val teamSyncCount: Int

    /**
     * 是否是空团队
     */
    val isTeamEmpty: Boolean

    /**
     * 获取团队朋友圈实时同步数量
     */
    val teamTrueSyncCount: Int

    /**
     * 在移除业务不使用的团队后，获取团队朋友圈实时同步数量
     */
    val teamTrueSyncCountRemoveLimit: Int

    /**
     * 公共启动方法
     * @param context 上下文
     * @param action 动作
     */
    fun startMainActivity(context: Context, action: String)
}
