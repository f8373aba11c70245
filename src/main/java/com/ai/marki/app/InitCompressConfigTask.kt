/*
 * Start-up task not flagged for the main thread that calls initCompressConfig on CommonService;
 * nothing happens if Axis returns null.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.api.CommonService
import tv.athena.core.axis.Axis

internal class InitCompressConfigTask : InitTask("InitCompressConfigTask", false) {

    override fun init(appContext: Application) {
        Axis.getService(CommonService::class.java)?.initCompressConfig()
    }
}
