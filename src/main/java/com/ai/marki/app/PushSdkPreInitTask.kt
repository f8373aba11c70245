/*
 * Startup task that passes the application to PushService.preInit when the service is registered.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.push.api.PushService
import tv.athena.core.axis.Axis

class PushSdkPreInitTask : InitTask("PushSdkPreInitTask", true) {
    override fun init(appContext: Application) {
        Axis.getService(PushService::class.java)?.preInit(appContext)
    }
}
