/*
 * Declares the service-channel configuration entry: config() yields an ISvcConfig whose setters
 * each return ISvcConfig, so calls chain, and apply() reports the outcome as a Boolean.
 */
package tv.athena.service.api

/**
 * 服务通道的配置服务
 */
interface ISvcService {
    fun config(): ISvcConfig
}

/**
 * 服务通道配置, 各 set 可链式调用, apply() 生效
 */
interface ISvcConfig {
    fun setAppId(appId: Long): ISvcConfig
    fun setAreaCode(areaCode: String): ISvcConfig
    fun setDefaultHeaders(headers: Map<String, String>): ISvcConfig
    fun setDefaultRouteArgs(routeArgs: Map<String, String>): ISvcConfig
    fun setSCode(sCode: Int): ISvcConfig
    fun setServerIp(serverIp: String): ISvcConfig
    fun setServerPort(serverPort: Int): ISvcConfig
    fun apply(): Boolean
}
