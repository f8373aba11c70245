/*
 * Serialized form of MultiConfigInfo, holding the watermark key as a raw string so Gson can map it
 * directly.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

@Keep
internal class MultiConfigInfoInternal(
    val key: String,
    val multiConfig: Boolean,
    val selectedConfigId: String = "",
    val configTitles: List<MultiConfigTitle>  = emptyList(),
    val createConfigText: String = "",
    val switchConfigText: String = ""
)
