/*
 * Pairs a key with its positions string; @Keep stops shrinkers from removing or renaming it.
 */
package com.ai.marki.camera2.biz.watermark

import androidx.annotation.Keep

@Keep
data class WatermarkPositions(val key: String, val positions: String)
