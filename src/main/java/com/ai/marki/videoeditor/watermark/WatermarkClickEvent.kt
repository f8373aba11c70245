/*
 * Sly message event that carries the watermark cell that was clicked.
 */
package com.ai.marki.videoeditor.watermark

import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.sly.SlyMessage

data class WatermarkClickEvent(
    val watermarkCell: WatermarkCell,
) : SlyMessage
