/*
 * Sly message event that carries a changed watermark width and height.
 */
package com.ai.marki.videoeditor.watermark

import tv.athena.core.sly.SlyMessage

data class WatermarkSizeChangeEvent(
    val width: Int,
    val height: Int,
) : SlyMessage
