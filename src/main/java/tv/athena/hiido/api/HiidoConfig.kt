package tv.athena.hiido.api

import com.yy.hiidostatis.api.OnStatisListener
import com.yy.hiidostatis.defs.listener.ActAdditionListener

/**
 * Mutable settings holder. Every field starts null except isOpenCrashMonitor, which defaults to
 * true, so crash reporting stays on unless switched off.
 */
class HiidoConfig {
    /**
     * App id
     */
    var appId: String? = null
    /**
     * App Key
     */
    var appkey: String? = null
    /**
     * Channel id
     */
    var fromChannel: String? = null
    /**
     * App version
     */
    var version: String? = null
    /**
     * Whether to open crash report
     */
    var isOpenCrashMonitor: Boolean = true

    var statisListener: OnStatisListener? = null

    var testServer: String? = null

    var actAdditionListener: ActAdditionListener? = null
}
