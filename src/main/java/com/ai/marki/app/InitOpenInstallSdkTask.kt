/*
 * Startup task that forwards the application and its isInit flag to
 * CameraService.initOpenInstallSDK.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.camera2.api.CameraService
import tv.athena.core.axis.Axis

/**
 * isInit is passed through unchanged; PrivacySdKInit constructs this task with true.
 */
class InitOpenInstallSdkTask(val isInit: Boolean) : InitTask("InitOpenInstallSdkTask") {
    override fun init(appContext: Application) {
        Axis.getService(CameraService::class.java)?.initOpenInstallSDK(appContext, isInit)
    }

}
