/*
 * Wires the app to a third-party push SDK through the PushService interface: init() configures and
 * starts the SDK once, and bindAccount/unBindAccount either act on the SDK directly or, before
 * init, park the uid so init can replay it. Push tokens from all channels are kept as one JSON
 * string in preferences and re-reported after each bind. Click links are built by
 * parsePayloadAction and read back by checkReportPushClickEvent for click reporting.
 * Notification-permission state is cached in preferences and published to the UI through a
 * LiveData flag.
 */
package com.ai.marki.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.push.api.PushService
import com.ai.marki.push.api.bean.WatermarkMainParams
import com.ai.marki.push.util.PushSoundPlayer
import com.ai.marki.push.util.WorkOrderSoundRecordManager
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import common.permission.NotificationSettingsHelper
import com.heytap.msp.push.HeytapPushManager
import com.xiaomi.mipush.sdk.MiPushClient
import com.yy.pushsvc.BasePush
import com.yy.pushsvc.YYPush
import com.yy.pushsvc.bridge.YYPushCallBackManager
import com.yy.pushsvc.core.AppInfo
import com.yy.pushsvc.core.OptionConfig
import com.yy.pushsvc.template.TemplateConfig

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import org.json.JSONObject

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = PushService::class)
class PushServiceImpl : PushService {

    /**
     * Pending bind state for rebindAccountIfNeeded: true means bind boundAccountUid at init, false
     * means unbind it.
     */
    private var isAccountBound = false
    private var boundAccountUid: String? = null
    /**
     * Set at the start of init, before setup runs, so a second init call returns early even while
     * the first is still configuring.
     */
    private val isInitialized = AtomicBoolean(false)

    private val pushCallback = PushCallback()

    /**
     * Starts false, so observers see no tip until checkNotificationEnabled has run.
     */
    private val needShowTipsLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The template config is built only on first access, which happens inside init.
     */
    private val templateConfigLazy = lazy { TemplateConfigProvider() }


    /**
     * Before init the uid is only recorded, and the bind plus token report happen during init, and
     * only when RuntimeInfo.isMainProcess is set.
     */
    @Synchronized
    override fun bindAccount(uid: String) {
        // Both the init flag and the SDK context must be present; otherwise the uid is only
        // recorded and the token report is also deferred.
        if (isPushInitialized() && BasePush.getInstance().context != null) {
            BasePush.getInstance().bindAccount(uid, PLATFORM_ANDROID, "")
            reportTokensAfterLogin()
            Log.i(TAG, "PushServiceImpl: bind account in ")
        } else {
            setBindAccountState(uid, true)
        }
    }

    private fun createNotificationChannel() {
        // 8.0 才允许设置通知频道，否则无效
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val id = "2021112988"

        val notificationManager =
            RuntimeContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // High importance with a null sound gives a heads-up but silent channel. Android ignores a
        // repeat create for an existing id except for name changes, so calling this on every init
        // is harmless.
        val channel = NotificationChannel(id, "任务提醒", NotificationManager.IMPORTANCE_HIGH)
        // 添加静音
        channel.setSound(null, null)

        notificationManager.createNotificationChannel(channel)
    }


    /**
     * Posts the tip decision instead of returning it; postValue lets this run off the main thread.
     */
    override fun checkNotificationEnabled() {
        // 首次安装无需理会通知权限
        val settingService = Axis.getService(SettingService::class.java)
        val isFirstInstall = settingService?.isFirstInstall()
        if (isFirstInstall == true) {
            TaggedLog.error(TAG, "首次启动无需理会通知权限")
            needShowTipsLiveData.postValue(false)
            return
        }

        // 检测通知权限设置
        if (NotificationSettingsHelper.isNotificationEnabled()) {
            TaggedLog.info(TAG, "已开启通知权限")
            setNotificationEnabledCache(true)
            needShowTipsLiveData.postValue(false)
            return
        }

        // Permission is off: the cache is set to false, and the tip is shown only if the stored
        // flag (default true) still allows it.
        setNotificationEnabledCache(false)
        val isNeedShow = isNotificationTipsNeedShow()
        TaggedLog.info(TAG, "是否需要提示: $isNeedShow")
        needShowTipsLiveData.postValue(isNeedShow)
    }

