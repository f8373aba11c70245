/*
 * Keeps one older banner switch config as JSON under its own preference key. needUpdateConfig only
 * reports whether nothing has been stored yet. updateConfig writes the first config it gets, and
 * later writes a new one only when show, showCount, removeAdText or removeAdJumpLink differs from
 * the stored copy. cacheTime takes no part in that comparison and only appears in toString.
 */
package com.ai.marki.common.gromore.bannerad

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.util.GsonUtils
import com.google.gson.Gson
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every constructor parameter has a default, so Gson can build it through the no-arg constructor
 * and fields missing from the JSON keep these defaults.
 */
@Deprecated("11.7版本废弃，改用v2.去广告文案仍用这个")
@Keep
data class BannerAdSwitchConfig(
    val show: Boolean = false,
    val showCount: Int = -1,
    val cacheTime: Long = 0, //本地缓存时间
    val removeAdText: String = "",  //去广告弹窗文案
    val removeAdJumpLink: String = "",   //去广告弹窗跳转链接
) {

    override fun toString(): String {
        return "BannerAdSwitchConfig(" +
                "show=$show," +
                "showCount=$showCount," +
                "cacheTime=${dateFormat.format(cacheTime)}," +
                "removeAdText=$removeAdText," +
                "removeAdJumpLink=$removeAdJumpLink)"
    }

    companion object {

        private const val TAG = "BannerAdManager"

        private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US)


        // 是否需要更新广告配置
        fun needUpdateConfig(): Boolean {
            // Starting at true means a failed preference read reports that an update is needed.
            var needUpdate = true
            try {
                val configJson = PreferenceUtil.getString(R.string.common_sp_banner_ad_config)
                needUpdate = configJson.isNullOrEmpty()
                TaggedLog.info(TAG, "needUpdateConfig 是否需要同步获取服务端配置:${needUpdate}")
            } catch (e: Exception) {
                TaggedLog.error(TAG, "needUpdateConfig Exception:${e.message}")
            }
            return needUpdate
        }

        // 更新广告配置
        fun updateConfig(newConfig: BannerAdSwitchConfig) {
            try {
                val key = R.string.common_sp_banner_ad_config
                val configJson = PreferenceUtil.getString(key)
                if (!configJson.isNullOrEmpty()) {
                    // A config that differs only in cacheTime is not rewritten, so the stored
                    // cacheTime stays that of the last real change.
                    val oldConfig = Gson().fromJson(configJson, BannerAdSwitchConfig::class.java)
                    TaggedLog.info(TAG, "updateConfig oldConfig=$oldConfig,newConfig=$newConfig")
                    //配置发生改变时更新
                    if (oldConfig.show != newConfig.show
                        || oldConfig.showCount != newConfig.showCount
                        || oldConfig.removeAdText != newConfig.removeAdText
                        || oldConfig.removeAdJumpLink != newConfig.removeAdJumpLink
                    ) {
                        val json = GsonUtils.toJson(newConfig)
                        TaggedLog.info(TAG, "updateConfig 更新")
                        PreferenceUtil.putString(key, json)
                    }
                } else {
                    // Nothing is stored yet, so the incoming config is written without comparison.
                    val json = GsonUtils.toJson(newConfig)
                    TaggedLog.info(TAG, "updateConfig 初始化写入本地配置=$newConfig")
                    PreferenceUtil.putString(key, json)
                }
            } catch (e: Exception) {
                // On any exception the stored config stays as it was.
                TaggedLog.error(TAG, "updateConfig Exception:${e.message}")
            }
        }

    }
}
