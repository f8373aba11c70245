/*
 * Registers the XiaomiRatingOptimizationService implementation and forwards each call unchanged to
 * the XiaomiRatingManager object, holding no state of its own. init records the install date, and
 * recordCaptureAndCheckShow forwards only to recordCaptureCount.
 */
package com.ai.marki.camera2

import android.content.Context

import com.ai.marki.camera2.api.XiaomiRatingOptimizationService
import com.ai.marki.camera2.util.XiaomiRatingManager
import com.ai.marki.protobuf.Popup

import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = XiaomiRatingOptimizationService::class)
class XiaomiRatingOptimizationServiceImpl : XiaomiRatingOptimizationService {
    override fun init() {
        XiaomiRatingManager.initInstallDate()
    }

    override fun navigateToMiAppStore(context: Context) {
        XiaomiRatingManager.jumpToAppStore(context)
    }

    override fun recordCaptureAndCheckShow() {
        XiaomiRatingManager.recordCaptureCount()
    }

    override fun setPopup(popup: Popup) {
        XiaomiRatingManager.setPopup(popup)
    }

}
