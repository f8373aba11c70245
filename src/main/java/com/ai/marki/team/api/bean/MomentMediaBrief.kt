/*
 * A smaller record of media type and path, with a compressed path that is null unless one is
 * given.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class MomentMediaBrief(
    val type: Int,
    val mediaPath: String,
    val compressPath: String? = null
)
