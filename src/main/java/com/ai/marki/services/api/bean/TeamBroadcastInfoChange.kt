package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

/**
 * description:用于展示队伍对讲状态变更的信息
 */

@Keep
data class TeamBroadcastInfoChange(
    val castType: String, val teamId: Long, val operateUid: Long
) : SlyMessage
