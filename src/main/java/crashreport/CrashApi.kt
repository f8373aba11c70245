package crashreport

import android.app.Application
import com.ai.marki.common.crash.CrashReportType
import com.ai.marki.common.util.AboutApp
import com.yy.sdk.crashreport.CrashReport

/**
 * The app's crash-report entry: starts the crash SDK once per process with the app id, the channel
 * as market and the device id as guid. Every report type goes to the one crash SDK the app carries.
 */
object CrashApi {
    @Volatile
    private var started = false

    @Synchronized
    fun init(context: Application, type: CrashReportType, appId: String) {
        if (started) return
        started = true
        CrashReport.init(
            CrashReport.CrashReportBuilder()
                .setContext(context)
                .setAppId(appId)
                .setAppMarket(AboutApp.getChannel())
                .setGUid(AboutApp.getHdid())
        )
        CrashReport.setAppVersion(AboutApp.getVersionName())
        CrashReport.addExtInfo(mapOf("reportType" to type.name))
    }
}
