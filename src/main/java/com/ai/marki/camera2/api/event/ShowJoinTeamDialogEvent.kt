/*
 * Defines a join-team invitation message and a suspend helper that passes its fields to
 * TeamMainService, which shows the dialog through the given MainIDialogQueue.
 */
package com.ai.marki.camera2.api.event

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.prioritydlg.MainIDialogQueue
import com.ai.marki.team.api.TeamMainService
import tv.athena.core.axis.Axis
import tv.athena.core.sly.SlyMessage

// 展示加入团队的dialog
data class ShowJoinTeamDialogEvent(
    val inviter: String,
    val inviterUid: Long,
    val teamId: Long,
    val inviteCode: String,
) : SlyMessage

/**
 * If Axis finds no TeamMainService, the ?. call does nothing and no dialog appears; note that
 * inviteCode is passed before teamId.
 */
suspend fun showJoinTeamDialogEvent(fragmentActivity: FragmentActivity, showEvent: ShowJoinTeamDialogEvent, dialogQueue: MainIDialogQueue) {
    // 拉起 team Dialog
    Axis.getService(TeamMainService::class.java)?.showJoinTeamDialog(
        fragmentActivity, showEvent.inviter, showEvent.inviterUid, showEvent.inviteCode,
        showEvent.teamId, dialogQueue
    )
}
