/*
 * Fetches the inventory_wm_info JSON string from AppConfigCenter, parses it with Gson into
 * InventoryWmInfo, and answers the inbound, outbound and stocktaking ID getters from that one
 * cached object. All three getters share the cachedInfo field, so whichever getter runs first
 * fills the cache and later calls to any of them skip the fetch. An empty string or an Exception
 * yields an empty ID and leaves the cache unset, so the next call fetches again. Once the cache is
 * set, it is never refreshed.
 */
package com.ai.marki.camera2.config

import com.ai.marki.common.util.AppConfigCenter
import com.dralavo.log.TaggedLog
import com.google.gson.Gson

object InventoryWmInfoManagement {

    /**
     * Gson is only created when a non-empty config string is first parsed.
     */
    private val gsonLazy = lazy { Gson() }
    private val gson: Gson by gsonLazy

    /**
     * 入库详情数据ID
     */
    suspend fun getInboundId(): String {
        // 判断是否已经获取到了，如果获取到了，就直接返回
        if (!::cachedInfo.isInitialized) {
            // An Exception from the fetch or from malformed JSON is logged and turned into an
            // empty ID instead of reaching the caller.
            try {
                // 获取Json字符串
                val json = AppConfigCenter.getStringAsync("inventory_wm_info", "")
                // 判断是否为空
                if (json.isEmpty()) {
                    // Returning here skips the assignment, so a config that is still empty will be
                    // fetched again on the next call.
                    return ""
                }
                // 转换为对象
                cachedInfo = gson.fromJson(json, InventoryWmInfo::class.java)
            } catch (e: Exception) {
                // 记录错误日志
                TaggedLog.error(TAG, "获取 getInboundId 失败", e)
                return ""
            }
        }
        // 返回配置了的值
        return cachedInfo.inboundId
    }

    /**
     * 出库详情数据ID
     */
    suspend fun getOutboundId(): String {
        // 判断是否已经获取到了，如果获取到了，就直接返回
        if (!::cachedInfo.isInitialized) {
            // This follows the same fetch-and-cache path as getInboundId, and a cache filled here
            // also serves the other two getters.
            try {
                // 获取Json字符串
                val json = AppConfigCenter.getStringAsync("inventory_wm_info", "")
                // 判断是否为空
                if (json.isEmpty()) {
                    return ""
                }
                // 转换为对象
                cachedInfo = gson.fromJson(json, InventoryWmInfo::class.java)
            } catch (e: Exception) {
                // 记录错误日志
                TaggedLog.error(TAG, "获取 getOutboundId 失败", e)
                return ""
            }
        }
        // 返回配置了的值
        return cachedInfo.outboundId
    }

    /**
     * 盘点详情数据ID
     */
    suspend fun getStocktakingId(): String {
        // 判断是否已经获取到了，如果获取到了，就直接返回
        if (!::cachedInfo.isInitialized) {
            // This is the same shared path, so if an earlier getter already parsed the config, no
            // fetch happens.
            try {
                // 获取Json字符串
                val json = AppConfigCenter.getStringAsync("inventory_wm_info", "")
                // 判断是否为空
                if (json.isEmpty()) {
                    return ""
                }
                // 转换为对象
                cachedInfo = gson.fromJson(json, InventoryWmInfo::class.java)
            } catch (e: Exception) {
                // 记录错误日志
                TaggedLog.error(TAG, "获取 getStocktakingId 失败", e)
                return ""
            }
        }
        // 返回配置了的值
        return cachedInfo.stocktakingId
    }

    /**
     * 缓存的info
     */
    private lateinit var cachedInfo: InventoryWmInfo

    private const val TAG = "InventoryWmInfoManagement"

}
