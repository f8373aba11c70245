/*
 * Holds team and modifier ids as strings, matching the keys toConvertJson adds.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

@Keep
data class WMCellExt(
    val teamIdStr: String = "0",
    val modifierIdStr: String = "0"
)
