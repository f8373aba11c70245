package com.ai.marki.camera2.api.event

import com.ai.marki.watermark.api.bean.WatermarkCell
import com.galvolia.prirolia.messagecenter.messagehandle.CalibrationInfo
import tv.athena.core.sly.SlyMessage

/**
 * 摄像头水印校准事件
 */
data class CameraWatermarkCalibrationEvent(val watermarkCell: WatermarkCell, val info: CalibrationInfo) :
    SlyMessage
