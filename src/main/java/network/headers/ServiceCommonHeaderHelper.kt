/*
 * Builds, caches and publishes request headers describing the device, network and language.
 * getCommonHeaders fills its map on the first call and returns that same map afterwards, so values
 * such as the network type are captured once and not refreshed later. getSelectorHeaders does the
 * same for a single country header. Device strings containing control or non-ASCII characters are
 * URL-encoded before they are stored. pushHeaders hands the common map to ServiceChannel as global
 * headers.
 */
package network.headers

import android.text.TextUtils
import app.config.callback.ServiceChannel
import java.net.URLEncoder
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.DeviceInfo

@Suppress("DEPRECATION")
object ServiceCommonHeaderHelper {

    private const val TAG = "ServiceCommonHeaderHelper"

    /**
     * Filled lazily by getCommonHeaders and returned as is, so callers receive this mutable map
     * itself.
     */
    private val commonHeaders: MutableMap<String, String> = HashMap()

    private val selectorHeaders: MutableMap<String, String> = HashMap()

    private var memory: String = "0"

    fun getCommonHeaders(): Map<String, String> {
        if (commonHeaders.isEmpty()) {
            commonHeaders["stype"] = "1"
            commonHeaders["machine"] = encodeHeaderValue(DeviceInfo.getMachine())
            commonHeaders["osVersion"] = encodeHeaderValue(DeviceInfo.getSystemVersion())

            commonHeaders["X-AuthType"] = "1"
            commonHeaders["nt"] = getNetworkType()
            commonHeaders["mem"] = memory
            commonHeaders["language"] = encodeHeaderValue(DeviceInfo.getLanguage())
        }
        return commonHeaders
    }

    fun getSelectorHeaders(): Map<String, String>? {
        if (selectorHeaders.isEmpty()) {
            selectorHeaders["setselector"] = DeviceInfo.getCountry()
        }
        return selectorHeaders
    }

    // 含控制字符（制表符除外）或非 ASCII 字符时做 URL 编码
    private fun encodeHeaderValue(headerValue: String): String {
        var value = headerValue
        if (!TextUtils.isEmpty(value)) {
            var needEncode = false
            for (element in value) {
                // Example: "é" (code 233) or a newline (code 10) triggers encoding, while a tab
                // (code 9) or plain ASCII text leaves the value unchanged.
                if ((element.code in 0..31 && element != 9.toChar()) || element.code >= 127) {
                    needEncode = true
                    break
                }
            }

            if (needEncode) {
                try {
                    value = URLEncoder.encode(value, "UTF-8")
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        return value
    }

    private fun getNetworkType(): String {
        val type = NetworkUtils.getNetworkType(RuntimeInfo.getAppContext())
        // NetworkUtils codes 1 to 4 become wifi, 2g, 3g and 4g; any other code yields "unknow".
        var netType = "unknow"
        if (type == 1) {
            netType = "wifi"
        } else if (type == 2) {
            netType = "2g"
        } else if (type == 3) {
            netType = "3g"
        } else if (type == 4) {
            netType = "4g"
        }
        return netType
    }

    fun pushHeaders() {
        val commonHeaders = getCommonHeaders()
        ServiceChannel.addGlobalHeaders(commonHeaders)
    }
}
