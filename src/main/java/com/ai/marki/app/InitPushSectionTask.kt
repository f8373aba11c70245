/*
 * Main-thread start-up task calling initSection on PushService; when Axis has no PushService the
 * call is skipped.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.push.api.PushService
import tv.athena.core.axis.Axis

internal class InitPushSectionTask : InitTask("InitPushSectionTask", true) {

    override fun init(appContext: Application) {
        Axis.getService(PushService::class.java)?.initSection()
    }
}
