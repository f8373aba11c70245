/*
 * Holds the mutable settings that start() hands to the service implementation; every field has a
 * default, so callers set only what they need.
 */
package app.svc

import android.content.Context
import com.galvolia.passer.service.PasserSvcConnectStatusListener
import com.galvolia.passer.service.api.IDns
import com.galvolia.passer.service.log.SLogger
import okhttp3.OkHttpClient

/**
 * timeoutMilli defaults to 5000 * 3 = 15000.
 */
data class SvcConfig(
    var context: Context? = null,
    var appId: Long = 0,
    var reqClient: OkHttpClient? = null,
    var serverUrl: String = "",
    var defaultHeaders: MutableMap<String, String> = mutableMapOf(),
    var logger: SLogger? = null,
    var heartBeatInterval: Long = 10,
    var dns: IDns? = null,
    var connectStatusListener: PasserSvcConnectStatusListener? = null,
    var timeoutMilli: Long = 5000 * 3,
) {
}
