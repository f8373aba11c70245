/*
 * Models the interstitial ad settings for four placements and keeps one copy of them as JSON in
 * preferences under a single key. Gson reads each placement's CommAdvConf through
 * CommAdvConfAdapter. needUpdateConfig tells callers whether a stored copy exists yet.
 * updateConfig writes the given config when nothing is stored, the stored JSON can't be parsed, or
 * the stored copy differs. Equality ignores cacheTime, so a change in cacheTime alone never causes
 * a rewrite. All errors are logged and swallowed.
 */
package com.ai.marki.common.gromore.interstitialad

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.protobuf.CommAdvConf
import com.google.gson.Gson
import com.google.gson.annotations.JsonAdapter
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class InterstitialAdSwitchConfig(
        @JsonAdapter(CommAdvConfAdapter::class)
        val momModAdv: CommAdvConf?,
        @JsonAdapter(CommAdvConfAdapter::class)
        val jigsawAdv: CommAdvConf?,
        @JsonAdapter(CommAdvConfAdapter::class)
        val momListAdv: CommAdvConf?,
        @JsonAdapter(CommAdvConfAdapter::class)
        val mainJigsawAdv: CommAdvConf?,
        val cacheTime: Long = 0,
) {

    companion object{
        /**
         * This formatter is used only by toString, which reads cacheTime as epoch milliseconds;
         * the default 0 prints as the epoch instant.
         */
        private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US)
        private const val TAG = "InterstitialAdM"

        /**
         * Returns true when the stored string is null or empty, and also when reading it throws,
         * so a failure leads to a fetch rather than a skipped one.
         */
        fun needUpdateConfig(): Boolean {
            return try {
                val isNeed = PreferenceUtil.getString(R.string.common_sp_interstitial_ad_config).isNullOrEmpty()
                TaggedLog.info(TAG, "needUpdateConfig 是否需要同步获取服务端配置:${isNeed}")
                isNeed
            } catch (e: Exception) {
                TaggedLog.error(TAG, "needUpdateConfig Exception:${e.message}")
                true
            }
        }

        /**
         * Null or empty input returns null without calling Gson; malformed JSON is also caught and
         * returns null, so callers can't tell these cases apart.
         */
        fun parseConfig(configJson : String?) : InterstitialAdSwitchConfig?{
           return try {
               if(configJson.isNullOrEmpty()) null else Gson().fromJson(configJson, InterstitialAdSwitchConfig::class.java)
            }catch (e: Exception) {
                TaggedLog.error(TAG, "parseConfigAd Exception:${e.message}")
                null
            }
        }

        fun updateConfig(newConfig: InterstitialAdSwitchConfig) {
            try {
                val configJson = PreferenceUtil.getString(R.string.common_sp_interstitial_ad_config)
                if (configJson.isNullOrEmpty()) {
                    val json: String = GsonUtils.toJson(newConfig)
                    TaggedLog.info(TAG, "updateConfig 初始化写入本地配置=" + newConfig)
                    PreferenceUtil.putString(R.string.common_sp_interstitial_ad_config, json)
                    return
                }
                val oldConfig = parseConfig(configJson)
                TaggedLog.info(TAG, "updateConfig oldConfig=$oldConfig,newConfig=$newConfig")
                // An unparseable stored value gives null here and is overwritten. Because equals
                // skips cacheTime, a config that differs only in cacheTime keeps the stored JSON,
                // including its old cacheTime.
                if (oldConfig == null || oldConfig != newConfig) {
                    val json: String = GsonUtils.toJson(newConfig)
                    TaggedLog.info(TAG, "updateConfig 更新")
                    PreferenceUtil.putString(R.string.common_sp_interstitial_ad_config, json)
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "updateConfig Exception:${e.message}")
            }
        }
    }

    // cacheTime is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance is never equal to one of a subclass.
        if (javaClass != other?.javaClass) return false
        other as InterstitialAdSwitchConfig
        if (momModAdv != other.momModAdv) return false
        if (jigsawAdv != other.jigsawAdv) return false
        if (momListAdv != other.momListAdv) return false
        if (mainJigsawAdv != other.mainJigsawAdv) return false
        return true
    }

    override fun hashCode(): Int {
        // This leaves out cacheTime, as equals does, so configs that compare equal also have equal
        // hash codes.
        var result = momModAdv?.hashCode() ?: 0
        result = 31 * result + (jigsawAdv?.hashCode() ?: 0)
        result = 31 * result + (momListAdv?.hashCode() ?: 0)
        result = 31 * result + (mainJigsawAdv?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InterstitialAdSwitchConfig(momModAdv=$momModAdv,jigsawAdv=$jigsawAdv,momListAdv=$momListAdv,mainJigsawAdv=$mainJigsawAdv,cacheTime=${dateFormat.format(cacheTime)})"
    }
}
