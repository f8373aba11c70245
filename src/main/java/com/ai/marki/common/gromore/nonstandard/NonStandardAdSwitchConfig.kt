/*
 * Holds the non-standard ad switch configuration, and its companion stores that config as JSON in
 * preferences and decides which ad sources a placement may show. New server configs come in
 * through updateConfig, which writes only when the content differs from what is stored. Readers
 * such as needShow, getEnabledSources, getPlayInterval and getAdConfig read and parse the stored
 * JSON again on every call. Source filtering combines the stored config with per-placement,
 * per-source show counts, which live under a separate preference key and are parsed by
 * NonStandardAdShowRec. Most companion methods catch exceptions and return a fixed fallback
 * instead of throwing.
 */
package com.ai.marki.common.gromore.nonstandard

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.gromore.interstitialad.CommAdvConfAdapter
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.protobuf.AdvType
import com.ai.marki.protobuf.CommAdvConf
import com.ai.marki.protobuf.NonStandardAdPlatform
import com.ai.marki.protobuf.NonStandardAdSourceConf
import com.ai.marki.user.api.bean.VipStatus
import com.google.gson.Gson
import com.google.gson.annotations.JsonAdapter
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import session.UserSession
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 非标广告配置数据类
 */
@Keep
data class NonStandardAdSwitchConfig(
    @field:JsonAdapter(CommAdvConfAdapter::class)
    val defaultAdv: CommAdvConf? = null,
    @field:JsonAdapter(AdSourceConfListAdapter::class)
    val sourceConfList: List<NonStandardAdSourceConf>? = emptyList(),
    val cacheTime: Long = 0
) {
    // cacheTime 不参与比较，sourceConfList 为 null 与空列表视为相同
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NonStandardAdSwitchConfig
        if (defaultAdv != other.defaultAdv) return false
        // orEmpty makes a null list equal to an empty one, so two configs that differ only in null
        // versus empty do not cause a rewrite in updateConfig.
        if (sourceConfList.orEmpty() != other.sourceConfList.orEmpty()) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, with a null list hashing like an empty
        // one, so configs equal here also hash alike.
        var result = defaultAdv?.hashCode() ?: 0
        result = 31 * result + sourceConfList.orEmpty().hashCode()
        return result
    }

    override fun toString(): String {
        val sourcesStr = sourceConfList.orEmpty().joinToString {
            val src = it.source
            val switch = it.switchOn
            val advNum = it.advNum
            val advLocList = it.advLocListList
            val bidMode = it.bidMode
            val price = it.price

            "source=$src,switchOn=$switch,advNum=$advNum,advLocList=$advLocList,bidMode=$bidMode,price=$price"
        }
        // cacheTime is epoch milliseconds, rendered with the shared dateFormat pattern, so the log
        // shows a readable timestamp.
        return "NonStandardAdSwitchConfig(defaultAdv=$defaultAdv,sources=[$sourcesStr],cacheTime=${NonStandardAdConfigManager.dateFormat.format(cacheTime)})"
    }

    /**
     * 聚合管理类
     */
    companion object NonStandardAdConfigManager {
        private const val TAG = "NonStandardAdM"
        private const val DATE_FORMAT_PATTERN = "yyyy/MM/dd HH:mm:ss.SSS"
        private val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)

        /**
         * 清除旧版缓存key
         */
        fun clearLegacyCache() {
            // Overwrites the two legacy keys with empty strings rather than removing them; the
            // current data under the _v2 keys is left untouched.
            try {
                PreferenceUtil.putString(
                    R.string.common_sp_non_standard_ad_config,
                    ""
                )
                PreferenceUtil.putString(
                    R.string.common_sp_non_standard_ad_show_count,
                    ""
                )
                TaggedLog.info(TAG, "clearLegacyCache 已清除旧版缓存key")
            } catch (e: Exception) {
                TaggedLog.error(TAG, "clearLegacyCache Exception:${e.message}")
            }
        }

        /**
         * 获取指定广告位可用的数据源列表
         * @param adPos 广告位
         */
        fun getEnabledSources(adPos: NonStandardPos): List<PreLoaderType> {
            // Only the keys are kept, in the order their sources appear in the stored config; the
            // per-source configs are dropped.
            return getEnabledSourceConfigMap2(adPos)
                .keys
                .toList()
        }

        /**
         * Returns null for null or empty input and for any parse failure, so callers treat corrupt
         * stored JSON the same as missing JSON.
         */
        fun parseConfig(configJson: String?): NonStandardAdSwitchConfig? {
            return try {
                if (!configJson.isNullOrEmpty()) {
                    // Passed through copyConfig so the result never has a null sourceConfList; a
                    // null result from Gson also comes back as null.
                    copyConfig(Gson().fromJson(configJson, NonStandardAdSwitchConfig::class.java))
                } else {
                    null
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "parseConfigAd Exception:${e.message}")
                null
            }
        }

        /**
         * 判断是否需要展示广告
         * 条件：未看视频去广告 && 不是VIP用户 && 有可展示的数据源
         *
         * @param adPos 广告位
         */
        fun needShow(adPos: NonStandardPos): Boolean {
            return try {
                // 用户已看视频去广告 → 不展示
                if (IncentiveAdFreeManager.isAdFree()) {
                    TaggedLog.info(TAG, "needShow 用户已看视频去广告")
                    return false
                }

                // Only LOGIN_VIP suppresses ads; any other VipStatus falls through to the source
                // check.
                val isVip = UserSession.getVipStatus() == VipStatus.LOGIN_VIP
                if(isVip){
                    TaggedLog.info(TAG, "needShow VIP用户不展示广告")
                    return false
                }

                // Ads show when at least one source passes the switch, platform, placement and
                // count filters; any exception yields false.
                val enabledSources = getEnabledSources(adPos)
                val needShow = enabledSources.isNotEmpty()
                TaggedLog.info(TAG, "needShow adPos=$adPos enabledSources=${enabledSources} result=${needShow}")
                needShow
            } catch (e: Exception) {
                TaggedLog.error(TAG, "needShow Exception:${e.message}")
                false
            }
        }

        /**
         * 重新获取新配置的判断条件
         * 1. 服务端配置从来没下载过
         */
        fun needUpdateConfig(): Boolean {
            return try {
                val json = PreferenceUtil.getString(
                    R.string.common_sp_non_standard_ad_config_v2
                )
                // Only presence is checked, so a stored string that fails to parse still returns
                // false here.
                val needUpdate = json.isNullOrEmpty()
                TaggedLog.info(TAG, "needUpdateConfig 是否需要同步获取服务端配置:$needUpdate")
                needUpdate
            } catch (e: Exception) {
                TaggedLog.error(TAG, "needUpdateConfig Exception:${e.message}")
                true
            }
        }


        /**
         * 获取指定广告位可用的数据源配置（出错时返回空表）
         * @param adPos 广告位
         * @return PreLoaderType 到数据源配置的映射
         */
        fun getEnabledSourceConfigMap2(adPos: NonStandardPos): LinkedHashMap<PreLoaderType, NonStandardAdSourceConf> {
            // Wraps loadEnabledSourceConfigMap, which does not catch exceptions itself, so a
            // failure while reading or mapping yields an empty map.
            return try {
                loadEnabledSourceConfigMap(adPos)
            } catch (e: Exception) {
                TaggedLog.error(TAG, "getEnabledSourceConfigMap Exception:${e.message}")
                LinkedHashMap()
            }
        }

        fun loadEnabledSourceConfigMap(adPos: NonStandardPos): LinkedHashMap<PreLoaderType, NonStandardAdSourceConf> {
            val configJson = PreferenceUtil.getString(
                R.string.common_sp_non_standard_ad_config_v2
            )
            val showCountJson = PreferenceUtil.getString(
                R.string.common_sp_non_standard_ad_show_count_v2
            )

            if (configJson.isNullOrEmpty()) {
                TaggedLog.info(TAG, "getEnabledSourceConfigMap configJson 未初始化")
                return LinkedHashMap()
            }
            // parseConfig swallows errors, so corrupt JSON also ends here with an empty map.
            val config = parseConfig(configJson) ?: return LinkedHashMap()

            val showCountRec = NonStandardAdShowRec.parseShowRec(showCountJson)
            // A placement that maps to 0 turns off the placement filter below.
            val adPosInt = getAdPosInt(adPos)

            val result = LinkedHashMap<PreLoaderType, NonStandardAdSourceConf>()
            config.sourceConfList.orEmpty().forEach { sourceConf ->
                if (!sourceConf.switchOn) {
                    TaggedLog.info(TAG, "getEnabledSourceConfigMap source=${sourceConf.source} switchOff")
                    return@forEach
                }

                // 平台区分：只返回Android平台的数据
                if (sourceConf.platform != NonStandardAdPlatform.NonStandardAdPlatformAndroid) {
                    return@forEach
                }

                // 数据源类型映射：protobuf枚举 -> PreLoaderType
                val sourceType = AdSourceMapper.toPreLoaderType(sourceConf.source)
                    ?: return@forEach

                // 位置过滤：advLocList 为空或包含 adPosInt 或 adPosInt=0 时生效
                val advLocList = sourceConf.advLocListList
                // Example: a source with advLocList [12, 13] is skipped for
                // NONSTANDARD_CAMERA_MORE (15) but kept for NONSTANDARD_MAIN (12); an empty list
                // keeps it for every placement.
                if (advLocList.isNotEmpty() && adPosInt != 0 && !sourceConf.advLocListList.contains(adPosInt)) {
                    TaggedLog.info(TAG, "getEnabledSourceConfigMap source=${sourceConf.source} 位置不匹配 advLocList=${sourceConf.advLocListList} adPosInt=$adPosInt")
                    return@forEach
                }

                // -1 不限次数
                if (sourceConf.advNum != -1) {
                    // Counts are keyed by placement and source type, so one source has a separate
                    // budget on each placement.
                    val key = NonStandardAdShowRec.buildSourceKey(adPos, sourceType)
                    val currentCount =  showCountRec.sourceShowCountMap.orEmpty().getOrElse(key) { 0 }
                    TaggedLog.debug(TAG, "getEnabledSourceConfigMap source=${sourceConf.source} currentCount=$currentCount advNum=${sourceConf.advNum}")

                    // 当前次数已达到或超过配置的次数，不再展示
                    if (currentCount >= sourceConf.advNum) {
                        // Example: with advNum 2, a count of 2 is skipped and a count of 1 is
                        // kept; advNum 0 skips the source even with no recorded count.
                        TaggedLog.info(TAG, "getEnabledSourceConfigMap source=${sourceConf.source} 次数用尽 currentCount=$currentCount advNum=${sourceConf.advNum}")
                        return@forEach
                    }
                }

                // If two configs map to the same PreLoaderType, the later one replaces the value,
                // but the key keeps the position of the first.
                result[sourceType] = sourceConf
            }
            return result
        }

        /**
         * 获取广告展播间隔
         * 广告配置优先服务器下发的配置，不存在用默认值
         * @param adPos 广告位
         */
        fun getPlayInterval(adPos: NonStandardPos): Int {
            // A missing, zero or negative playInterval, or no stored config, gives 3; a value of 5
            // stays 5.
            return getAdConfig(adPos)?.playInterval
                ?.takeIf { it > 0 }
                ?: 3
        }

        /**
         * 获取最大展播数，未配置或不大于0时不做限制
         * 广告配置优先服务器下发的配置，不存在用默认值
         * @param adPos 广告位
         */
        fun getPlayMaxAdvNum(adPos: NonStandardPos): Int {
            // Example: playMaxAdvNum 0 or no stored config returns Int.MAX_VALUE, so callers see
            // no effective cap.
            return getAdConfig(adPos)?.playMaxAdvNum
                ?.takeIf { it > 0 }
                ?: Int.MAX_VALUE
        }

        /**
         * 默认广告配置是否为 play 类型
         */
        fun isPlayAdvType(adPos: NonStandardPos): Boolean {
            // False when there is no stored config or no defaultAdv, since null never equals
            // AdvTypePlay.
            return getAdConfig(adPos)?.advType == AdvType.AdvTypePlay
        }

        /**
         * 读取本地配置中的默认广告配置（defaultAdv）
         *
         * @param adPos 广告位
         * @return 默认广告配置，没有本地配置时为 null
         */
        fun getAdConfig(adPos: NonStandardPos): CommAdvConf? {
            // Reads and parses the stored JSON on every call; nothing is cached in memory.
            val configJson = PreferenceUtil.getString(
                R.string.common_sp_non_standard_ad_config_v2
            )
            if (configJson.isNullOrEmpty()) return null
            val config = parseConfig(configJson) ?: return null
            return config.defaultAdv
        }

        /**
         * 复制一份 NonStandardAdSwitchConfig，sourceConfList 为 null 时换成空列表
         */
        fun copyConfig(config: NonStandardAdSwitchConfig?): NonStandardAdSwitchConfig? {
            if(config == null){
                return null
            }

            // Builds a new instance so that a null list is replaced, while defaultAdv and the list
            // elements stay shared references.
            return NonStandardAdSwitchConfig(
                defaultAdv = config.defaultAdv,
                sourceConfList = config.sourceConfList.orEmpty(),
                cacheTime = config.cacheTime,
            )
        }

        fun updateConfig(newConfig: NonStandardAdSwitchConfig) {
            try {
                // Normalizing first means the comparison below and the JSON written both use an
                // empty list instead of null.
                val config: NonStandardAdSwitchConfig = copyConfig(newConfig) ?: return

                val configJson = PreferenceUtil.getString(
                    R.string.common_sp_non_standard_ad_config_v2
                )
                // When a config is already stored, it writes only if the stored JSON fails to
                // parse or differs in defaultAdv or sources; a change in cacheTime alone is not
                // saved.
                if (!configJson.isNullOrEmpty()) {
                    val oldConfig = parseConfig(configJson)

                    TaggedLog.info(TAG, "updateConfig oldConfig=$oldConfig,newConfig=$config")
                    val updateConfig = oldConfig == null || oldConfig != config
                    if (updateConfig) {
                        val setValue = GsonUtils.toJson(config)
                        TaggedLog.info(TAG, "updateConfig 更新")
                        PreferenceUtil.putString(
                            R.string.common_sp_non_standard_ad_config_v2,
                            setValue
                        )
                    }
                } else {
                    // No config is stored yet, so the new one is always written, and
                    // needUpdateConfig returns false from then on.
                    val setValue = GsonUtils.toJson(config)
                    TaggedLog.info(TAG, "updateConfig 初始化写入本地配置=${config}")
                    PreferenceUtil.putString(
                        R.string.common_sp_non_standard_ad_config_v2,
                        setValue
                    )
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "updateConfig Exception:${e.message}")
            }
        }

        // 业务广告位数据
        fun getAdPosInt(adPos: NonStandardPos): Int{
            // Maps each placement to the numeric location id compared against advLocList; any
            // other placement gets 0, which matches every source.
            return when (adPos) {
                NonStandardPos.NONSTANDARD_MAIN -> 12
                NonStandardPos.NONSTANDARD_ALBUM -> 13
                NonStandardPos.NONSTANDARD_CAMERA_MORE -> 15
                else -> 0
            }
        }
    }
}
