/*
 * Startup task that passes the application to CameraService.initBannerAdSdk when the service
 * exists.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.camera2.api.CameraService
import tv.athena.core.axis.Axis

internal class InitBannerSdkTask : InitTask("InitBannerSdkTask") {
    override fun init(appContext: Application) {
        Axis.getService(CameraService::class.java)?.initBannerAdSdk(appContext)
    }
}
