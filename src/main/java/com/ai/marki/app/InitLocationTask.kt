/*
 * Main-thread start-up task that calls the no-argument init of LocationService when Axis supplies
 * the service.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.location.api.LocationService
import tv.athena.core.axis.Axis

internal class InitLocationTask : InitTask("InitLocationTask", true) {

    override fun init(appContext: Application) {
        Axis.getService(LocationService::class.java)?.init()
    }
}
