/*
 * Main-thread start-up task that passes the Application to the camera service's initCamera,
 * skipped if Axis returns null.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.camera2.api.Camera2Service
import tv.athena.core.axis.Axis

internal class InitCameraTask : InitTask("InitCameraTask", true) {

    override fun init(appContext: Application) {
        Axis.getService(Camera2Service::class.java)?.initCamera(appContext)
    }
}
