/*
 * Start-up task not flagged for the main thread that calls init on ShareService if Axis returns
 * one.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.share.api.ShareService
import tv.athena.core.axis.Axis

internal class InitShareTask : InitTask("InitShareTask", false) {

    override fun init(appContext: Application) {
        Axis.getService(ShareService::class.java)?.init()
    }
}
