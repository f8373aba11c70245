/*
 * Tracks whether the current user should see ads. Three pieces of state are involved: a switch
 * config saved in preferences, a splash wait-time config fetched from the config center, and
 * per-user show records in a database. needShowAd looks up the user's record, resets its count
 * when the stored day differs from today, and compares the count with the configured limit.
 * recordShowAd increments that same record. Until adConfig is set, by getAdConfig or by direct
 * assignment, needShowAd returns false. checkPermissionIfAdNeed relies on needShowAd to ask for
 * phone-state permission at most once.
 */
package com.ai.marki.common.ad

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.bean.AdvertisingSwitchConfig
import com.ai.marki.common.bean.AdvertisingUserShowRecordEntity
import com.ai.marki.common.db.ad.AdvertisingDataBase
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.JsonUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * 广告配置维护的辅助类
 */
object AdvertisingConfigHelper {

    /**
     * This object only ever sets initJob to null, in init's finally block, whether parsing
     * succeeds or fails.
     */
    var initJob: Job? = null

    // 广告配置持久化键值
    private val adConfigKey = "key_ad_config"

    // Key: 是否在需要广告时请求过READ_PHONE——STATE权限，如果true，则后续不请求
    private val phoneStateKey = "key_has_ad_request_read_phone_state"

    /**
     * 当前配置
     */
    var adConfig: AdvertisingSwitchConfig? = null

    /**
     * 启动屏广告超时时间配置
     */
    var splashWaitTimeConfig: AdSplashWaitTimeConfig? = null

    /**
     * @return 判断当前用户是否需要展示广告
     */
    suspend fun needShowAd(): Boolean {
        val userId = session.UserSession.currentUserId()
        return withContext(Dispatchers.Default) {
            val now = NtpClient.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = now
            val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
            val recordDao = AdvertisingDataBase.getDatabase().getRecordDao()
            val lastShowEntity = recordDao
                .run {
                    // When lUid is 0 the record is found by sGuid, otherwise by lUid. recordShowAd
                    // uses the same rule, so both methods read and write one record.
                    if (userId.lUid == 0L) {
                        queryByHdid(userId.sGuid)
                    } else {
                        queryByUid(userId.lUid)
                    }
                }
            val config = adConfig
            // With no config, times is -1 (no limit) and the switch is false.
            val times = config?.showAdTimes ?: -1
            val showAdSwitch = config?.showAdSwitch ?: false
            if (lastShowEntity == null) {
                return@withContext showAdSwitch
            } else {
                // showAdLastDateTime is stored in seconds by recordShowAd, so it is scaled back to
                // milliseconds. A zero value gives day 0, which never matches a real day of year
                // (1..366), so the count is reset.
                val lastDay = if (lastShowEntity.showAdLastDateTime != 0L) {
                    calendar.timeInMillis = lastShowEntity.showAdLastDateTime * 1000
                    calendar.get(Calendar.DAY_OF_YEAR)
                } else 0
                TaggedLog.info("advertising", "user last day: $lastDay，now day: $dayOfYear")
                TaggedLog.info("advertising", "last times: ${lastShowEntity.showAdTimes}")
                // Only the count is reset and saved; the stored date is kept. Example: with times
                // 3 and showAdTimes 3 on the same day the result is false; with times 0 and the
                // switch on it is true.
                if (lastDay != dayOfYear) {
                    lastShowEntity.showAdTimes = 0
                    recordDao.insertRecord(lastShowEntity)
                }
                // times <= 0时，不限制次数
                return@withContext showAdSwitch && !(times > 0 && times <= lastShowEntity.showAdTimes)
            }
        }
    }

    /**
     * 获取广告配置
     * @return 本地保存的广告配置
     */
    suspend fun getAdConfig(): AdvertisingSwitchConfig? {
        // An empty string means nothing was saved. Null is then returned and adConfig is left
        // unchanged.
        val json = PreferenceUtil.getString(adConfigKey, "")
        return if (json.isNotEmpty()) {
            adConfig = JsonUtil.fromJson(json, AdvertisingSwitchConfig::class.java)
            adConfig!!
        } else null
    }

    /**
     * 初始化启动屏广告超时配置
     */
    suspend fun init() {
        val json = AppConfigCenter.getStringAsync("ad_splash_wait_time", "")
        try {
            // An empty value is turned into an exception so it takes the same default path as a
            // parse failure.
            if (json.isEmpty()) {
                throw Exception("splash wait time config json is empty")
            }
            splashWaitTimeConfig = JsonUtil.fromJson(json, AdSplashWaitTimeConfig::class.java)
            TaggedLog.info("advertising", "广告超时配置初始化完成: $splashWaitTimeConfig")
        } catch (throwable: Exception) {
            // 数据异常时使用默认值：高端机3500ms，低端机5000ms
            splashWaitTimeConfig = AdSplashWaitTimeConfig(3500, 5000)
            TaggedLog.error("advertising", throwable, "广告超时配置下发异常， json: $json")
        } finally {
            initJob = null
        }
    }

    /**
     * 记录用户看过一次广告
     */
    suspend fun recordShowAd() {
        // Converted to seconds to match what needShowAd multiplies back.
        val now = NtpClient.currentTimeMillis() / 1000
        val userId = session.UserSession.currentUserId()
        val lastShowEntity = AdvertisingDataBase.getDatabase().getRecordDao()
            .run {
                if (userId.lUid == 0L) {
                    queryByHdid(userId.sGuid)
                } else {
                    queryByUid(userId.lUid)
                }
            }
        // An existing record is updated in place. A new record gets only uid, hdid and date, with
        // showAdTimes left at the entity default. Counts are reset for a new day only in
        // needShowAd.
        val saveEntity = lastShowEntity?.also {
            it.showAdTimes += 1
            it.showAdLastDateTime = now
        } ?: AdvertisingUserShowRecordEntity(uid = userId.lUid, hdid = userId.sGuid, showAdLastDateTime = now)
        AdvertisingDataBase.getDatabase().getRecordDao().insertRecord(saveEntity)
    }

    /**
     * 本地持久化当前广告配置
     */
    suspend fun saveAdConfig() {
        // Persists whatever adConfig currently holds, including null.
        val json = JsonUtil.toJson(adConfig)
        PreferenceUtil.putString(adConfigKey, json)
    }

    /**
     * 如果用户需要展示广告，则检查并申请权限
     */
    suspend fun checkPermissionIfAdNeed(activity: FragmentActivity) {
        val hasRequested = PreferenceUtil.getBoolean(phoneStateKey, false)
        val shouldShowAd = needShowAd()
        TaggedLog.info("advertising", "请求过了吗: $hasRequested, $shouldShowAd")
        if (hasRequested || !shouldShowAd) return
        // The flag is written before the request, so the prompt is shown at most once whatever the
        // user answers.
        PreferenceUtil.putBoolean(phoneStateKey, true)
        val result =
            PermissionDelegate.requestPermissionAsync(activity, arrayOf(PermissionRequestType.PHONE_STATE))
        TaggedLog.info("advertising", "返回的结果: $result")
    }
}
