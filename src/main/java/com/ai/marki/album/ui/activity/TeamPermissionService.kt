package com.ai.marki.album.ui.activity

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ai.marki.team.api.TeamMainService
import tv.athena.core.axis.Axis

/**
 * Checks whether the signed-in user may change a team's settings from the share screen.
 */
interface TeamPermissionService {
    suspend fun checkTeamAdminPermissionAsync(teamId: Long): PermissionResult
}

/**
 * A team manager may change the settings; anyone else gets a hint. An unknown answer (no team
 * service, no reply) is neither.
 */
class TeamPermissionServiceImpl : TeamPermissionService {
    override suspend fun checkTeamAdminPermissionAsync(teamId: Long): PermissionResult =
        when (Axis.getService(TeamMainService::class.java)?.isTeamManagerByTeamId(teamId)) {
            true -> PermissionResult.Success
            false -> PermissionResult.Failure("仅团队管理员可修改团队设置")
            null -> PermissionResult.Unknown
        }
}

sealed class PermissionResult {
    object Success : PermissionResult()
    object Unknown : PermissionResult()
    class Failure(private val hint: String?) : PermissionResult() {
        /** [withTeamName] is accepted for the callers' form; the hint names no team. */
        fun getHint(withTeamName: Boolean): String? = hint
    }
}

/**
 * The team settings menu of the share screen: sync-share settings and moment-upload settings.
 */
abstract class MenuAction(private val teamId: Long, private val selected: Int, private val teamName: String?) {
    abstract fun onTeamSyncShareClick(teamId: Long)
    abstract fun onTeamMomentUploadSettingClick(teamId: Long)

    fun showMenu(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(teamName)
            .setSingleChoiceItems(arrayOf("同步分享设置", "动态发布设置"), selected - 1) { dialog, which ->
                dialog.dismiss()
                if (which == 0) onTeamSyncShareClick(teamId) else onTeamMomentUploadSettingClick(teamId)
            }
            .show()
    }
}
