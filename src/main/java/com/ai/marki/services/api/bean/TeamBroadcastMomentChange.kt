/*
 * Sly message for a change to one team moment; operateUid is a String here, not a Long.
 */
package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

@Keep
data class TeamBroadcastMomentChange(
    val castType: String,
    val teamId: Long,
    val momentId: Long,
    val operateUid: String,
) : SlyMessage
