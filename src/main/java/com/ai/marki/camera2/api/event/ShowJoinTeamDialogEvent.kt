package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

// 展示加入团队的dialog
data class ShowJoinTeamDialogEvent(
    val inviter: String,
    val inviterUid: Long,
    val teamId: Long,
    val inviteCode: String,
) : SlyMessage
