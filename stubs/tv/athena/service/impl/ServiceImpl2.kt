// Stand-in for the athena service channel's core (tv.athena.service.impl.ServiceImpl2): keeps the applied channel config; with no channel server here nothing connects.
package tv.athena.service.impl

import tv.athena.klog.api.KLog

object ServiceImpl2 {
    var appId: Long = 0L
        private set
    var serverAddress: String = ""
        private set
    var headers: Map<String, String> = emptyMap()
        private set
    var routeArgs: Map<String, String> = emptyMap()
        private set
    var sCode: Int = 0
        private set

    fun applyConfig(
        appId: Long, areaCode: String, serverIp: String, serverPort: Int,
        defaultHeaders: Map<String, String>, defaultRouteArgs: Map<String, String>, sCode: Int
    ) {
        this.appId = appId
        this.serverAddress = if (serverIp.isEmpty()) "" else "$serverIp:$serverPort"
        this.headers = HashMap(defaultHeaders)
        this.routeArgs = HashMap(defaultRouteArgs)
        this.sCode = sCode
        KLog.i("ServiceImpl2", "channel config kept: appId=$appId area=$areaCode server=$serverAddress sCode=$sCode")
    }
}
