/*
 * Initializes the Pangle (TTAdSdk) mediation SDK once and supplies the config and privacy hooks
 * that the SDK consults. init hands off to the synchronized startInit, which uses two atomic flags
 * to turn away repeated or concurrent calls. It then builds a TTAdConfig from buildConfig,
 * getMediationConfig and createCustomController, and calls TTAdSdk.init and then start. The start
 * callback reports the result once and updates the flags, and it clears both flags on failure so
 * that a later call can retry. Location, device identifiers and OAID reach the SDK only when the
 * personalized-ad setting allows it, and a preference-driven A/B split on the last hdid character
 * picks the fallback segment.
 */
package com.ai.marki.common.gromore

import session.UserSession
import android.content.Context
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.app.isSnapshotVersion
import com.ai.marki.common.gromore.monitor.AdMonitor2
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.location.api.LocationService
import com.ai.marki.markihiido.api.IHiidoService
import com.ai.marki.setting.api.SettingService
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.belviren.hiidostatis.inner.implementation.DeviceInfoUtil
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * Pangle（穿山甲）广告 SDK 统一初始化入口。
 *
 * - 并发安全（避免重复初始化），并可通过 [isSdkReady] 查询是否已就绪
 * - 按 [SettingService] 的配置（如是否开启个性化广告）控制 SDK 可使用的设备信息
 */
object PangleAdInitializer {
    /**
     * Used both as the SDK app id and inside the asset name site_config_<id>.json that
     * getMediationConfig reads.
     */
    private const val PANGLE_APP_ID = "YOUR_PANGLE_APP_ID"

    // 使用原子变量确保线程安全，避免重复初始化
    private val initialized = AtomicBoolean(false)
    /**
     * Set while an init is in flight; whenever either this flag or initialized is true, startInit
     * returns without touching the SDK.
     */
    private val initializing = AtomicBoolean(false)

