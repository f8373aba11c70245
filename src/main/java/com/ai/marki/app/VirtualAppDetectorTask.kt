package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.virtual.VirtualAppChecker

/**
 * Passes false, so initSyncTasks skips this task; no service lookup involved.
 */
class VirtualAppDetectorTask : InitTask("VirtualAppDetectorTask", false) {

    override fun init(appContext: Application) {
        VirtualAppChecker.checkLaunchInVirtualApp()
    }
}
