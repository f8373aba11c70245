/*
 * Logs the invite details. When the team id is present and nonzero, it posts an event asking for
 * the join-team dialog. Otherwise it logs an error.
 */
package com.ai.marki.common.util

import com.ai.marki.camera2.api.event.ShowJoinTeamDialogEvent
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

internal fun teamInviteLog(inviter: String, inviteCode: String, teamId: Long?, inviterUid: Long) {
    TaggedLog.info("Router", "inviter: $inviter, inviteCode: $inviteCode, teamId: $teamId, uid: $inviterUid")
    // Null and 0 both mean no team, e.g. teamId 0 logs the error and shows no dialog.
    if (teamId != null && teamId != 0L) {
        Sly.postMessage(ShowJoinTeamDialogEvent(
                inviter,
                inviterUid,
                teamId,
                inviteCode
        ))
    } else {
        TaggedLog.error("Router", "团队邀请 teamId 为空")
    }
}
