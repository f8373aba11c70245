/*
 * Builds the query parameters for a config pull. The caller sets the bss fields, app and device
 * details are read once when the object is built, and toMap merges both, letting entries in params
 * override any of the ten keys.
 */
package tv.athena.config.manager.data

import android.os.Build
import java.util.LinkedHashMap
import tv.athena.config.manager.AppConfig
import tv.athena.util.AppInfoProvider
import tv.athena.util.ChannelProvider
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class ConfigRequest(
    var bssCode: String = AppConfig.bssCode,
    var bssVersion: Long = 0,
    var bssMode: String = "all",
    var extendInfo: String? = "",
    var params: Map<String, String>? = null) {

    /**
     * Needs RuntimeInfo's app context to be set, since the !! throws otherwise.
     */
    private val version = AppInfoProvider.getInstance(RuntimeInfo.getAppContext()!!).getVersionName()
    private val client = "android"
    private val osVersion = Build.VERSION.RELEASE
    private val market = ChannelProvider.getChannel(RuntimeInfo.getAppContext()!!)
    private val net = NetworkUtils.getNetworkType(RuntimeInfo.getAppContext()!!)
    private val isp = NetworkUtils.getIspName(RuntimeInfo.getAppContext()!!)
    private val model = Build.MODEL

    // Values in params take precedence over the request's own fields
    fun toMap(): Map<String, String> {
        // LinkedHashMap keeps the keys in the order they are put below.
        val map = LinkedHashMap<String, String>()
        // For example, params {bssVersion=7} with bssVersion 3 sends "7". Keys in params other
        // than these ten are not sent, and neither is extendInfo.
        map["bssCode"] = params?.get("bssCode") ?: bssCode
        map["bssVersion"] = params?.get("bssVersion") ?: bssVersion.toString()
        map["bssMode"] = params?.get("bssMode") ?: bssMode
        map["version"] = params?.get("version") ?: version
        map["client"] = params?.get("client") ?: client
        map["osVersion"] = params?.get("osVersion") ?: osVersion
        map["market"] = params?.get("market") ?: market
        map["net"] = params?.get("net") ?: net.toString()
        map["isp"] = params?.get("isp") ?: isp
        map["model"] = params?.get("model") ?: model
        return map
    }
}
