/*
 * Gson parse target for isOnline, and @Keep preserves the field names that Gson reads
 * reflectively.
 */
package com.ai.marki.camera2.config

import androidx.annotation.Keep

@Keep
data class PhotographicEvidenceInfo(
    val isOnline: Boolean,
)
