/*
 * Adapts the opensdk ILog interface to KLog, sending each log level to the KLog call of the same
 * level.
 */
package app.log3

import com.tencent.mm.opensdk.utils.ILog
import tv.athena.klog.api.KLog

class LogWrapper : ILog {

    companion object {
        @JvmField
        val defaultTag = "LogWrapper"
    }

    override fun d(wxtag: String?, wxmsg: String?) {
        // A null tag falls back to defaultTag and a null message to an empty string, so KLog
        // always gets non-null arguments. The other four levels do the same.
        KLog.d(wxtag ?: defaultTag, wxmsg ?: "")
    }

    override fun e(wxtag: String?, wxmsg: String?) {
        KLog.e(wxtag ?: defaultTag, wxmsg ?: "")
    }

    override fun i(wxtag: String?, wxmsg: String?) {
        KLog.i(wxtag ?: defaultTag, wxmsg ?: "")
    }

    override fun v(wxtag: String?, wxmsg: String?) {
        KLog.v(wxtag ?: defaultTag, wxmsg ?: "")
    }

    override fun w(wxtag: String?, wxmsg: String?) {
        KLog.w(wxtag ?: defaultTag, wxmsg ?: "")
    }

}
