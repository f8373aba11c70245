/*
 * Holds one media item plus an optional location and its status.
 */
package com.ai.marki.team.api.bean

import com.ai.marki.location.api.bean.Location

data class PersonMomentRequest(
    val media: MomentMedia,
    val location: Location? = null,
    val locationStatus: Int
)
