/*
 * Declares one lookup that turns a file path into nullable ScreenshotParams.
 */
package com.ai.marki.camera2.api

import app.capture.ScreenshotParams

interface YmrService {

    /**
     * 获取文件的媒体信息
     */
    fun getMediaInfo(filePath: String?, shouldDelete: Boolean): ScreenshotParams?
}
