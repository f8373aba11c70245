/*
 * Sly message value holding a team's mark-list operation type and the operator's uid.
 */
package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

@Keep
data class TeamBroadcastMarkListChange(
    val operateType: String,
    val teamId: Long,
    val operateUid: Long,//操作者
) : SlyMessage