    override fun checkReportPushClickEvent(url: String) {
        TaggedLog.info(TAG, "checkReportPushClickEvent url=$url")
        try {
            val uri = Uri.parse(url)
            // Both spellings are accepted; parsePayloadAction appends the lowercase one.
            var pushId: String? = uri.getQueryParameter("pushId")
            if (pushId.isNullOrEmpty()) {
                pushId = uri.getQueryParameter("pushid")
            }

            val platform = uri.getQueryParameter("platform")
            val channel = uri.getQueryParameter("channelType")
            val isMsgDataStr = uri.getQueryParameter("isMsgData")

            TaggedLog.info(TAG, "pushId: $pushId, platform: $platform, channelType: $channel")

            if (pushId.isNullOrEmpty() || platform.isNullOrEmpty() || channel.isNullOrEmpty()) {
                TaggedLog.info(TAG, "没有对应参数，不做点击上报")
                return
            }

            pushCallback.reportClickEvent(
                pushId.toLong(),
                pushId.toLong(),
                platform.toInt(),
                channel,
                isMsgDataStr,
                url
            )
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "上报失败")
        }
    }

    override fun clearAllPushes(context: Context) {
        // Does nothing before init. Inside init the flag is already set, so the main-process call
        // there does run.
        if (!isPushInitialized()) return
        // Runs 500 ms later on TaskExecutor. It resets the SDK badge and the launcher badge, then
        // clears notifications through the MiPush client on matching manufacturers or through
        // NotificationManagerCompat elsewhere.
        TaskExecutor.submitDelayed({
            BasePush.getInstance().clearBadgeCount()
            setHonorBadgeCount(context, 0)
            if (Build.MANUFACTURER.equals("Xiaomi", true)) {
                MiPushClient.clearNotification(context)
            } else {
                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.cancelAll()
            }
        }, 500L)
    }

    /**
     * Missing or empty cache gives a new empty map. Otherwise the stored JSON object is converted,
     * so keys are token types and values are tokens.
     */
    override fun getAllPushToken(): HashMap<String, *> {
        val tokenCache = PreferenceUtil.getString(KEY_PUSH_TOKEN_CACHE, "")
        return if (tokenCache.isNullOrEmpty()) {
            HashMap<String, Any?>()
        } else {
            val jsonObject = JSONObject(tokenCache)
            ObjectConvertUtils.toHashMap(jsonObject)
        }
    }

    override fun getActionUrlParams(action: String): Map<*, *> {
        return PushUtils.parseQuery(action)
    }

    override val needShowNotificationTipsObs: MutableLiveData<Boolean>
        get() = needShowTipsLiveData

    /**
     * Each query key is optional. If any value fails to convert (e.g. teamId=abc), everything
     * parsed so far is discarded and a default WatermarkMainParams is returned.
     */
    override fun getWatermarkMainParams(action: String): WatermarkMainParams {
        try {
            val params = WatermarkMainParams()

            val paramsQuery = PushUtils.parseQuery(action)
            val teamId = paramsQuery["teamId"]
            if (teamId != null) {
                params.teamId = teamId.toString().toLong()
            }
            val watermarkId = paramsQuery["watermarkId"]
            if (watermarkId != null) {
                params.watermarkId = watermarkId.toString().toLong()
            }
            val officialWatermarkId = paramsQuery["officialWatermarkId"]
            if (officialWatermarkId != null) {
                params.officialWatermarkId = officialWatermarkId.toString().toLong()
            }
            val watermarkType = paramsQuery["watermarkType"]
            if (watermarkType != null) {
                params.watermarkType = watermarkType.toString()
            }
            val watermarkLabel = paramsQuery["watermarkLabel"]
            if (watermarkLabel != null) {
                params.watermarkLabel = watermarkLabel.toString().toInt()
            }
            val jumpType = paramsQuery["jumpType"]
            if (jumpType != null) {
                params.jumpType = jumpType.toString().toInt()
            }
            return params
        } catch (e: Exception) {
            TaggedLog.error(TAG, "getWatermarkMainParams Exception:${e.message}")
        }
        return WatermarkMainParams()
    }

    /**
     * Returns false when this call did the setup and true when setup had already been claimed.
     */
    override suspend fun init(): Boolean {
        // The config read suspends, so it happens before the synchronized block, which cannot
        // contain a suspension point.
        val domain: String = AppConfigCenter.getStringAsync("push_config_url", "push-domain.example")
        TaggedLog.debug(TAG, "配置下发的域名：$domain")
        TaggedLog.info("PushService", "push init prepare")
        synchronized(this) {
            if (!isInitialized.compareAndSet(false, true)) {
                TaggedLog.info("PushService", "已经初始化过了")
                return true
            }
            TaggedLog.info("PushService", "push init start")
            // The fallback default is non-empty, so setDNSName runs on every first init.
            if (!domain.isNullOrEmpty()) {
                TaggedLog.info(TAG, "检测到域名有更新，设置新的域名: $domain")
                AppInfo.instance().setDNSName(RuntimeInfo.getAppContext(), domain)
            }
            createNotificationChannel()
            BasePush.getInstance().setTemplateConfig(getTemplateConfig())
            // The outline option is turned off in the test business environment.
            OptionConfig.instance().setOptInnerOnShow(false)
                .setOptDelayPush(0) //推送消息是否延迟处理
                .setOptScreenOn(true).setOptScreenUnLock(true) //是否点亮屏幕
                .setOptEnableOutline(!RuntimeInfo.isTestBizEnv())
                .setOptEnableTemplate(true).setOptTestModle(isSupported())
            YYPush.getInstance().init(RuntimeInfo.getAppContext(), PushTokenCallback(), pushCallback);
            // Only the main process replays the pending bind, clears old notifications and marks
            // the app as no longer on first start.
            if (RuntimeInfo.isMainProcess) {
                rebindAccountIfNeeded()
                clearAllPushes(RuntimeInfo.getAppContext())
                PreferenceUtil.setBooleanByResId(R.string.common_is_app_first_start, false)
            }
            Log.i(TAG, "PushServiceImpl: init push engine")
        }
        return false
    }

    override fun initSection() {
        Log.i(TAG, "PushServiceImpl: initSection ${RuntimeInfo.isMainProcess}")
        // Registers the same pushCallback instance that init passes to YYPush, and routes SDK logs
        // into TaggedLog.
        YYPushCallBackManager.getInstance().setPushCallback(pushCallback);
        BasePush.getInstance().setLogHandler { log -> onPushLogReceived(log) };
    }

    private fun onPushLogReceived(log: String?) {
        TaggedLog.info(TAG, "log receive: $log")
    }

    override fun isAttachedToOppo(): Boolean {
        // Substring match, ignoring case, of any of the three listed names against either
        // Build.BRAND or Build.MANUFACTURER.
        return (Build.BRAND.contains("OPPO", true) || Build.MANUFACTURER.contains(
            "OPPO",
            true
        ) || Build.BRAND.contains("oneplus", true) || Build.MANUFACTURER.contains(
            "oneplus",
            true
        ) || Build.BRAND.contains("realme", true) || Build.MANUFACTURER.contains(
            "realme",
            true
        ))
    }


    /**
     * Reports every cached token, passing the token value first and its type key second.
     */
    private fun reportTokensAfterLogin() {
        val tokenMap = getAllPushToken()
        TaggedLog.info(TAG, "登录后重新上报 token: $tokenMap")
        for (key in tokenMap.keys) {
            val value = tokenMap[key].toString()
            PushRepository.reportToken2(value, key)
        }
    }

    private fun setBindAccountState(uid: String, isBind: Boolean) {
        isAccountBound = isBind
        boundAccountUid = uid
    }

    /**
     * Returns the previous cached value and writes only on change. On a false-to-true change it
     * resets the need-show flag, so the tip can appear again if permission is later turned off.
     */
    private fun setNotificationEnabledCache(value: Boolean): Boolean {
        val oldValue = isNotificationCachedEnabled()
        if (oldValue == value) return oldValue
        PreferenceUtil.setBoolean(KEY_PUSH_NOTIFICATION_CACHED_ENABLED, value)
        if (value) {
            // 缓存更新为开启状态时，显示弹窗
            saveNotificationTipsNeedShow(true)
        }
        return oldValue
    }

    /**
     * Only for launchers that PushUtils.isHonorLauncher accepts. The count goes to the launcher's
     * badge provider through a content-resolver call, and any exception is logged and swallowed.
     */
    private fun setHonorBadgeCount(context: Context, count: Int) {
        try {
            if (PushUtils.isHonorLauncher(context)) {
                TaggedLog.error(TAG, "setHonorBadgeCount count:$count")
                val bundle = Bundle()
                bundle.putString("package", context.packageName)
                val camera2Service = Axis.getService(Camera2Service::class.java)
                bundle.putString("class", camera2Service?.getMainActivityName())
                bundle.putInt("badgenumber", count)
                context.contentResolver.call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge",
                    null,
                    bundle
                )
            }
        } catch (exection: Exception) {
            TaggedLog.error(TAG, "setHonorBadgeCount Exception:${exection.message}")
        }
    }

    /**
     * Replays a bind or unbind recorded before init. If no uid was recorded, nothing happens.
     */
    private fun rebindAccountIfNeeded() {
        if (boundAccountUid.isNullOrEmpty()) return
        TaggedLog.info(TAG, "PushServiceImpl: delay  initBindAccountStatusIfNeed ready")
        if (isAccountBound) {
            BasePush.getInstance().bindAccount(boundAccountUid, PLATFORM_ANDROID, "")
            reportTokensAfterLogin()
        } else {
            BasePush.getInstance().unBindAccount(boundAccountUid)
        }
    }

    override fun parsePayloadAction(msgID: Long, payload: ByteArray?, isMsgData: Int): String {
        var realAction: String = PushUtils.parseSkipLink(payload)
        TaggedLog.info(TAG, "parsePayloadAction: $realAction")

        realAction = if (realAction.indexOf("?") == -1) {
            "$realAction?pushid=$msgID"
        } else {
            "$realAction&pushid=$msgID"
        }
        // isMsgData is appended before JSON parsing, so it stays even if the payload is not JSON.
        if (!(payload == null || payload.isEmpty())) {
            try {
                realAction = "$realAction&isMsgData=$isMsgData"
                val obj = JSONObject(String(payload))
                // The check is a plain substring search, so "platform" anywhere in the link,
                // including a path, suppresses the append.
                if (!realAction.contains("platform") && obj.has("platform")) {
                    realAction =
                        "$realAction&platform=" + obj.optString("platform", "")
                }
                if (!realAction.contains("channelType") && obj.has("channelType")) {
                    realAction =
                        "$realAction&channelType=" + obj.optString(
                            "channelType",
                            ""
                        )
                }
            } catch (ex: Throwable) {
                TaggedLog.error(TAG, ex, "parse payload error")
            }
        }

        return realAction
    }

    override fun playAlarm(context: Context, workOrderAlarmType: Int): Int {
        TaggedLog.info(TAG, "语音播报类型: $workOrderAlarmType")
        // Types 1 through 7 map to bundled sounds. Any other type returns 0 and plays nothing.
        val resId: Int = when (workOrderAlarmType) {
            1 -> R.raw.outdoor_fire_channel_car_occupy_alarm
            2 -> R.raw.indoor_fire_channel_block_alarm
            3 -> R.raw.fire_smoke_alarm
            4 -> R.raw.electric_vehicle_enter_elevator_alarm
            5 -> R.raw.staff_leave_alarm
            6 -> R.raw.audio_workorder_new
            7 -> R.raw.audio_workorder_complete
            else -> 0
        }
        if (resId == 0) return 0
        PushSoundPlayer.init2(context).play(resId)
        return resId
    }

    override fun requestOppoNotificationPermission() {
        try {
            HeytapPushManager.requestNotificationPermission()
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "requestOppoNotificationPermission fail")
        }
    }

    override fun savePushToken(type: String, token: String) {
        // Read-modify-write of the whole cache: a type already present is overwritten, and other
        // types are kept.
        @Suppress("UNCHECKED_CAST")
        val todoToken = getAllPushToken() as HashMap<String, Any?>
        todoToken[type] = token
        PreferenceUtil.putString2(KEY_PUSH_TOKEN_CACHE, JSONObject(todoToken).toString())
    }

    override fun setAppForegroundFlg(isForeground: Boolean) {
        PushUtils.enabled = isForeground
    }

    override fun setVoidReminderFlag(value: Boolean) {
        PreferenceUtil.putBoolean2(KEY_PLAY_AUDIO_REMINDER, value)

        // The preference is written first, then the setting is reported on the IO dispatcher
        // without waiting.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val settingService = Axis.getService(SettingService::class.java)
            settingService?.reportWorkOrderVoiceReminder()
        }
    }

    @Synchronized
    override fun unBindAccount(uid: String) {
        // The token deletion runs before the init check, so it happens even when the unbind itself
        // is only recorded.
        PushRepository.deletePushToken(uid)
        if (isPushInitialized() && BasePush.getInstance().context != null) {
            val res = BasePush.getInstance().unBindAccount(uid);
            Log.i(TAG, "PushServiceImpl: unbind account in, res(0/success) = $res")
        } else {
            setBindAccountState(uid, false)
        }
    }

    override fun checkNeedPlaySound(workOrderId: Long): Boolean {
        return WorkOrderSoundRecordManager.removeWorkOrderId(workOrderId)
    }

    override fun isStartFromPush(intent: Intent): Boolean {
        // A launch counts as from push when its extras carry a non-empty "payload" string.
        val bundle = intent.extras
        val scheme = bundle?.getString("payload")
        return !scheme.isNullOrEmpty()
    }

    override fun isVoiceReminderFlag(): Boolean {
        // Defaults to true, so voice reminders are on until explicitly turned off.
        return PreferenceUtil.getBoolean(KEY_PLAY_AUDIO_REMINDER, true)
    }

    override fun openOppoNotificationSettings() {
        HeytapPushManager.openNotificationSettings()
    }

    override fun preInit(context: Context) {
    }

    private fun getTemplateConfig(): TemplateConfig {
        return templateConfigLazy.value
    }

    private fun isPushInitialized(): Boolean {
        return isInitialized.get()
    }

    private fun isNotificationCachedEnabled(): Boolean {
        return PreferenceUtil.getBoolean(KEY_PUSH_NOTIFICATION_CACHED_ENABLED, false)
    }

    private fun isNotificationTipsNeedShow(): Boolean {
        // Defaults to true: the tip is allowed until saveNotificationTipsNeedShow(false) is
        // stored.
        return PreferenceUtil.getBoolean(KEY_PUSH_NOTIFICATION_NEED_SHOW, true)
    }

    override fun saveNotificationTipsNeedShow(value: Boolean) {
        PreferenceUtil.setBoolean(KEY_PUSH_NOTIFICATION_NEED_SHOW, value)
    }

    companion object {
        private const val TAG = "PushServiceImpl"
        /**
         * Passed as the platform argument to every BasePush.bindAccount call.
         */
        private const val PLATFORM_ANDROID = 2
        /**
         * Stores the JSON object of push tokens, with the token type as the key and the token as
         * the value.
         */
        private const val KEY_PUSH_TOKEN_CACHE = "key_push_token_cache"
        private const val KEY_PUSH_NOTIFICATION_CACHED_ENABLED = "key_push_notification_cached_enabled"
        private const val KEY_PUSH_NOTIFICATION_NEED_SHOW = "key_push_notification_need_show"
        private const val KEY_PLAY_AUDIO_REMINDER = "key_push_play_audio_reminder"
    }
}
