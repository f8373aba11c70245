package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.virtual.VirtualAppChecker

/**
 * Runs on a worker thread of the sync stage; no service lookup involved.
 */
class VirtualAppDetectorTask : InitTask("VirtualAppDetectorTask", false) {

    override fun init(appContext: Application) {
        VirtualAppChecker.checkLaunchInVirtualApp()
    }
}
