/*
 * Fetches the photographic_evidence_info JSON once, parses it into PhotographicEvidenceInfo, and
 * answers isOnline from that cached object. An empty string or a caught Exception yields false
 * without caching, so the next call fetches again. After a successful parse, the value is never
 * refreshed.
 */
package com.ai.marki.camera2.config

import com.ai.marki.common.util.AppConfigCenter
import com.dralavo.log.TaggedLog
import com.google.gson.Gson

object PhotographicEvidenceConfig {

    private val gsonLazy = lazy { Gson() }
    private val gson: Gson by gsonLazy

    suspend fun isOnline(): Boolean {
        // 判断是否已经获取到了，如果获取到了，就直接返回
        if (!::cachedInfo.isInitialized) {
            try {
                // 获取Json字符串
                val json = AppConfigCenter.getStringAsync("photographic_evidence_info", "")
                // 判断是否为空
                if (json.isEmpty()) {
                    // An empty config counts as offline and is not cached.
                    return false
                }
                // 转换为对象
                cachedInfo = gson.fromJson(json, PhotographicEvidenceInfo::class.java)
            } catch (e: Exception) {
                // 记录错误日志
                TaggedLog.error(TAG, "获取 isOnline 失败", e)
                return false
            }
        }
        // 返回配置了的值
        return cachedInfo.isOnline
    }

    /**
     * 缓存的info
     */
    private lateinit var cachedInfo: PhotographicEvidenceInfo

    private const val TAG = "PhotographicEvidenceConfig"

}
