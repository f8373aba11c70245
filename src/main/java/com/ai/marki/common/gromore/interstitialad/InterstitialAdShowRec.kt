/*
 * Decides whether an interstitial ad may be shown at a given position, and keeps a per-day record
 * of shows in preferences. Server config JSON is parsed into InterstitialAdSwitchConfig. A
 * position uses the main config when that config exists and is switched on, and otherwise uses its
 * own config. The show record is serialized with Gson and holds a count and a last show time per
 * position, plus the local midnight it belongs to. increaseCount and resetShowCount rewrite the
 * record and needShow reads it, so one of the first two must have stored a record before needShow
 * can return true.
 */
package com.ai.marki.common.gromore.interstitialad

import androidx.annotation.Keep

import com.ai.marki.camera2.biz.main.VipStatusManager
import com.ai.marki.common.R
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.protobuf.CommAdvConf
import com.ai.marki.user.api.bean.VipStatus
import com.google.gson.Gson
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.absoluteValue

@Keep
data class InterstitialAdShowRec(var showCountMap: MutableMap<InterstitialPos, Int>, var showTimeMap: MutableMap<InterstitialPos, Long>, var cacheTime: Long = 0L) {
    companion object AdShowHelper {
        private const val TAG = "InterstitialAdM"
        /**
         * Used only to render timestamps in log output.
         */
        private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US)
        private const val UPDATE_CACHE_INTERVAL = 24 * 60 * 60 * 1000L

        /**
         * Maps a position to the numeric id that needShow looks for in the main config's
         * advLocListList. 0 means the position has no id and skips that check. Both album
         * positions share one id.
         */
        fun getLocId(adPos: InterstitialPos): Int {
            return when (adPos) {
                InterstitialPos.INTERSTITIAL_IMAGE_EDIT -> 1
                InterstitialPos.INTERSTITIAL_PUZZLE -> 2
                InterstitialPos.INTERSTITIAL_ALBUM_SCROLL, InterstitialPos.INTERSTITIAL_ALBUM_CLICK -> 3
                InterstitialPos.INTERSTITIAL_PIC_EDIT-> 11
                else -> 0
            }
        }

        /**
         * Returns closeTime from the main config when it exists and is switched on, otherwise from
         * the position's own config even if that one is off. Returns -1 when no config is stored,
         * parsing yields null, or the position has no config, e.g. INTERSTITIAL_PIC_EDIT while the
         * main config is off.
         */
        fun getMaxShowDuration(adPos: InterstitialPos): Int {
            val configJson = PreferenceUtil.getString(R.string.common_sp_interstitial_ad_config)
            if (configJson.isNullOrEmpty()) {
                TaggedLog.info(TAG, "adShowMaxDuration configJson 未初始化 ${configJson.isNullOrEmpty()} ")
                return -1
            }
            val switchConfig = InterstitialAdSwitchConfig.parseConfig(configJson!!) ?: return -1
            var showConfig = InterstitialPos.INTERSTITIAL_MAIN_ALL.selectConfig(switchConfig)
            var realPos = InterstitialPos.INTERSTITIAL_MAIN_ALL
            // Fall back to the position's own config when the main config is missing or switched off
            if (showConfig == null || !showConfig.switchOn) {
                realPos = adPos
                showConfig = adPos.selectConfig(switchConfig) ?: return -1
            }
            TaggedLog.info(TAG, "adShowMaxDuration adPos $adPos realPos $realPos show=${showConfig.switchOn} closeTime=${showConfig.closeTime}")
            return showConfig.closeTime
        }

        /**
         * Unlike getMaxShowDuration and needShow, this never consults the main config: it returns
         * the position's own config or null.
         */
        fun getAdConf(adPos: InterstitialPos): CommAdvConf? {
            val configJson = PreferenceUtil.getString(R.string.common_sp_interstitial_ad_config)
            if (configJson.isNullOrEmpty()) {
                TaggedLog.info(TAG, "configJson 未初始化 ${configJson.isNullOrEmpty()} ")
                return null
            }
            val switchConfig = InterstitialAdSwitchConfig.parseConfig(configJson!!) ?: return null
            return adPos.selectConfig(switchConfig)
        }

        /**
         * Both album positions read the same config, and INTERSTITIAL_PIC_EDIT has none here, so
         * it can only be served through the main config.
         */
        private fun InterstitialPos.selectConfig(switchConfig: InterstitialAdSwitchConfig): CommAdvConf? {
            return when (this) {
                InterstitialPos.INTERSTITIAL_MAIN_ALL -> switchConfig.mainJigsawAdv
                InterstitialPos.INTERSTITIAL_IMAGE_EDIT -> {
                    switchConfig.momModAdv
                }

                InterstitialPos.INTERSTITIAL_PUZZLE -> switchConfig.jigsawAdv
                InterstitialPos.INTERSTITIAL_ALBUM_SCROLL, InterstitialPos.INTERSTITIAL_ALBUM_CLICK -> {
                    switchConfig.momListAdv
                }
                else -> null
            }
        }

