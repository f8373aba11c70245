/*
 * Share content, title, link and thumbnail, all nullable; Serializable because WatermarkCell holds
 * it.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WatermarkCellShare(
    val content: String? = null,
    val title: String? = null,
    val link: String? = null,
    val linkThumb: String? = null
) :
    Serializable
