/*
 * Start-up task not flagged for the main thread that hands the Application to
 * WatermarkService.init, doing nothing when Axis returns null.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.watermark.api.WatermarkService
import tv.athena.core.axis.Axis

internal class InitWatermarkTask : InitTask("InitWatermarkTask", false) {

    override fun init(appContext: Application) {
        val watermarkService = Axis.getService(WatermarkService::class.java)
        watermarkService?.init(appContext)
    }
}
