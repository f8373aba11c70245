/*
 * Tracks ad-free time earned through rewarded videos. Each activation adds the package's minutes
 * to a per-day reward record. It also extends an active window whose start and expiry are
 * NTP-based epoch seconds, never later than the end of that day. Every query first calls
 * refreshActiveConfig, which rolls the window forward to today and drops a package that began
 * before today. persistState saves both the reward list and the config as JSON preferences, and
 * loadSavedState must restore them before queries can see saved rewards.
 */
package com.ai.marki.common.ad.incentive

import com.ai.marki.common.R
import com.ai.marki.common.gromore.bannerad.BannerAdManager
import com.ai.marki.common.gromore.interstitialad.InterstitialAdManager
import com.ai.marki.common.gromore.nonstandard.NonStandardAdManager
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DateUtils
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.SeeAdFreeAdConf
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 激励视频 免广（AdFree）
 */
object IncentiveAdFreeManager {
    /**
     * Null until something is activated or loaded; refreshActiveConfig changes this same instance
     * in place.
     */
    @JvmField
    var currentConfig: AdFreeIncentiveConfig? = null // 当前激励广告配置，包含过期时间
    /**
     * Holds reward totals in seconds, keyed by a package start timestamp; readers copy the list
     * under its own lock before searching it.
     */
    @JvmField
    val rewardedDays = mutableListOf<AdFreeRewardedDayInfo>()
    private const val TAG = "IncentiveAdFreeManager"

    /**
     * 刷新当前生效的激励配置：跨天时重新计算过期时间，套餐过期时清除当前套餐
     */
    fun refreshActiveConfig(): AdFreeIncentiveConfig? {
        if (currentConfig == null) {
            TaggedLog.info(TAG, "当前无生效配置，无需理会")
            return null
        }
        currentConfig?.let { localConfig ->
            val startSeconds = localConfig.startTime
            val currentTimestamp = DateUtils.startOfDay(getNtpTimeSeconds() * 1000) / 1000
            val isSameDay = DateUtils.isSameDay(startSeconds * 1000, 1000 * currentTimestamp)
            TaggedLog.info(TAG, "检查是否还是同一天：$isSameDay，当天时间戳：$currentTimestamp，生效的时间: $startSeconds")
            var needPersist = false

            // 本地存储的时间并非今天，需要跨天了
            if (!isSameDay && currentTimestamp > startSeconds) {
                val newDayTotalTime = getRewardedTime(currentTimestamp)
                TaggedLog.info(TAG, "已经跨天了，计算跨天后的过期时间，今天剩余激励时长: $newDayTotalTime")
                if (newDayTotalTime > 0) {
                    localConfig.startTime = currentTimestamp
                    localConfig.expireTime = clampExpireTime(localConfig.startTime + newDayTotalTime, localConfig.startTime)
                }
                needPersist = true
            }

            // A package whose start lies before today's midnight is cleared, so getActiveConf
            // returns null for it.
            localConfig.conf?.let { conf ->
                if (currentTimestamp > conf.startTime) {
                    TaggedLog.info(TAG, "套餐生效时间：${conf.startTime}，当天时间：$currentTimestamp, 已过期，清除当前激活套餐")
                    localConfig.conf = null
                    needPersist = true
                }
            }

            if (needPersist) {
                // Saving runs in the background here, so callers get the refreshed config without
                // waiting for the preference writes.
                AppCoroutineScope.appScope.launch(Dispatchers.Default) {
                    persistState()
                }
            }
        }
        return currentConfig
    }

    /**
     * 获取免广信息
     */
    fun getAdFreeTimeInfo(): AdFreeTimeInfo {
        val config = refreshActiveConfig()
        val currentStartOfDay = DateUtils.startOfDay(getNtpTimeSeconds() * 1000) / 1000
        // Both lookups need an exact key match. Tomorrow's key is today's midnight plus 86400
        // seconds, so rewards stored under any other timestamp count as zero.
        val currentDayRemainingTime = getRewardedTime(currentStartOfDay)
        // 一天的秒数
        val nextDayRemainingTime = getRewardedTime(currentStartOfDay + 86400)
        return AdFreeTimeInfo(
            config?.expireTime ?: 0,
            currentDayRemainingTime,
            nextDayRemainingTime
        )
    }

    /**
     * 获取ntp时间（秒）
     */
    fun getNtpTimeSeconds(): Long {
        return NtpClient.now() / 1000
    }

    /**
     * 返回此时间戳记录的奖励时间
     */
    fun getRewardedTime(timestamp: Long): Int {
        return synchronized(rewardedDays) { rewardedDays.toList() }.firstOrNull { it.timestamp == timestamp }?.totalRewardedTime ?: 0
    }

