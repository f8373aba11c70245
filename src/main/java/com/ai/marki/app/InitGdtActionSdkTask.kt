/*
 * Start-up task using the default false main-thread flag; it passes the Application to
 * GDTActionHelper.init.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.app.GDTActionHelper

class InitGdtActionSdkTask : InitTask("InitGDTActionSdkTask") {

    override fun init(appContext: Application) {
        GDTActionHelper.init(appContext)
    }
}
