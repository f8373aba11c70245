/*
 * Switches for copying media into DCIM, filled from JSON by Gson; @Keep preserves the field names
 * that Gson maps by.
 */
package com.ai.marki.common.config

import androidx.annotation.Keep

@Keep
data class CopyDCIMConfig(
    val deleteBeforeInsert: Boolean,
    val isNotPending: Boolean,
    val scanMedia: Boolean,
    @Deprecated("废弃：10.3.2") val fileCompleteCheck: Boolean,
    @Deprecated("废弃：10.3.2") val reportException: Boolean
)
