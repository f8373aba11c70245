package tv.athena.crash.api

/**
 * 崩溃收集服务
 */
interface ICrashService {
    /**
     * 开始收集崩溃, appId 为崩溃平台的应用 id, market 为渠道
     */
    fun start(appId: String, market: String)
}
