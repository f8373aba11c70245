// Stand-in for the athena crash module (tv.athena.crash.impl): ICrashService over the crash-report stand-in, which writes crashes under files/crash.
package tv.athena.crash.impl

import com.yy.sdk.crashreport.CrashReport
import tv.athena.crash.api.ICrashService
import tv.athena.util.RuntimeInfo

class CrashServiceImpl : ICrashService {
    override fun start(appId: String, market: String) {
        CrashReport.init(
            CrashReport.CrashReportBuilder().setContext(RuntimeInfo.sAppContext).setAppId(appId).setAppMarket(market)
        )
    }
}
