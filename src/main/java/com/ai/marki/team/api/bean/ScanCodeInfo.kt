/*
 * Result of a scanned code as four strings, each defaulting to empty.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class ScanCodeInfo(
    val value: String = "",
    val valueType: String = "",
    val format: String = "",
    val sdk: String = ""
)
