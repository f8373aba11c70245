/*
 * Input to TeamMomentService.postMoment: type, target team ids, location, local media file.
 */
package com.ai.marki.team.moment.api.bean

import java.io.File

data class PostMomentRequest(
    val type: MomentType,
    val teamIdList: List<Long>,
    val locationInfo: LocationInfo,
    val file: File
)
