package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

/**
团队变化
 */
@Keep
data class UnicastTeamInfoChange(
    val castType: String,
    val type: Int,
    val teamId: Long
) : SlyMessage
