/*
 * Startup task that passes the application to CameraService.initAdSdk. It is skipped when the
 * service is absent.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.camera2.api.CameraService
import tv.athena.core.axis.Axis

internal class InitAdSdkTask : InitTask("InitAdSdkTask", true) {
    override fun init(appContext: Application) {
        Axis.getService(CameraService::class.java)?.initAdSdk(appContext)
    }
}
