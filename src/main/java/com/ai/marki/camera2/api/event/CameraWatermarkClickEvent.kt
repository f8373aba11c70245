package com.ai.marki.camera2.api.event

import com.ai.marki.watermark.api.bean.WatermarkCell
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import tv.athena.core.sly.SlyMessage

/**
 * 摄像头水印点击事件
 */
data class CameraWatermarkClickEvent(
    val watermarkCell: WatermarkCell,
    val viewClickInfo: ViewClickInfo
) : SlyMessage
