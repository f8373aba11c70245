package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.api.bean.WmLocation
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.bean.WatermarkMeta
import java.io.File
import tv.athena.core.sly.SlyMessage

/**
 * 水印拍摄完成事件
 */
class CaptureMediaCompleteEvent(
        val success: Boolean,
        val file: File?,
        val originalFile: File?,
        val type: Int,
        val isTaskCapture: Boolean = false,
        val location: Location? = null,
        val time: Long? = null,
        val videoAngle: Int? = null,
        val waterMate: WatermarkMeta? = null,
        val extendInfo: String? = null,
        val wmLocation: WmLocation? = null
) : SlyMessage
