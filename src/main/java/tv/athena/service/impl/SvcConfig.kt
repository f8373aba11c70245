/*
 * Holds the service connection settings in one shared, process-wide object. The fluent setters
 * only store values, and apply hands all of them to ServiceImpl2.applyConfig and logs them.
 * Setters take effect only through apply, and values persist between calls.
 */
package tv.athena.service.impl

import tv.athena.klog.api.KLog
import tv.athena.service.api.ISvcConfig

object SvcConfig : ISvcConfig {
    var appId: Long = 0L
    var serverIp: String = ""
    var serverPort: Int = 80
    var areaCode: String = ""
    /**
     * Defaults used when no setter is called: serverPort 80, sCode 50230, empty strings, id 0 and
     * empty maps.
     */
    var sCode: Int = 50230
    var defaultHeaders: Map<String, String> = mutableMapOf()
    var defaultRouteArgs: Map<String, String> = mutableMapOf()

    override fun apply(): Boolean {
        ServiceImpl2.applyConfig(appId, areaCode, serverIp, serverPort, defaultHeaders, defaultRouteArgs, sCode)
        KLog.i("SvcConfig", "service config: appId: $appId serverIp: $serverIp" +
                "serverPort: ${serverPort}areaCode: ${areaCode}sCode: $sCode" +
                "defaultHeaders: ${defaultHeaders}defaultRouteArgs: $defaultRouteArgs")
        // Returns false on every call, whatever applyConfig does.
        return false
    }

    /**
     * Unlike the other setters, returns the concrete SvcConfig type.
     */
    override fun setAreaCode(areaCode: String): SvcConfig {
        this.areaCode = areaCode
        return this
    }

    override fun setAppId(appId: Long): ISvcConfig {
        this.appId = appId
        return this
    }

    override fun setDefaultHeaders(headers: Map<String, String>): ISvcConfig {
        this.defaultHeaders = headers
        return this
    }

    override fun setDefaultRouteArgs(routeArgs: Map<String, String>): ISvcConfig {
        this.defaultRouteArgs = routeArgs
        return this
    }

    override fun setSCode(sCode: Int): ISvcConfig {
        this.sCode = sCode
        return this
    }

    override fun setServerIp(serverIp: String): ISvcConfig {
        this.serverIp = serverIp
        return this
    }

    override fun setServerPort(serverPort: Int): ISvcConfig {
        this.serverPort = serverPort
        return this
    }
}
