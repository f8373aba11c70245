package com.ai.marki.camera2.api.event

import android.graphics.Bitmap
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.galvolia.prirolia.jni.AllLayoutRectResult
import com.galvolia.prirolia.jni.WatermarkData
import java.io.File
import java.util.ArrayList
import tv.athena.core.sly.SlyMessage

/**
 * 拍照结果事件
 */
class AiCaptureResultEvent(
        val waterMate: WatermarkMeta?,
        val bitmap: Bitmap?,
        val diffData: WatermarkData?,
        val ext: String?,
        val isLocalPath: Boolean = false,
        val postTeamIds: ArrayList<Long>,
        val markRects: AllLayoutRectResult?,
        val keyCode: String?,
        val navigateQrCodeId: String?,
        val originalSaveFile: File? = null,
        val originalBitmap: Bitmap? = null,
        val watermarkCellIsNone: Boolean,
        ///打卡相关
        val isClockIn: Boolean,
        val clockInNeedUpload: Boolean,     //需要真实的上传提交

        val rectifyKeyCode: String?
) : SlyMessage
