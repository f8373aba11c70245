/*
 * Exposes the auto-test controls as a registered AutoTestService by forwarding every call to the
 * shared AutoTestManager instance, whose active flag is what isAutoTesting reports.
 */
package com.ai.marki.autotest

import android.app.Activity
import com.ai.marki.autotest.api.AutoTestService
import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = AutoTestService::class)
class AutoTestServiceImpl : AutoTestService {

    override fun isAutoTesting(): Boolean {
        return AutoTestManager.getInstance().isActive
    }

    override fun startTest(activity: Activity) {
        AutoTestManager.getInstance().start(activity)
    }

    override fun stop() {
        AutoTestManager.getInstance().stop()
    }

}
