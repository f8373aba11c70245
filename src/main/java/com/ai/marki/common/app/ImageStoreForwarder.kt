/*
 * Forwards each image-store change reported by the screenshot delegate over Sly as an
 * ImageStoreUpdateEvent carrying the changed URI.
 */
package com.ai.marki.common.app

import android.net.Uri
import com.ai.marki.camera2.api.event.ImageStoreUpdateEvent
import com.ai.marki.common.util.ScreenshotDetectionDelegate
import tv.athena.core.sly.Sly

/**
 * 图片存储变化监听器实现
 */
class ImageStoreForwarder : ScreenshotDetectionDelegate.ImageStoreChangeListener {
    
    override fun onImageChanged(uri: Uri) {
        // 发送图片存储更新事件
        Sly.postMessage(ImageStoreUpdateEvent(uri))
    }
}
