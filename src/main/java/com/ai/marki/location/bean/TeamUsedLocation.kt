/*
 * One location a team used, keyed by id and linked to its team through teamId.
 */
package com.ai.marki.location.bean

import androidx.annotation.Keep
import com.ai.marki.location.api.bean.LocationNullable

@Keep
data class TeamUsedLocation(
    val id: Long,
    val poiId: String = "",
    val location: LocationNullable,
    val title: String?,
    val addTime: String,
    val teamId: Long
)
