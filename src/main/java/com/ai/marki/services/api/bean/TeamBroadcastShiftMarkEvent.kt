/*
 * Sly message for a team shift-mark event, giving the operation, who did it and when, the mark and
 * team, and the icon colour.
 */
package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

@Keep
data class TeamBroadcastShiftMarkEvent(
    val castType: String,
    val operateType: Int,
    val operateUid: Long,
    val operateName: String,
    val operateTime: Long,
    val markName: String,
    val markId: String,
    val teamId: Long,
    val teamName: String,
    val iconColor: String,
) : SlyMessage
