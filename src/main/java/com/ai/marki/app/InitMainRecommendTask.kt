/*
 * Start-up task not flagged for the main thread that asks the camera service to run
 * initMainRecommend, skipped when Axis returns null.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.camera2.api.Camera2Service
import tv.athena.core.axis.Axis

internal class InitMainRecommendTask : InitTask("InitMainRecommendTask", false) {

    override fun init(appContext: Application) {
        Axis.getService(Camera2Service::class.java)?.initMainRecommend()
    }
}