    /**
     * 读取本地激励数据
     */
    fun loadSavedState() {
        TaggedLog.info(TAG, "init")
        // An empty saved string leaves the in-memory list untouched rather than clearing it.
        val savedConfigList = PreferenceUtil.getString(R.string.common_sp_ad_free_day_config_list).orEmpty()
        if (savedConfigList.isNotEmpty()) {
            rewardedDays.clear()
            val records: List<AdFreeRewardedDayInfo> = GsonUtils.fromJsonType(savedConfigList, object : TypeToken<List<AdFreeRewardedDayInfo>>() {}.type)
            rewardedDays.addAll(records)
        }
        TaggedLog.info(TAG, "已获取到的奖励日期: $rewardedDays")

        val savedActiveConfig = PreferenceUtil.getString(R.string.common_sp_ad_free_incentive_config).orEmpty()
        if (savedActiveConfig.isNotEmpty()) {
            currentConfig = GsonUtils.fromJson(savedActiveConfig, AdFreeIncentiveConfig::class.java)
            // Refreshing right after loading rolls a window saved on an earlier day forward, which
            // may start a background save.
            refreshActiveConfig()
        }
        TaggedLog.info(TAG, "最终生效配置: $currentConfig")
    }

    /**
     * 是否处于免广告生效中
     */
    fun isAdFree(): Boolean {
        val config = refreshActiveConfig() ?: run {
            TaggedLog.info(TAG, "本地无配置，返回默认值")
            return false
        }

        val nowSeconds = getNtpTimeSeconds()
        TaggedLog.info(TAG, "isAdFree，过期时间：${config.expireTime}，生效时间:${config.startTime}, 当前时间: $nowSeconds")
        // Both checks are needed, because a future expiry alone is not enough when the start
        // belongs to another day.
        return config.expireTime >= nowSeconds && DateUtils.isSameDay(config.startTime * 1000, nowSeconds * 1000)
    }

    /**
     * 激活当前的激励视频
     */
    fun activateConfig(config: SeeAdFreeAdConf): AdFreeTimeInfo {
        TaggedLog.info(TAG, "当前正在激活的配置：$currentConfig")
        TaggedLog.info(TAG, "待记录的激励配置: $config")
        val localConfig = currentConfig ?: AdFreeIncentiveConfig()

        // 同步当前的时间戳
        val nowSeconds = getNtpTimeSeconds()
        // A window that has expired or began on another day restarts at the current second. An
        // unexpired window from the same day keeps its start, so time can stack.
        if (nowSeconds > localConfig.expireTime || !DateUtils.isSameDay(nowSeconds * 1000, localConfig.startTime * 1000)) {
            localConfig.startTime = nowSeconds
        }

        // 跟新最新的激活套餐
        localConfig.conf = config
        // 修改下尝试奖励时间
        recordReward(config)
        val currentTimestamp = DateUtils.startOfDay(nowSeconds * 1000) / 1000
        TaggedLog.info(TAG, "当前时间戳：$currentTimestamp, 生效时间戳: ${localConfig.startTime}, 配置生效时间：${config.startTime}")
        // Expiry is extended only when the package starts today. A package for another day is only
        // recorded in rewardedDays under its own start timestamp.
        if (DateUtils.isSameDay(config.startTime * 1000, currentTimestamp * 1000)) {
            TaggedLog.info(TAG, "配置生效时间是今天，计算过期时间")
            val isSameDay = DateUtils.isSameDay(currentTimestamp * 1000, localConfig.startTime * 1000)
            TaggedLog.info(TAG, "是否是同一天：$isSameDay")

            // 尝试更新过期时间
            val lastExpiryTime = if (isSameDay) localConfig.startTime else currentTimestamp
            val duration = config.freeDuration * 60L
            TaggedLog.info(TAG, "当前过期时间戳：${localConfig.expireTime}")
            // Example with freeDuration 30: a live window expiring at E becomes E+1800, and an
            // expired one becomes base+1800. Either result is capped at the end of its base day.
            localConfig.expireTime = if (localConfig.expireTime >= nowSeconds) {
                TaggedLog.info(TAG, "还没过期，继续累加")
                 clampExpireTime(localConfig.expireTime + duration, localConfig.expireTime)
            } else {
                TaggedLog.info(TAG, "已经过期了，重新计算过期时间")
                 clampExpireTime(lastExpiryTime + duration, lastExpiryTime)
            }
            TaggedLog.info(TAG, "累加之后的时间戳：${localConfig.expireTime}")
        } else {
            TaggedLog.info(TAG, "配置生效时间并非今天，不用计算过期时间")
        }

        currentConfig = localConfig
        // Saved synchronously here, unlike in refreshActiveConfig, before the ad managers are
        // notified.
        persistState()

        // 刷新所有的广告模块
        refreshAdManagers()
        return getAdFreeTimeInfo()
    }

