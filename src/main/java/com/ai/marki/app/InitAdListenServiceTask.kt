/*
 * Startup task that asks CommonService to start its ad listen service. It does nothing when the
 * service is missing.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.api.CommonService
import tv.athena.core.axis.Axis

internal class InitAdListenServiceTask : InitTask("InitAdListenServiceTask", true) {
    override fun init(appContext: Application) {
        Axis.getService(CommonService::class.java)?.startAdListenService()
    }
}
