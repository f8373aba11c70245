/*
 * Holds two nullable guideline fields, and @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.ai.marki.team.flutter.api

import androidx.annotation.Keep

@Keep
data class CaptureGuidelineData(
    val requireWmLoc: Int?,
    val originalGuidelineInfoJson: String?
)
