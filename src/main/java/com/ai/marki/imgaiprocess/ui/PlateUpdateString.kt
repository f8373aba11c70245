/*
 * Pairs a license plate result string with a watermark id.
 */
package com.ai.marki.imgaiprocess.ui

import androidx.annotation.Keep

@Keep
data class PlateUpdateString(
    val license_plate_result: String,
    val watermark_id: String
)
