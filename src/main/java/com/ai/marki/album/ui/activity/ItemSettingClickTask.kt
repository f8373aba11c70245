/*
 * Checks whether the current user can manage the team and, from the team's upload permission and
 * the item's media flags, opens one of two settings screens or shows a toast. run wraps this check
 * so that any thrown error becomes a network-error toast, and the loading indicator is hidden in
 * every outcome.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.album.bean.TeamInfoWrapper
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

class ItemSettingClickTask(val teamId: Long, val teamInfo: TeamInfo, private val activity: ShareTeamActivity, val item: TeamInfoWrapper) {
    /**
     * hideLoading sits in finally, so it runs after success, after a toast-only path and after any
     * thrown error alike.
     */
    suspend fun run() {
        try {
            handleAuth()
        } catch (e: Throwable) {
            TaggedLog.error("ShareTeamActivity", e, "onItemSettingClick error")
            ToastUtil.showToastRes(R.string.common_network_error_tips)
        } finally {
            activity.hideLoading()
        }
    }

    private suspend fun handleAuth() {
        // A missing service or a null response both become an exception, which run turns into the
        // network-error toast.
        val rsp = Axis.getService(TeamMainService::class.java)?.hasTeamManagerAuth(teamId)
                ?: throw Exception("检查日志")
        // Only code 0 reaches the permission branches. Code -104 shows the server message, and any
        // other code is thrown with its code and message, ending in run's error toast.
        if (rsp.code == 0) {
            if (rsp.hasManagerAuth) {
                // For value 1, the moment settings open when the item is not isAllMarkiMedia,
                // otherwise the sync settings open when the current watermark cannot sync. Value 2
                // checks only the watermark flag, value 3 always opens the moment settings, and
                // other values do nothing.
                when (teamInfo.uploadPermission) {
                    1 -> {
                        if (!item.isAllMarkiMedia) {
                            ShareTeamActivity.toTeamMomentSettingOf(activity, teamId)
                        } else if (!item.canCurrentWatermarkSyncToTeam) {
                            ShareTeamActivity.toTeamSyncSettingOf(activity, teamId)
                        }
                    }
                    2 -> {
                        if (!item.canCurrentWatermarkSyncToTeam) {
                            ShareTeamActivity.toTeamSyncSettingOf(activity, teamId)
                        }
                    }
                    3 -> {
                        ShareTeamActivity.toTeamMomentSettingOf(activity, teamId)
                    }
                    else -> {
                    }
                }
            } else {
                // Users without manager rights get a toast naming the managers, joined by commas.
                ToastUtil.showText("请联系团队管理员${rsp.managerNameListList.joinToString(",")}前往照片上传设置页进行修改")
            }
        } else if (rsp.code != -104) {
            throw Exception("code: ${rsp.code}\nmsg: ${rsp.msg}")
        } else {
            ToastUtil.showText(rsp.msg)
        }
    }
}