    /**
     * 初始化 Pangle 广告 SDK。
     *
     * 使用示例：
     * - 直接调用：PangleAdInitializer.init(context)
     * - 需要等待初始化成功回调时：PangleAdInitializer.init(context) { success -> /* handle */ }
     *
     * 该方法是“幂等”的：重复调用不会重复初始化；已就绪时立刻回调 true，初始化中立刻回调 false。
     */
    fun init(
        context: Context,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Forwards straight to startInit, so all locking and flag handling live there.
        startInit(context, callback)
    }

    /**
     * 当前是否已就绪。
     */
    val isSdkReady: Boolean
        get() = TTAdSdk.isSdkReady()


    /**
     * Assembles the TTAdConfig for TTAdSdk.init; getMediationConfig runs once here, so the asset
     * read and segment values are fixed at init time, while the controller's getters are answered
     * whenever the SDK calls them.
     */
    private fun buildConfig(context: Context): TTAdConfig {
        TaggedLog.info("PangleAdInitializer", "initialize buildConfig isIndividuationADOpened:${Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false}")
        return TTAdConfig.Builder()
            .appId(PANGLE_APP_ID)
            .appName("示例应用")
            .useMediation(true)
            .debug(RuntimeInfo.isSnapshotVersion)
            .themeStatus(0)
            .supportMultiProcess(false)
            .setMediationConfig(getMediationConfig(context))
            .setAgeGroup(0)
            .customController(createCustomController())
            .build()
    }

    /**
     * 真正的初始化实现。
     */
    @Synchronized
    private fun startInit(context: Context, callback: ((Boolean) -> Unit)?) {
        // Local flag captured by the start callback, so the caller's callback fires at most once
        // per startInit call, whichever branch reaches it first.
        var sync = false
        // @Synchronized makes this check and the initializing set below a single step, so two
        // threads cannot both get past it and start the SDK twice.
        if (initialized.get() || initializing.get()) {
            if (initializing.get()) {
                if (!sync) {
                    callback?.invoke(false)
                    sync = true
                }
                return
            } else {
                if (!sync) {
                    callback?.invoke(true)
                    sync = true
                }
                return
            }
        }
        TaggedLog.info("PangleAdInitializer", "穿山甲融合 initialize getBizSplashAdConfig ${Thread.currentThread().name}")
        // Marked before TTAdSdk.init, so any call arriving while init is still pending takes the
        // early-exit branch.
        initializing.compareAndSet(false, true)
        // In restricted mode the Baidu ad SDK's device-ID permission is switched off before any ad
        // SDK is initialized.
        if (AboutApp.isRestrictedMode()) {
            MobadsPermissionSettings.setPermissionReadDeviceID(false)
        }
        TaggedLog.info("PangleAdInitializer", "穿山甲融合 init start ${Thread.currentThread().name}")
        // Opens the launch-trace point ad_pangle_init, which success closes.
        AppLaunchTrace.recordPoints("ad_pangle_init")
        TTAdSdk.init(context, buildConfig(context))
        TaggedLog.info("PangleAdInitializer", "穿山甲融合 before start")
        // After init begins, the flags change only inside this callback.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun fail(code: Int, msg: String?) {
                TaggedLog.warn("PangleAdInitializer", "穿山甲融合 init fail:${TTAdSdk.isInitSuccess()},${Thread.currentThread().name}")
                if (!sync) {
                    callback?.invoke(false)
                    sync = true
                }
                // Both flags end false after a failure, so the next init call runs the whole
                // sequence again instead of being turned away.
                initialized.compareAndSet(true, false)
                initializing.compareAndSet(true, false)
            }

            override fun success() {
                TaggedLog.warn("PangleAdInitializer", "穿山甲融合 initialize ConfigCallback async success:${TTAdSdk.isInitSuccess()},${Thread.currentThread().name}")
                AppLaunchTrace.endPoint("ad_pangle_init")
                // The callback runs before the flags below change, so an init call made from
                // inside it still sees initializing set and gets false.
                if (!sync) {
                    callback?.invoke(true)
                    sync = true
                }

                // initialized is set before initializing is cleared, so there is no moment when
                // both are false that would let another call start a second initialization.
                initialized.compareAndSet(false, true)
                initializing.compareAndSet(true, false)
            }
        })
    }

    /**
     * Builds the mediation config from the optional local site config in assets plus the user
     * segment info sent to the mediation SDK.
     */
    private fun getMediationConfig(context: Context): MediationConfig {
        val customLocalConfig: JSONObject? = try {
            // Any failure, such as a missing asset or invalid JSON, is caught and yields null,
            // which is passed to setCustomLocalConfig as is.
            val customLocalConfigStr = FileUtil2.readAssetText(context, "site_config_$PANGLE_APP_ID.json")
            JSONObject(customLocalConfigStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val mediationConfigUserInfoForSegment = MediationConfigUserInfoForSegment().apply {
            userId = UserSession.getUid().toString()
            channel = AboutApp.getChannel()
            // Comes from useFallbackSegment, not shouldUseFallback, so when the all-on switch is
            // set this reports false even though shouldUseFallback returns true.
            val userFallback = useFallbackSegment()
            customInfos = mapOf(
                "use_fallback" to userFallback.toString(),
                "isWhiteAd" to if (SplashAdShowRec.isWhiteAd()) "1" else {
                    // When SplashAdShowRec does not mark a white ad, the value is the shaking-ad
                    // setting inverted: on (or a missing SettingService, which defaults to on)
                    // gives "0", and off gives "1".
                    val shakingADOpened = Axis.getService(SettingService::class.java)?.isShakingADOpened ?: true
                    if (shakingADOpened) "0" else "1"
                },
                "use_blocking" to "${AdMonitor2.isUseASegment("blocking_jump_test_on")}",
                "show_splash_btn" to "${AdMonitor2.isUseASegment("splash_close_btn_test_on")}",
                "show_intersti_btn" to "${AdMonitor2.isUseASegment("intersti_close_btn_test_on")}",
            )
            TaggedLog.info("PangleAdInitializer", "getMediationConfig userFallback $userFallback userInfo：$customInfos channel ${AboutApp.getChannel()}")
        }

        // ADN test mode follows RuntimeInfo.sDebuggable, which is separate from the snapshot check
        // that drives the SDK debug flag.
        return MediationConfig.Builder()
            .setPublisherDid(AboutApp.getDeviceId())
            .setOpenAdnTest(RuntimeInfo.sDebuggable)
            .setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment)
            .setCustomLocalConfig(customLocalConfig)
            .build()
    }

    // ====== AB 测试：配置优先 + 本地 hdid 末位 AB 兜底 ======

    /** 判断本地 hdid 末位是否命中 AB 测试：末位为奇数返回 true（由调用方叠加总开关） */
    private fun isFallbackTestOn(): Boolean {
        // The test switch is a stored preference; when it is false, the hdid is never looked up
        // and the result is false.
        val testOn = PreferenceUtil.getBoolean(KEY_FALLBACK_TEST_ON, false)
        TaggedLog.info("PangleAdInitializer", "getMediationConfig userFallback testFallback $testOn")
        if (!testOn) return false
        val hiidoService = Axis.getService(IHiidoService::class.java)
        // Parity is taken on the last character's code, not its digit value: '7' is 55 and hits,
        // '4' is 52 and misses, 'a' is 97 and hits; a null or empty hdid falls back to '1' (49),
        // so it always hits.
        val hdid = hiidoService?.hdid
        //没有 hdid 默认为奇数
        return (hdid?.lastOrNull() ?: '1').code % 2 == 1
    }

    /** 判断是否应走 fallback：总开关 || 均分group命中 */
    fun shouldUseFallback(): Boolean {
        // The all-on switch wins outright; otherwise the hdid split decides, e.g. with all-on
        // false, the test switch on and an hdid ending in '3', the result is true.
        val allOn = PreferenceUtil.getBoolean(KEY_FALLBACK_ALL_ON, false)
        TaggedLog.info("PangleAdInitializer", "getMediationConfig userFallback config allFallback $allOn")
        if (allOn) return true

        return isFallbackTestOn()
    }

    /** segment 使用：总开关直接 false；否则按均分 */
    fun useFallbackSegment(): Boolean {
        // Differs from shouldUseFallback only when the all-on switch is set: every user then takes
        // fallback, so the segment flag is false instead of true; otherwise both return the same
        // split result.
        val allOn = PreferenceUtil.getBoolean(KEY_FALLBACK_ALL_ON, false)
        TaggedLog.info("PangleAdInitializer", "getMediationConfig useFallbackSegment config allFallback $allOn")
        if (allOn) return false

        return isFallbackTestOn()
    }

    /**
     * Privacy hooks the SDK queries for device data; most getters share one gate: restricted mode
     * off and the personalized-ad setting true, where a missing SettingService counts as false.
     */
    private fun createCustomController() = object : TTCustomController() {

        override fun getTTLocation(): LocationProvider {
            return object : LocationProvider {
                override fun getLatitude(): Double {
                    try {
                        // 如果用户开启了隐私开关，拉取地址信息
                        if (AboutApp.isRestrictedMode()) return 0.0

                        // Latitude is returned only when the setting is true; false, null, no
                        // recent location or any exception all yield 0.0.
                        Axis.getService(SettingService::class.java)?.isIndividuationADOpened?.let {
                            if (it) {
                                return Axis.getService(LocationService::class.java)?.recent()?.latitude ?: 0.0
                            }
                        }

                    } catch (e: Exception) {
                        TaggedLog.error("PangleAdInitializer", "setPrivacyConfig getTTLocation Exception ${e.message}")
                    }
                    return 0.0
                }

                override fun getLongitude(): Double {
                    try {
                        // 如果用户开启了隐私开关，拉取地址信息
                        if (AboutApp.isRestrictedMode()) return 0.0

                        // Same gating as getLatitude, returning 0.0 in every blocked or failing
                        // case.
                        Axis.getService(SettingService::class.java)?.isIndividuationADOpened?.let {
                            if (it) {
                                return Axis.getService(LocationService::class.java)?.recent()?.longitude ?: 0.0
                            }
                        }
                    } catch (e: Exception) {
                        TaggedLog.error("PangleAdInitializer", "setPrivacyConfig getTTLocation Exception ${e.message}")
                    }
                    return 0.0
                }
            }
        }

        override fun alist(): Boolean {
            return false
        }

        // Fixed privacy values that depend on neither restricted mode nor settings.
        override fun userPrivacyConfig(): Map<String, Any> {
            return mapOf(
                "installUninstallListen" to "0",
                "mcod" to "0",
                "uip" to "0"
            )
        }

        // Location, Wi-Fi state, phone state and Android ID permissions each repeat this same
        // gate, so changing the rule means editing every one of these overrides.
        override fun isCanUseLocation(): Boolean {
            return !AboutApp.isRestrictedMode() && (Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false)
        }

        override fun isCanUseWifiState(): Boolean {
            return !AboutApp.isRestrictedMode() && (Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false)
        }

        // Returns null when blocked, whereas getMacAddress below returns an empty string.
        override fun getAndroidId(): String? {
            if (!AboutApp.isRestrictedMode() && Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                return DeviceInfoUtil.getAndroidId(RuntimeContext.getContext())
            }
            return null
        }

        override fun getDevImei(): String? {
            if (!AboutApp.isRestrictedMode() && Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                return DeviceInfoUtil.getImei(RuntimeContext.getContext())
            }
            return null
        }

        // Gated only on the personalized-ad setting, without the restricted-mode check; an empty
        // string is returned when the setting is off or unknown.
        override fun getDevOaid(): String {
            return if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) StatisticManager.getOaid() else ""
        }

        override fun getMacAddress(): String {
            if (!AboutApp.isRestrictedMode() && Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                return DeviceInfoUtil.getLocalMacAddress(RuntimeContext.getContext())
            }
            return ""
        }

        // Builds a fresh MediationPrivacyConfig on each call rather than caching one.
        override fun getMediationPrivacyConfig(): IMediationPrivacyConfig {
            return getPrivacyConfig()
        }

        override fun isCanUsePhoneState(): Boolean {
            return !AboutApp.isRestrictedMode() && (Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false)
        }

        override fun isCanUseAndroidId(): Boolean {
            return !AboutApp.isRestrictedMode() && (Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false)
        }
    }

    /**
     * Mediation-level privacy answers; OAID permission follows the personalized-ad setting alone
     * and defaults to false.
     */
    private fun getPrivacyConfig() = object : MediationPrivacyConfig() {

        override fun isCanUseOaid(): Boolean {
            return Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false
        }

        // Always an empty list, so no installed-app list is supplied.
        override fun getCustomAppList(): List<String>? {
            val installApp = ArrayList<String>()
            return installApp
        }

        override fun getCustomDevImeis(): MutableList<String> {
            val customImeis = mutableListOf<String>()
            if (!AboutApp.isRestrictedMode() && Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                // When allowed, the list holds exactly one entry, with a null IMEI added as an
                // empty string; otherwise the list is empty.
                customImeis += DeviceInfoUtil.getImei(RuntimeContext.getContext()) ?: ""
            }
            return customImeis
        }
    }

    /**
     * Preference keys for the fallback checks: fallback_all_on feeds shouldUseFallback and
     * useFallbackSegment, and fallback_test_on gates the hdid split.
     */
    private const val KEY_FALLBACK_TEST_ON = "fallback_test_on"
    private const val KEY_FALLBACK_ALL_ON = "fallback_all_on"
}
