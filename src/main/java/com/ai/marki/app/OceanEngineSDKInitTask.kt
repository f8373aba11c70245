/*
 * Startup task that calls OceanEngineHelper.init with the application.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.app.OceanEngineHelper

class OceanEngineSDKInitTask : InitTask("OceanEngineSDKInitTask") {
    override fun init(appContext: Application) {
        OceanEngineHelper.init(appContext)
    }
}
