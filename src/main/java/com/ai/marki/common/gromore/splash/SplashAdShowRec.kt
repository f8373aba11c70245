/*
 * Keeps a per-day count of splash-ad shows as JSON in preferences and decides from a stored
 * SplashAdSwitchConfig whether a splash ad may show. needShowAd reads both stored strings and
 * returns false until both exist, so resetShowCount (which creates a zero-count record) or
 * increaseShowCount must run first. increaseShowCount updates the count and last-show time after a
 * show, and resetShowCount rolls the record to a new day. For hot starts, recordBackgroundTime
 * stores the moment the app goes to the background in a process-wide field, and
 * shouldShowOnHotStart compares that field against the configured pause.
 */
package com.ai.marki.common.gromore.splash

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.user.api.bean.VipStatus
import com.google.gson.Gson
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Keep stops the shrinker from renaming these members, so Gson field names keep matching the
 * stored JSON.
 */
@Keep
data class SplashAdShowRec(

    /**
     * 当天已经展示的次数
     */
    var showCount: Int = 0,


    /**
     * 缓存时间;当天0点
     */
    var cacheTime: Long = 0,
    /**
     * 上一次展示成功的时间
     */
    var lastShowTime: Long?,
) {
    /**
     * A null lastShowTime is printed as epoch 0, shown in the device time zone.
     */
    override fun toString(): String {
        return "SplashAdShowRec(showCount=$showCount,cacheTime=${dateFormat.format(cacheTime)}" +
                ",lastShowTime: ${dateFormat.format(lastShowTime ?: 0L)})"
    }

    companion object {
        /**
         * One formatter instance is shared by every toString call and is used only for log text.
         */
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US)

        /**
         * Gives true when the stored platform name is missing, empty or exactly "Taku"
         * (case-sensitive), and false for any other name.
         */
        fun isTakuPlatform(): Boolean {
            // 默认为Taku平台
            return getAdPlatform().takeIf { it.isNotEmpty() }?.let {
                it == "Taku"
            } ?: true
        }

        fun getAdPlatform(): String {
            // A null or empty stored value falls back to "Taku", so this never returns an empty
            // string.
            return PreferenceUtil.getString(
                R.string.common_sp_ad_platform_config
            ).takeIf { !it.isNullOrEmpty() } ?: "Taku"
        }

        private const val TAG = "SplashAd"

        /**
         * 是否是白色广告【品牌背景】
         */
        fun isWhiteAd(): Boolean {
            // With no stored config the answer defaults to true.
            val configJson = PreferenceUtil.getString(R.string.camera_sp_splash_ad_config)
            var isWhiteAdv = true
            if (!configJson.isNullOrEmpty()) {
                val config = Gson().fromJson(configJson, SplashAdSwitchConfig::class.java)
                isWhiteAdv = config.isWhiteAdv
                TaggedLog.info(TAG, "isWhiteAd isWhiteAdv=${config.isWhiteAdv},")
            } else {
                TaggedLog.info(TAG, "isWhiteAd configJson 未初始化 ${configJson.isNullOrEmpty()}")
            }
            return isWhiteAdv
        }

        /**
         * 获取开屏广告的展示最大时间
         */
        fun getAdShowMaxDuration(): Int {
            val configJson = PreferenceUtil.getString(R.string.camera_sp_splash_ad_config)
            val showJson = PreferenceUtil.getString(R.string.camera_sp_splash_ad_show_count)
            // Stays -1 unless both the config and the show record are stored, even though only the
            // config's closeTime is read.
            var closeTime = -1
            if (!configJson.isNullOrEmpty() && !showJson.isNullOrEmpty()) {
                val config = Gson().fromJson(configJson, SplashAdSwitchConfig::class.java)
                closeTime = config.closeTime
                TaggedLog.info(TAG, "adShowMaxDuration closeTime=$closeTime")
            } else {
                TaggedLog.info(TAG, "adShowMaxDuration configJson 未初始化 ${configJson.isNullOrEmpty()} ")
            }
            return closeTime
        }

        /**
         * 是否需要展示开屏
         */
        fun needShowAd(): Boolean {
            // The incentive ad-free check comes first, before any preferences are read.
            if (IncentiveAdFreeManager.isAdFree()) {
                TaggedLog.info(TAG, "needShow 用户已看视频去广告")
                return false
            }

            var isNeedShowAd = false
            val configJson = PreferenceUtil.getString(R.string.camera_sp_splash_ad_config)
            val showJson = PreferenceUtil.getString(R.string.camera_sp_splash_ad_show_count)
            // Missing config or missing show record both leave the result false.
            if (!configJson.isNullOrEmpty() && !showJson.isNullOrEmpty()) {
                val config = Gson().fromJson(configJson, SplashAdSwitchConfig::class.java)
                val rec = Gson().fromJson(showJson, SplashAdShowRec::class.java)
                TaggedLog.info(
                    TAG, "needShow show=${config.show},showCount=${rec.showCount},configCount=${config.showCount},"
                        + "VipStatus=${session.UserSession.getVipStatus()},"
                        + "${session.UserSession.getVipStatus() != VipStatus.LOGIN_VIP
                                && config.show && rec.showCount < config.showCount}"
                )
                TaggedLog.info(TAG, "config: $config")
                // The stored count is compared as is, with no date check here, so yesterday's
                // count blocks until resetShowCount or increaseShowCount rolls it over. For
                // example, a config showCount of 3 and a stored count of 3 gives false.
                if (rec.showCount >= config.showCount) {
                    TaggedLog.info(TAG, "今天内广告展示次数已达成")
                    return false
                }
                val isNotVip =
                    session.UserSession.getVipStatus() != VipStatus.LOGIN_VIP
                val isShow = config.show
                // The first intervalSkipNum shows of a day skip the interval check. With the
                // default of 2, counts 0 and 1 pass at once, and from count 2 on the showInterval
                // rule applies.
                val isShowOnFirstTime = rec.showCount < (config.intervalSkipNum ?: 2)
                var isShowOnNextTime = true
                val lastShowTime = rec.lastShowTime ?: 0L
                if (!isShowOnFirstTime) {
                    // Holds the current NtpClient time, not midnight; it is the same source that
                    // increaseShowCount stores as lastShowTime.
                    val todayZero = NtpClient.getNtpTime()
                    TaggedLog.info(
                        TAG,
                        "todayZero: $todayZero, lastShowTime: $lastShowTime, interval: ${(config.showInterval
                            ?: 0) * 1000}"
                    )
                    // 距上次展示的时间需达到配置的间隔
                    val timeSub = abs(todayZero - lastShowTime)
                    // showInterval is multiplied by 1000 here. With showInterval 30 and a last
                    // show 20,000 ms ago, 20,000 < 30,000 gives false. A null interval becomes 0
                    // and always passes, and a null lastShowTime becomes 0, so the gap spans the
                    // whole clock value.
                    isShowOnNextTime = !(timeSub < (config.showInterval ?: 0) * 1000)
                }
                TaggedLog.info(
                    TAG,
                    "isNotVip: $isNotVip, isShow: $isShow, isShowOnNextTime: $isShowOnNextTime"
                )
                // All three must hold: not a logged-in VIP, the config switch is on, and the
                // interval rule passes.
                isNeedShowAd = isNotVip && isShow && isShowOnNextTime
            } else {
                TaggedLog.info(
                    TAG,
                    "configJson 未初始化 ${configJson.isNullOrEmpty()} showRecJson 未初始化 " +
                        showJson.isNullOrEmpty()
                )
            }
            return isNeedShowAd
        }

        /** Whether a show record has been stored on this install. */
        fun hasShowRecord(): Boolean =
            !PreferenceUtil.getString(R.string.camera_sp_splash_ad_show_count).isNullOrEmpty()

        /**
         * 增长一次展示次数
         */
        fun increaseShowCount() {
            try {
                // Midnight comes from the device calendar and keys the day, while the NTP time
                // becomes lastShowTime for needShowAd's interval check.
                val todayZero = getTodayZeroTime()
                val time = NtpClient.getNtpTime()
                var showRec =
                    SplashAdShowRec(1, todayZero, time)

                val showJson =
                    PreferenceUtil.getString(R.string.camera_sp_splash_ad_show_count)
                if (!showJson.isNullOrEmpty()) {
                    showRec = Gson().fromJson(showJson, SplashAdShowRec::class.java)
                    TaggedLog.info(TAG, "increaseCount 当前showRec=$showRec")

                    // A count from an earlier day starts over here, since cacheTime is set to
                    // today's midnight below and resetShowCount would then see no change.
                    if (showRec.cacheTime != todayZero) {
                        showRec.showCount = 0
                    }
                    // Each call adds one show. The first call with no stored record writes the
                    // fresh record above with count 1 and skips this block.
                    showRec.showCount += 1
                    showRec.cacheTime = todayZero
                    showRec.lastShowTime = time
                }
                TaggedLog.info(TAG, "increaseCount 更新后showRec=$showRec")
                PreferenceUtil.putString(
                    R.string.camera_sp_splash_ad_show_count,
                    GsonUtils.toJson(showRec)
                )
            } catch (e: Exception) {
                // Any failure, including a JSON parse error, is logged here and nothing is
                // written.
                TaggedLog.error(TAG, "increaseCount Exception:${e.message}")
            }
        }

        /**
         * 重置每天展示次数
         */
        fun resetShowCount() {
            try {
                val todayZero = getTodayZeroTime()
                val time = NtpClient.getNtpTime()
                val showJson =
                    PreferenceUtil.getString(R.string.camera_sp_splash_ad_show_count)
                if (!showJson.isNullOrEmpty()) {
                    val showRec = Gson().fromJson(showJson, SplashAdShowRec::class.java)
                    TaggedLog.info(
                        TAG,
                        "resetShowCount 当前showRec=$showRec"
                    )
                    // A new day is any other stored midnight, so a 23-hour DST day also resets.
                    val isNewDay = todayZero != showRec.cacheTime
                    // On a day change lastShowTime also moves to now. With intervalSkipNum set to
                    // 0, the day's first show therefore still waits showInterval from this call.
                    if (isNewDay) {
                        showRec.showCount = 0
                        showRec.cacheTime = todayZero
                        showRec.lastShowTime = time
                        TaggedLog.info(TAG, "resetShowCount 更新后showRec=$showRec")
                        PreferenceUtil.putString(
                            R.string.camera_sp_splash_ad_show_count,
                            GsonUtils.toJson(showRec)
                        )
                    } else {
                        TaggedLog.info(
                            TAG, "resetShowCount 无需更新"
                        )
                    }
                } else {
                    // Writing a zero-count record lets needShowAd get past its check that both
                    // stored strings exist.
                    val showRec = SplashAdShowRec(0, todayZero, time)
                    TaggedLog.info(TAG, "resetShowCount 初始showRec=$showRec")
                    PreferenceUtil.putString(
                        R.string.camera_sp_splash_ad_show_count,
                        GsonUtils.toJson(showRec)
                    )
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "resetShowCount Exception:${e.message}")
            }
        }

        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
         */
        private const val UPDATE_CACHE_INTERVAL = 24 * 60 * 60 * 1000L

        /**
         * 获取当天0点时间戳
         */
        fun getTodayZeroTime(): Long {
            // This uses the device clock and default time zone, unlike the NTP times stored beside
            // it. A time-zone change therefore shifts this midnight, and resetShowCount treats it
            // as a new day.
            val cal: Calendar = Calendar.getInstance()
            cal[Calendar.SECOND] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MILLISECOND] = 0
            return cal.timeInMillis
        }

        /**
         * Held only in memory, so it is 0 after a process start until recordBackgroundTime runs.
         */
        private var lastBackgroundTime: Long = 0

        /**
         * 记录进入后台的时间
         */
        fun recordBackgroundTime() {
            // Must be called when the app goes to the background, because shouldShowOnHotStart
            // measures the pause from this value.
            lastBackgroundTime = NtpClient.getNtpTime()
        }

        /**
         * 热启动时是否需要展示开屏
         */
        fun shouldShowOnHotStart(): Boolean {
            try {
                val configJson = PreferenceUtil.getString(R.string.camera_sp_splash_ad_config)
                if (!configJson.isNullOrEmpty()) {
                    val config = Gson().fromJson(configJson, SplashAdSwitchConfig::class.java)
                    val hotStartAdSwitch = config.hotStartAdSwitchOn
                    val hotStartAdSwitchTime = config.hotStartAdTime
                    TaggedLog.info(
                        TAG,
                        "hotStartAdSwitchOn: $hotStartAdSwitch, hotStartAdTime: $hotStartAdSwitchTime, now: ${NtpClient.getNtpTime()} lastBackgroundTime: $lastBackgroundTime"
                    )
                    // The pause must be strictly longer than hotStartAdTime × 1000 ms: with 5, a
                    // 6-second pause gives true and exactly 5,000 ms gives false. While
                    // lastBackgroundTime is still 0, any NTP time passes whenever the switch is
                    // on.
                    if (config.hotStartAdSwitchOn &&
                        NtpClient.getNtpTime() - lastBackgroundTime >
                        (config.hotStartAdTime) * 1000L
                    ) {
                        return true
                    }
                } else {
                    TaggedLog.info(TAG, "configJson 未初始化 ${configJson.isNullOrEmpty()} ")
                }
            } catch (e: Exception) {
                // A parse failure is only logged, and the method falls through to false.
                TaggedLog.info(TAG, "configJson 解析失败 ")
            }
            return false
        }
    }
}
