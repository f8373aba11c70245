/*
 * Bundles a nullable code, level name and Location, each defaulting to null.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep
import com.ai.marki.location.api.bean.Location

/**
 * Keep stops shrinkers from removing or renaming the class.
 */
@Keep
data class WmLocation(
    val code: Int? = null,
    val levelName: String? = null,
    val data: Location? = null
)
