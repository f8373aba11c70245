/*
 * Data class holding one ecpm Double, which has no default value.
 */
package com.ai.marki.common.gromore.bean

import androidx.annotation.Keep

@Keep
data class GMCustomAdapterExtraData(
    val ecpm: Double,
)
