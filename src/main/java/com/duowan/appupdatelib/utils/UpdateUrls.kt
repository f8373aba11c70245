package com.duowan.appupdatelib.utils

import com.duowan.appupdatelib.UpdateConfig

/**
 * 升级/结果上报接口地址工厂。
 * 负责生成不同环境和区域下的 API base URL 和各接口地址。
 */
object UpdateUrls {
    @JvmField
    val instance: UpdateUrls = this


    /**
     * 根据当前环境、区域、HTTPS 开关拼接 API base URL。
     * - 测试环境、国内、海外各用不同的域名
     * - 支持 HTTPS
     */
    fun baseUrl(): String {
        // The "upgrade_base_url" setting, when set, names the update server (e.g. a stand-in).
        System.getProperty("upgrade_base_url")?.let { return it.trimEnd('/') }
        val config = UpdateConfig
        val protocol = if (config.checkEnabled) "https://" else "http://"
        return when {
            config.env -> protocol + "test-up.update.example" // 测试环境
            config.country.equals("cn", ignoreCase = true) -> protocol + "up.update.example" // 国内
            else -> protocol + "iup.update.example" // 海外
        }
    }

    /** The scheme of the CDN addresses: the "upgrade_base_url" setting's when set, else https. */
    fun cdnScheme(): String = System.getProperty("upgrade_base_url")?.substringBefore("://")?.plus("://") ?: "https://"

    /**
     * 检查更新接口地址。
     * path: /api/check/{appId}/check4update
     */
    fun checkUrl(appId: String): String {
        return baseUrl() + "/api/check/$appId/check4update"
    }

    /**
     * 结果上报接口地址。
     * path: /api/result/{appId}/report
     */
    fun reportUrl(appId: String): String {
        return baseUrl() + "/api/result/$appId/report"
    }
}
