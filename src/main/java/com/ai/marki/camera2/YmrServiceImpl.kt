/*
 * Registered YmrService that passes the path and delete flag straight to
 * MediaInfoProvider.getMediaInfo and returns its nullable result.
 */
package com.ai.marki.camera2

import com.ai.marki.camera2.api.YmrService

import media.MediaInfoProvider

import tv.athena.annotation.ServiceRegister

import app.capture.ScreenshotParams

@ServiceRegister(serviceInterface = YmrService::class)
class YmrServiceImpl : YmrService {
    override fun getMediaInfo(filePath: String?, shouldDelete: Boolean): ScreenshotParams? {
        return MediaInfoProvider.getMediaInfo(filePath,shouldDelete)
    }


}
