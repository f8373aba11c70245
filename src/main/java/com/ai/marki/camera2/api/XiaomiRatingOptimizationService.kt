/*
 * Declares a rating prompt service: setup, capture recording with a show check, store navigation
 * and popup content.
 */
package com.ai.marki.camera2.api

import android.content.Context
import com.ai.marki.protobuf.Popup

/**
 * 小米五星优化服务
 */
interface XiaomiRatingOptimizationService{
    fun init()
    fun recordCaptureAndCheckShow()
    fun navigateToMiAppStore(context: Context)

    /**
     * 设置弹框内容
     */
    fun setPopup(popup: Popup)
}
