/*
 * Pairs a format string with its format content; @Keep preserves the class under shrinking.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

@Keep
data class ItemFormatBean(
    val format: String,
    val formatContent: String
)
