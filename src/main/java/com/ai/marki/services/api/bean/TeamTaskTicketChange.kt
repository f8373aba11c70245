/*
 * Sly message for a change to a team work order, with a type string and an integer progressType.
 */
package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

@Keep
data class TeamTaskTicketChange(
    val castType: String,
    val teamId: Long,
    val workOrderId: Long,
    val operateUid: Long,
    val type: String,
    val progressType: Int
) : SlyMessage
