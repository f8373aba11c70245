/*
 * Starts the push service at app start by launching a main-dispatcher coroutine; nothing runs if
 * Axis returns no PushService.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.push.api.PushService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class InitPushTask : InitTask("InitPushTask") {
    override fun init(appContext: Application) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            Axis.getService(PushService::class.java)?.init()
        }
    }
}