        /**
         * Records one show. When no record is stored, it writes a fresh one with count 1.
         * Otherwise a record stamped with any other day is emptied first, so a stored main count
         * of 3 from yesterday becomes 1 today. Any exception is logged and nothing is written.
         */
        fun increaseCount(inAdPos: InterstitialPos) {
            try {
                var realPos = inAdPos
                // This is the same choice of position that needShow makes, so the count lands
                // where needShow reads it.
                if (InterstitialPos.INTERSTITIAL_MAIN_ALL.isSwitchOn()) {
                    realPos = InterstitialPos.INTERSTITIAL_MAIN_ALL
                }
                val todayMillis = getTodayStartMillis()
                // Show times come from NtpClient, while the day stamp comes from the device
                // calendar.
                val adTimeStamp = NtpClient.currentTimeMillis()
                var initShowRec = InterstitialAdShowRec(mutableMapOf(realPos to 1), mutableMapOf(realPos to adTimeStamp), todayMillis)
                var showRecJson = PreferenceUtil.getString(R.string.camera_sp_interstitial_ad_show_count)
                if (!showRecJson.isNullOrEmpty()) {
                    initShowRec = Gson().fromJson(showRecJson, InterstitialAdShowRec::class.java)
                    TaggedLog.info(TAG, "increaseCount 当前showRec=$initShowRec")
                    if (initShowRec.cacheTime != todayMillis) {
                        initShowRec.showCountMap.clear()
                        initShowRec.showTimeMap.clear()
                    }
                    initShowRec.showCountMap[realPos] = (initShowRec.showCountMap[realPos] ?: 0) + 1
                    initShowRec.showTimeMap[realPos] = NtpClient.currentTimeMillis()

                    initShowRec.cacheTime = todayMillis
                }
                TaggedLog.info(TAG, "increaseCount 更新后showRec=$initShowRec")
                PreferenceUtil.putString(R.string.camera_sp_interstitial_ad_show_count, GsonUtils.toJson(initShowRec))
            } catch (e: Exception) {
                TaggedLog.error(TAG, "increaseCount Exception:${e.message}")
            }

        }

        /**
         * Allows a show only when all of these hold: not ad-free, config and show record both
         * stored, a usable config, not a logged-in VIP, config switched on, count below
         * advertisingNum, and either count below intervalSkipNum or enough time since the last
         * show. Stored counts are read without checking cacheTime against today, so a previous
         * day's counts apply until increaseCount or resetShowCount rewrites the record.
         */
        fun needShow(adPos: InterstitialPos): Boolean {
            if (IncentiveAdFreeManager.isAdFree()) {
                TaggedLog.info(TAG, "needShow 用户已看视频去广告")
                return false
            }
            val configJson = PreferenceUtil.getString(R.string.common_sp_interstitial_ad_config)
            val showRecJson = PreferenceUtil.getString(R.string.camera_sp_interstitial_ad_show_count)
            if (configJson.isNullOrEmpty() || showRecJson.isNullOrEmpty()) {
                TaggedLog.info(TAG, "configJson 未初始化 ${configJson.isNullOrEmpty()} showRecJson 未初始化 ${showRecJson.isNullOrEmpty()}")
                return false
            }
            val switchConfig = InterstitialAdSwitchConfig.parseConfig(configJson!!) ?: return false
            val mainConfig = InterstitialPos.INTERSTITIAL_MAIN_ALL.selectConfig(switchConfig)
            var showConfig = mainConfig
            var realPos = InterstitialPos.INTERSTITIAL_MAIN_ALL
            // Fall back to the position's own config when the main config is missing or switched off
            if (showConfig == null || !showConfig.switchOn) {
                realPos = adPos
                showConfig = adPos.selectConfig(switchConfig) ?: return false
            }

            val showRec = GsonUtils.fromJson(showRecJson, InterstitialAdShowRec::class.java)
            // Missing entries read as a zero count and a zero timestamp; the zero timestamp makes
            // the interval test pass.
            val showCount = showRec.showCountMap[realPos] ?: 0

            val lastShowTimeStamp = showRec.showTimeMap[realPos] ?: 0L

            // The first intervalSkipNum shows of the day skip the interval test.
            var outOfInterval = showCount < showConfig.intervalSkipNum
            // Only under the main config, the position's id must be listed unless it is 0. With
            // advLocListList [1, 3], INTERSTITIAL_PUZZLE (id 2) returns false while both album
            // positions (id 3) pass.
            if (showConfig == mainConfig) {
                val curLocId = getLocId(adPos)
                if (!showConfig.advLocListList.contains(curLocId) && curLocId != 0) {
                    TaggedLog.error(TAG, "needShow 下发了主插屏广告，但下发的位置不包含当前广告位置 $adPos $curLocId ${showConfig.advLocListList}")
                    return false
                }
            }

            if (!outOfInterval) {
                val now = NtpClient.currentTimeMillis()
                TaggedLog.info(TAG, "now: $now, lastShowTime: $lastShowTimeStamp, interval: ${showConfig.showInterval * 1000}")
                // showInterval is multiplied by 1000 to compare with millisecond timestamps. The
                // absolute value also counts a clock that now reads earlier than the last show.
                // With showInterval 60 and the last show 30,000 ms ago, 30,000 < 60,000, so this
                // stays false.
                outOfInterval =  ((lastShowTimeStamp - now).absoluteValue)>= (showConfig.showInterval * 1000L)
            }

            TaggedLog.info(
                TAG,
                    "needShow adPos $adPos realPos $realPos " +
                        "show=${showConfig.switchOn}" +
                        ",showCount=$showCount,configCount=${showConfig.advertisingNum}" +
                        ",VipStatus=${VipStatusManager.getVipStatus()}" +
                        ",\nshowInterval=${showConfig.showInterval * 1000L}" +
                        ",lastShowTime=${dateFormat.format(lastShowTimeStamp)}" +
                        ",now=${dateFormat.format(NtpClient.currentTimeMillis())}" +
                        ",outOfInterval=$outOfInterval" +
                        "\n${VipStatusManager.getVipStatus() != VipStatus.LOGIN_VIP && showConfig.switchOn && showCount < showConfig.advertisingNum && outOfInterval}",
            )
            // Example: advertisingNum 5, intervalSkipNum 2, showCount 3 and a passing interval
            // test give true for a non-VIP; showCount 5 gives false.
            return VipStatusManager.getVipStatus() != VipStatus.LOGIN_VIP && showConfig.switchOn && showCount < showConfig.advertisingNum && outOfInterval
        }

