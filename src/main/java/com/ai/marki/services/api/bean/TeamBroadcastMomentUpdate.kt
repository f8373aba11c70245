/*
 * Sly message for a team moment update; unlike TeamBroadcastMomentChange, it carries no moment id.
 */
package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

@Keep
data class TeamBroadcastMomentUpdate(
    val castType: String,
    val teamId: Long,
    val operateUid: Long,
) : SlyMessage
