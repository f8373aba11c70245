/*
 * Bundles cached puzzle shots with the first watermark's location, time and index, plus a location
 * string; every field has a default.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep
import com.ai.marki.location.api.bean.Location

@Keep
class PuzzleCaptureCacheResult(
    val firstWatermarkLocation: Location? = null,
    val firstWatermarkTime: Long = 0,
    val firstWatermarkIndex: Int? = null,
    val cacheList: List<PuzzleCaptureCache> = emptyList(),
    val wmLocation: String? = null
)