        /**
         * Clears all counts once the stored day differs from today's local midnight.
         * For example, a record stamped yesterday midnight is a full day away and resets. Parse
         * failures are logged and leave the stored record unchanged.
         */
        fun resetShowCount() {
            try {
                val todayMillis = getTodayStartMillis()
                val showRecJson = PreferenceUtil.getString(R.string.camera_sp_interstitial_ad_show_count)
                if (showRecJson.isNullOrEmpty()) {
                    // An empty store gets an empty record stamped today, which lets needShow
                    // proceed past its missing-record check.
                    val initShowRec = InterstitialAdShowRec(mutableMapOf(), mutableMapOf(), todayMillis)
                    TaggedLog.info(TAG, "resetShowCount 初始showRec=$initShowRec")
                    PreferenceUtil.putString(R.string.camera_sp_interstitial_ad_show_count, GsonUtils.toJson(initShowRec))
                    return
                }

                val initShowRec = Gson().fromJson(showRecJson, InterstitialAdShowRec::class.java)
                TaggedLog.info(TAG, "resetShowCount 当前showRec=$initShowRec")
                // A stored day ahead of today, as after the device date moved backwards, also
                // resets the record.
                if (todayMillis != initShowRec.cacheTime) {
                    val showRec = InterstitialAdShowRec(mutableMapOf(), mutableMapOf(), todayMillis)
                    TaggedLog.info(TAG, "resetShowCount 更新后showRec=$showRec")
                    PreferenceUtil.putString(R.string.camera_sp_interstitial_ad_show_count, GsonUtils.toJson(showRec))
                } else {
                    TaggedLog.info(TAG, "resetShowCount 无需更新")
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "resetShowCount Exception:${e.message}")
            }
        }

        /** The start of the current show period: the day the stored show record is stamped with (0 when none is stored). */
        fun getPeriodStartTime(): Long {
            val showRecJson = PreferenceUtil.getString(R.string.camera_sp_interstitial_ad_show_count)
            if (showRecJson.isNullOrEmpty()) return 0L
            // The stamp is returned as stored, even when it is not today's.
            return GsonUtils.fromJson(showRecJson, InterstitialAdShowRec::class.java).cacheTime
        }

        /**
         * Reports whether this position's own config is switched on, with no fallback. Returns
         * false when config is missing, unparsable or absent for the position. increaseCount calls
         * it on INTERSTITIAL_MAIN_ALL to pick where to count.
         */
        fun InterstitialPos.isSwitchOn(): Boolean {
            val configJson = PreferenceUtil.getString(R.string.common_sp_interstitial_ad_config)
            if (configJson.isNullOrEmpty()) {
                TaggedLog.info(TAG, "configJson 未初始化 ${configJson.isNullOrEmpty()} ")
                return false
            }
            val switchConfig = InterstitialAdSwitchConfig.parseConfig(configJson!!) ?: return false

            val showConfig = selectConfig(switchConfig) ?: return false

            TaggedLog.info(TAG, "needShow adPos $this" + " switchOn=${showConfig.switchOn}")
            return showConfig.switchOn
        }

        // Midnight of the current day in local time
        private fun getTodayStartMillis(): Long {
            // Calendar.getInstance uses the device clock and default time zone, so the day
            // boundary follows local settings rather than NtpClient.
            val calendar = Calendar.getInstance()
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }
    }

    /**
     * Prints cacheTime as a formatted date so log lines show which day the record belongs to.
     */
    override fun toString(): String {
        return "InterstitialAdShowRec(showCount=$showCountMap,showTimeMap=$showTimeMap,cacheTime=${dateFormat.format(cacheTime)})"
    }

}
