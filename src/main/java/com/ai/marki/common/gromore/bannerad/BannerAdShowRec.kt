/*
 * Tracks banner ad impressions per BannerPos for the current day and decides whether a banner may
 * show there. The record is stored as JSON under one preference key, and the v2 switch config is
 * read from another. resetShowCount starts an empty record for a new day, and increaseShowCount
 * adds one impression with its NTP time. needShowBanner reads both stored strings and returns
 * false until both exist, so a record must first be written by resetShowCount or
 * increaseShowCount. A day is identified by local-midnight millis, stored as cacheTime.
 */
package com.ai.marki.common.gromore.bannerad

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.CommAdvConf
import com.ai.marki.user.api.bean.VipStatus
import com.google.gson.Gson
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import session.UserSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

@Keep
data class BannerAdShowRec(
    var showCountMap: MutableMap<BannerPos, Int>, //多个位置展示次数
    var showTimeMap: MutableMap<BannerPos, Long>,  //多个位置显示时间
    var cacheTime: Long = 0 //本地缓存时间
) {

    /**
     * Formats cacheTime as a local date-time so that log lines show a readable day boundary; the
     * maps print with their own toString.
     */
    override fun toString(): String {
        return "BannerAdShowRec(" +
                "showCount=$showCountMap," +
                "showTimeMap=$showTimeMap," +
                "cacheTime=${dateFormat.format(cacheTime)})"
    }

    companion object {

        private const val TAG = "BannerAdManager"

        /**
         * Used only to format millis for log output, never to parse stored values.
         */
        private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US)

        // 获取广告配置信息
        fun getAdConfig(adPos: BannerPos): CommAdvConf? {
            // Returns null when no v2 config is stored, when parseConfig yields null, or when the
            // position has no mapped config.
            var adConfig: CommAdvConf? = null
            val configJson = PreferenceUtil.getString(R.string.common_sp_banner_ad_configv2)
            if (!configJson.isNullOrEmpty()) {
                val adConfigs = BannerAdSwitchConfigV2.parseConfig(configJson) ?: return null
                adConfig = findAdConfig(adPos, adConfigs)
            } else {
                TaggedLog.info(TAG, "configJson 未初始化 ${configJson.isNullOrEmpty()} ")
            }
            return adConfig
        }

        private fun findAdConfig(
            adPos: BannerPos,
            adConfigs: BannerAdSwitchConfigV2
        ): CommAdvConf? {
            // Weather page and puzzle result share defaultAdv, and any other position yields null,
            // which needShowBanner treats as do not show.
            return when (adPos) {
                BannerPos.BANNER_SECOND_PAGE_EDIT -> adConfigs.secondPageEditAdv //二屏编辑（编辑模板）
                BannerPos.BANNER_HOME_EDIT -> adConfigs.homeEditAdv //一屏编辑
                BannerPos.BANNER_PUZZLE_TYPE -> adConfigs.jigsawTypeAdv //直接拼图首屏
                BannerPos.BANNER_WEATHER_PAGE -> adConfigs.defaultAdv
                BannerPos.BANNER_PUZZLE_RESULT -> adConfigs.defaultAdv //拼图结果页
                else -> null
            }
        }

        // 展示次数增加
        fun increaseShowCount(adPos: BannerPos) {
            try {
                val todayStartMillis = getTodayStartMillis()
                // This default record, with count 1, time now and today's midnight, is saved
                // unchanged only when nothing is stored yet.
                var showRec = BannerAdShowRec(
                    mutableMapOf(adPos to 1),
                    mutableMapOf(adPos to NtpClient.getNtpTime()),
                    todayStartMillis
                )
                val key = R.string.camera_sp_banner_ad_show_count
                val showRecJson = PreferenceUtil.getString(key)
                if (!showRecJson.isNullOrEmpty()) {
                    // The stored record replaces the default, so a same-day count of 2 for this
                    // position becomes 3.
                    showRec = Gson().fromJson(showRecJson, BannerAdShowRec::class.java)
                    TaggedLog.info(TAG, "increaseCount 当前showRec=$showRec")
                    // Counts from an earlier day are cleared here, since cacheTime is set to today
                    // below and resetShowCount would then see no change.
                    if (showRec.cacheTime != todayStartMillis) {
                        showRec.showCountMap.clear()
                        showRec.showTimeMap.clear()
                    }
                    showRec.showCountMap[adPos] = (showRec.showCountMap[adPos] ?: 0) + 1
                    showRec.showTimeMap[adPos] = NtpClient.getNtpTime()
                    showRec.cacheTime = todayStartMillis
                }
                TaggedLog.info(TAG, "increaseCount 更新后showRec=$showRec")
                // Any exception, such as malformed stored JSON, is only logged, so that impression
                // is not counted.
                PreferenceUtil.putString(key, GsonUtils.toJson(showRec))
            } catch (e: Exception) {
                TaggedLog.error(TAG, "increaseCount Exception:${e.message}")
            }
        }

        // 是否需要展示服务端配置的广告banner
        fun needShowBanner(adPos: BannerPos): Boolean {
            var needShow = false
            // The ad-free check comes first and skips reading preferences entirely.
            if (IncentiveAdFreeManager.isAdFree()) {
                TaggedLog.info(TAG, "needShow 用户已看视频去广告")
                return false
            }
            val configJson = PreferenceUtil.getString(R.string.common_sp_banner_ad_configv2)
            val showRecJson = PreferenceUtil.getString(R.string.camera_sp_banner_ad_show_count)
            // Even when the config allows a banner, a missing show record means no banner, so
            // resetShowCount or increaseShowCount must have written one.
            if (!configJson.isNullOrEmpty() && !showRecJson.isNullOrEmpty()) {
                val adConfigs = BannerAdSwitchConfigV2.parseConfig(configJson) ?: return false
                val adConfig = findAdConfig(adPos, adConfigs) ?: return false
                // cacheTime is not compared with today here, so stored counts apply until
                // resetShowCount or increaseShowCount replaces them for a new day.
                val showRec = Gson().fromJson(showRecJson, BannerAdShowRec::class.java)
                val showCount = showRec.showCountMap[adPos] ?: 0
                val lastShowTime = showRec.showTimeMap[adPos] ?: 0L
                // lastShowTime and showInterval only appear in this log; the decision below
                // ignores them. With advertisingNum 3, a count of 2 allows a banner and a count of
                // 3 does not; with -1, a non-VIP user with the switch on always gets one.
                TaggedLog.info(
                    TAG,
                    "needShow adPos ${adPos} show=${adConfig.switchOn},showCount=$showCount,configCount=${adConfig.advertisingNum},VipStatus=${UserSession.getVipStatus()},\nshowInterval=${adConfig.showInterval * 1000L},lastShowTime=${dateFormat.format(lastShowTime)},now=${
                        dateFormat.format(
                            NtpClient.getNtpTime()
                        )
                    },\n${
                        UserSession.getVipStatus() != VipStatus.LOGIN_VIP && adConfig.switchOn && showCount < adConfig.advertisingNum
                    }"
                )

                // advertisingNum 为 -1 表示不限次数
                needShow = UserSession.getVipStatus() != VipStatus.LOGIN_VIP &&
                        adConfig.switchOn &&
                        (showCount < adConfig.advertisingNum || adConfig.advertisingNum == -1)

            } else {
                TaggedLog.info(
                    TAG,
                    "configJson 未初始化 ${configJson.isNullOrEmpty()} showRecJson 未初始化 ${showRecJson.isNullOrEmpty()}"
                )
            }
            return needShow
        }


        // 重置次数,
        fun resetShowCount() {
            try {
                // An exception is only logged and leaves the stored record as it was.
                val todayStartMillis = getTodayStartMillis()
                val key = R.string.camera_sp_banner_ad_show_count
                val showRecJson = PreferenceUtil.getString(key)
                if (!showRecJson.isNullOrEmpty()) {
                    val showRec = Gson().fromJson(showRecJson, BannerAdShowRec::class.java)
                    TaggedLog.info(TAG, "resetShowCount 当前showRec=$showRec")
                    // Any other stored day clears counts, a clock moved back included, and a
                    // 23-hour day after a daylight-saving change too.
                    if (todayStartMillis != showRec.cacheTime) {
                        val newShowRec =
                            BannerAdShowRec(mutableMapOf(), mutableMapOf(), todayStartMillis)
                        TaggedLog.info(TAG, "resetShowCount 更新后showRec=$newShowRec")
                        PreferenceUtil.putString(key, GsonUtils.toJson(newShowRec))
                    } else {
                        TaggedLog.info(TAG, "resetShowCount 无需更新")
                    }
                } else {
                    // The first call with nothing stored writes an empty record for today, which
                    // lets needShowBanner start returning true.
                    val showRec =
                        BannerAdShowRec(mutableMapOf(), mutableMapOf(), todayStartMillis)
                    TaggedLog.info(TAG, "resetShowCount 初始showRec=$showRec")
                    PreferenceUtil.putString(key, GsonUtils.toJson(showRec))
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "resetShowCount Exception:${e.message}")
            }
        }

        // 获取当天0点时间
        private fun getTodayStartMillis(): Long {
            // Uses the device clock and default time zone, not NtpClient, so 15:42 local becomes
            // 00:00:00.000 of that day in local time.
            val calendar = Calendar.getInstance()
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }

        // 缓存重置间隔：一天
        private const val UPDATE_CACHE_INTERVAL = 24 * 60 * 60 * 1000L

    }
}
