package app.log3

import com.tencent.mm.opensdk.utils.ILog
import tv.athena.klog.api.KLog

/**
 * Sends the WeChat open SDK's own log lines to KLog.
 */
class WeChatSdkLogger : ILog {
    override fun v(tag: String?, msg: String?) = KLog.v(tag, msg)

    override fun d(tag: String?, msg: String?) = KLog.d(tag, msg)

    override fun i(tag: String?, msg: String?) = KLog.i(tag, msg)

    override fun w(tag: String?, msg: String?) = KLog.w(tag, msg)

    override fun e(tag: String?, msg: String?) = KLog.e(tag, msg)
}
