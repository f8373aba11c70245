/*
 * Main-thread start-up task that initializes crash reporting through CrashApi with the
 * Application, a CrashReportType and a fixed app id.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.crash.CrashReportType
import crashreport.CrashApi

internal class InitCrashTask : InitTask("InitCrashTask", true) {

    override fun init(appContext: Application) {
        CrashApi.init(appContext, CrashReportType.Sentry, "CRASH_APP_ID_PLACEHOLDER")
    }
}
