/*
 * Holds banner ad settings for four placements plus a save time, and keeps one serialized copy in
 * preferences under a single key. parseConfig turns server JSON into an instance, reading the four
 * ad fields through CommAdvConfAdapter. updateConfig compares the result with the stored copy and
 * rewrites the preference only when an ad field differs or nothing usable is stored.
 * needUpdateConfig only checks whether a stored string exists, so callers can decide whether to
 * fetch the server config synchronously first.
 */
package com.ai.marki.common.gromore.bannerad

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.gromore.interstitialad.CommAdvConfAdapter
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.protobuf.CommAdvConf
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import com.google.gson.annotations.JsonAdapter
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class BannerAdSwitchConfigV2(
    /**
     * 保底配置广告
     */
    @JsonAdapter(CommAdvConfAdapter::class)
    val defaultAdv: CommAdvConf?,

    /**
     * 拼图合成类型横幅广告
     */
    @JsonAdapter(CommAdvConfAdapter::class)
    val jigsawTypeAdv: CommAdvConf?,

    /**
     * 首页编辑横幅广告
     */
    @JsonAdapter(CommAdvConfAdapter::class)
    val homeEditAdv: CommAdvConf?,

    /**
     * 拼图编辑二级进入横幅广告
     */
    @JsonAdapter(CommAdvConfAdapter::class)
    val secondPageEditAdv: CommAdvConf?,

    /**
     * 保存的时候时间
     */
    val cacheTime: Long = 0
) {

    // cacheTime 不参与比较，只比较广告配置
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and objects of another class fail here, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false

        other as BannerAdSwitchConfigV2

        if (defaultAdv != other.defaultAdv) return false
        if (jigsawTypeAdv != other.jigsawTypeAdv) return false
        if (homeEditAdv != other.homeEditAdv) return false
        if (secondPageEditAdv != other.secondPageEditAdv) return false

        return true
    }

    override fun toString(): String {
        return "BannerAdShowRecV2(" +
                "defaultAdv=${defaultAdv}," +
                "jigsawTypeAdv=${jigsawTypeAdv}," +
                "homeEditAdv=${homeEditAdv}," +
                "secondPageEditAdv=${secondPageEditAdv}," +
                "cacheTime=${dateFormat.format(cacheTime)})"
    }

    companion object {
        private const val TAG = "BannerAdManager"
        private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US)

        /**
         * Returns true when no string is stored yet, and an exception while reading also leaves
         * the result at true, so the caller leans towards fetching.
         */
        fun needUpdateConfig(): Boolean {
            var ret = true
            try {
                val origConfigJson: String? =
                    PreferenceUtil.getString(R.string.common_sp_banner_ad_configv2)
                val needUpdate = origConfigJson.isNullOrEmpty()
                TaggedLog.info(TAG, "needUpdateConfig 是否需要同步获取服务端配置:$needUpdate")
                ret = needUpdate
            } catch (e: Exception) {
                TaggedLog.error(TAG, "needUpdateConfig Exception:${e.message}")
            }
            return ret
        }

        /**
         * 解析服务端下发的字符串
         */
        fun parseConfig(configJson: String?): BannerAdSwitchConfigV2? {
            try {
                // Null or empty input returns null without calling Gson; malformed JSON is logged
                // and also yields null.
                if (!configJson.isNullOrEmpty()) {
                    return Gson().fromJson(configJson, BannerAdSwitchConfigV2::class.java)
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "parseConfigAd Exception:${e.message}")
            }
            return null
        }

        /**
         * 从服务器获取到配置和本地的配置比较，一样了就不要更新
         */
        fun updateConfig(newConfig: BannerAdSwitchConfigV2) {
            try {
                val origConfigJson: String? =
                    PreferenceUtil.getString(R.string.common_sp_banner_ad_configv2)
                if (!origConfigJson.isNullOrEmpty()) {
                    val oldConfig = parseConfig(origConfigJson)
                    TaggedLog.info(TAG, "updateConfig oldConfig=$oldConfig" + ",newConfig=$newConfig")

                    // equals skips cacheTime, so a new config that differs only in cacheTime
                    // leaves the stored copy unchanged; a stored string that no longer parses
                    // gives null here and is overwritten.
                    if (oldConfig == null || oldConfig != newConfig) {
                        val newConfigJson = GsonUtils.toJson(newConfig)
                        TaggedLog.info(TAG, "updateConfig 更新")
                        PreferenceUtil.putString(R.string.common_sp_banner_ad_configv2, newConfigJson)
                    }
                } else {
                    //第一次，直接初始化配置
                    val newConfigJson = GsonUtils.toJson(newConfig)
                    TaggedLog.info(TAG, "updateConfig 初始化写入本地配置=$newConfig")
                    PreferenceUtil.putString(R.string.common_sp_banner_ad_configv2, newConfigJson)
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "updateConfig Exception:${e.message}")
            }
        }
    }
}