    /**
     * 尝试记录奖励
     */
    fun recordReward(conf: SeeAdFreeAdConf) {
        val timestamp = conf.startTime
        // Records are keyed by the package's own start timestamp, so repeated rewards for the same
        // start add up in one entry.
        val existInfo = synchronized(rewardedDays) { rewardedDays.toList() }.firstOrNull { it.timestamp == timestamp }
        val rewardTime =
            conf.freeDuration.let { duration ->
                duration * 60
            }
        val targetInfo = if (null == existInfo) {
            AdFreeRewardedDayInfo(timestamp, rewardTime)
                .also { synchronized(rewardedDays) { rewardedDays.add(it) } }
        } else {
            existInfo.also {
                it.totalRewardedTime += rewardTime
            }
        }
        // 最多一天的秒数
        if (targetInfo.totalRewardedTime > 86400) {
            // Totals are capped at one day. For example, 82800 stored plus a 120-minute reward
            // (7200) gives 90000, which is stored as 86400.
            targetInfo.totalRewardedTime = 86400
        }
        TaggedLog.info(TAG, "记录奖励总时长：${targetInfo.totalRewardedTime}, 记录的时间点：$timestamp")
    }

    /**
     * 刷新（插屏、Banner、闪屏、非标广告）
     */
    fun refreshAdManagers() {
        InterstitialAdManager.instance.notifyLoadAd()
        BannerAdManager.instance.notifyLoadBannerAd()
        SplashAdManager.instance.notifyLoadSplashAd(true)
        NonStandardAdManager.notifyLoadAd()
    }

    /**
     * 持久化
     */
    fun persistState() {
        // 保存奖励记录
        val copy = mutableListOf<AdFreeRewardedDayInfo>()
        copy.addAll(synchronized(rewardedDays) { rewardedDays.toList() })

        if (copy.isNotEmpty()) {
            TaggedLog.info(TAG, "处理前的 $copy")
            val iterator = copy.iterator()
            val currentStartOfDay = DateUtils.startOfDay(getNtpTimeSeconds() * 1000) / 1000
            while (iterator.hasNext()) {
                val record = iterator.next()
                // Records before today's midnight are removed from the copy and then from the live
                // list, so earlier days never reach storage.
                if (record.timestamp < currentStartOfDay) {
                    iterator.remove()
                }
            }
            TaggedLog.info(TAG, "处理完后的 $copy")
            synchronized(rewardedDays) { rewardedDays.removeAll { it.timestamp < currentStartOfDay } }
            val json = GsonUtils.toJson(copy)
            PreferenceUtil.putString(R.string.common_sp_ad_free_day_config_list, json)
        } else {
            // An empty list is stored as an empty string, which loadSavedState treats as nothing
            // saved.
            PreferenceUtil.putString(R.string.common_sp_ad_free_day_config_list, "")
        }

        // 保存最终生效
        currentConfig?.let { config ->
            TaggedLog.info(TAG, "当前保存的 config: $config")
            PreferenceUtil.putString(R.string.common_sp_ad_free_incentive_config, GsonUtils.toJson(config))
        } ?: kotlin.run {
            TaggedLog.info(TAG, "无配置信息，清空数据")
            // Without a config, the saved entry is emptied, so the next loadSavedState leaves
            // currentConfig unset.
            PreferenceUtil.putString(R.string.common_sp_ad_free_incentive_config, "")
        }
    }

    /**
     * 限制过期时间不超过 todayTime 当天的结束时间，防止越界
     */
    fun clampExpireTime(expiryTime: Long, todayTime: Long): Long {
        // todayTime is converted to milliseconds for DateUtils.endOfDay and back to seconds. A
        // window from midnight M asking for 30 hours is cut to that day's end, and shorter values
        // pass unchanged.
        val endOfDay = DateUtils.endOfDay(todayTime * 1000) / 1000
        return if (expiryTime > endOfDay) endOfDay else expiryTime
    }

    /**
     * 获取当前激活 套餐
     */
    fun getActiveConf() : SeeAdFreeAdConf? {
        // Refreshing first drops a package that started before today, so callers never receive an
        // earlier day's package.
        return refreshActiveConfig()?.conf
    }
}
