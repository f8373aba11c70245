/*
 * Nullable key/value pair whose hex color strings default when omitted.
 */
package com.ai.marki.services.api.bean

import androidx.annotation.Keep

@Keep
data class ExtendItem(
    val key: String?,
    val value: String?,
    val keyColor: String = "#ADB0B7",
    val valueColor: String = "#232325",
)
