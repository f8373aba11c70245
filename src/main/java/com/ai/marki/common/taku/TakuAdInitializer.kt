/*
 * Sets up the Taku ad mediation SDK once per process, along with privacy settings for the Pangle,
 * GDT and Baidu adapters it drives. initialize is synchronized and guarded by two atomic flags. It
 * configures privacy first, then calls ATSDK.init and start, pushes a custom segment map, and
 * marks the object initialized before invoking the callback. The controller classes keep no copy
 * of settings: each getter re-reads AboutApp.isPrivacyRestricted and the personalization switch
 * from SettingService when the SDK asks. IMEI, MAC, location and Android ID are returned only
 * while personalization is on and privacy is unrestricted, while OAID depends on the switch alone.
 */
package com.ai.marki.common.taku

import android.content.Context
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.app.isSnapshotVersion
import com.ai.marki.common.gromore.PangleAdInitializer
import com.ai.marki.common.gromore.monitor.AdMonitor2
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.statistic.HiidoSdkWrapper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATUserDeviceInfo
import com.anythink.network.baidu.BaiduATCustomController
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.gdt.GDTATCustomController
import com.anythink.network.gdt.GDTATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import com.belviren.hiidostatis.inner.implementation.DeviceInfoUtil
import com.qq.e.comm.managers.setting.GlobalSetting
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 全局初始化 Taku SDK。
 */
object TakuAdInitializer {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this


    /**
     * 是否已完成初始化。
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Set for the duration of the setup body. The callback runs before this is cleared, and the
     * lock is re-entrant, so an initialize call made from inside the callback gets false.
     */
    private val initializing = AtomicBoolean(false)

    /**
     * 初始化 Taku SDK，callback 返回是否已完成初始化（正在初始化时返回 false）。
     */
    fun initializeChecked(context: Context, callback: ((Boolean) -> Unit)? = null) {
        // Forwards directly; the only difference from initialize is that the callback may be
        // omitted.
        initialize(context, callback)
    }

    /**
     * A second thread blocks here until the first finishes, then sees initialized and gets true
     * without repeating any SDK call.
     */
    @Synchronized
    fun initialize(context: Context, callback: ((Boolean) -> Unit)?) {
        // Early exit: in progress reports false, already done reports true.
        if (initialized.get() || initializing.get()) {
            if (initializing.get()) {
                callback?.invoke(false)
            } else {
                callback?.invoke(true)
            }
            return
        }
        TaggedLog.info(TAG, "Taku initialize getBizSplashAdConfig ${Thread.currentThread().name}")
        // Set before any SDK work so that re-entry during setup reports false instead of starting
        // a second init.
        initializing.compareAndSet(false, true)
        // Runs before ATSDK.init and start, so the personalization status, denied fields and
        // adapter controllers are already in place when the SDK starts.
        configurePrivacy(context)
        if (AboutApp.isPrivacyRestricted()) {
            // Under restriction Baidu is also told globally not to read the device ID, on top of
            // BaiduCustomController returning false.
            MobadsPermissionSettings.setPermissionReadDeviceID(false)
        }
        TaggedLog.info(TAG, "Taku init start ${Thread.currentThread().name}")
        AppLaunchTrace.recordPoints("ad_taku_init")
        // Turns off direct download for the Pangle adapter.
        TTATInitManager.getInstance().setIsOpenDirectDownload(false)

        ATSDK.init(context, "YOUR_TAKU_APP_ID", "YOUR_TAKU_APP_KEY")
        TaggedLog.info(TAG, "Taku before start")
        ATSDK.start()
        // Network debug logging, like the integration check below, is enabled only on snapshot
        // builds.
        ATSDK.setNetworkLogDebug(RuntimeInfo.isSnapshotVersion)
        // The test-mode device info result is only logged.
        ATSDK.testModeDeviceInfo(context) {
            logTestModeDeviceInfo(it)
        }
        // Segment values are pushed after start. setCustomMap is public, so it can be called again
        // later to refresh them.
        setCustomMap()
        TaggedLog.info(TAG, "Taku after start isCnSDK ${ATSDK.isCnSDK()}")
        if (RuntimeInfo.isSnapshotVersion) {
            ATSDK.integrationChecking(context)
        }
        AppLaunchTrace.endPoint("ad_taku_init")
        // Set before the callback, so the callback and any isInitialized call already see true.
        initialized.compareAndSet(false, true)
        TaggedLog.info(TAG, "Taku callback ${callback?.hashCode() ?: 0} invoke")
        callback?.invoke(true)
        initializing.compareAndSet(true, false)
    }

    private fun configurePrivacy(context: Context) {
        val settingService = Axis.getService(SettingService::class.java)
        // A missing SettingService counts as personalization off, which maps to status 2.
        val isIndividuation = settingService?.isIndividuationADOpened ?: false
        // 1：允许个性化广告，2：限制个性化广告
        ATSDK.setPersonalizedAdStatus(if (isIndividuation) 1 else 2)
        // These device fields are withheld from upload whatever the user settings are.
        ATSDK.deniedUploadDeviceInfo("android_id", "mac", "wifi_name", "imsi")

        // Local helpers, used for logging and for the OAID value below.
        fun getHiidoOaid() = HiidoSdkWrapper.oaid
        fun getOaid() = StatisticManager.oaid()
        TaggedLog.info(TAG, "setPrivacyConfig isIndividuationADOpened=$isIndividuation MkHiido.oaid=${getHiidoOaid()} statistics.oaid()=${getOaid()}")
        // GAID is always blank here. OAID and IMEI are filled from the helpers below.
        ATUserDeviceInfo().apply {
            devGaid = ""
            // Checks only the personalization switch, not privacy restriction. For example,
            // restricted with the switch on still yields the OAID.
            fun getDevOaid() = if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                val oaid = getOaid()
                TaggedLog.info(TAG, "getDevOaid oaid=$oaid")
                oaid
            } else {
                TaggedLog.info(TAG, "getDevOaid oaid is empty")
                ""
            }
            devOaid = getDevOaid()

            // Restriction is checked first, so a restricted device gets "" even with
            // personalization on.
            fun getDevImei(): String? = if (AboutApp.isPrivacyRestricted()) {
                ""
            } else {
                if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                    val imei = DeviceInfoUtil.getImei(RuntimeContext.context)
                    TaggedLog.info(TAG, "setPrivacyConfig getDevImei imei=$imei")
                    imei
                } else {
                    ""
                }
            }
            devImei = getDevImei()
        }

        // 穿山甲自定义
        TTATInitManager.getInstance().setTtCustomController(createCustomController())
        // GDT and Baidu are configured as part of the same privacy step, before init.
        initGdtConfig()
        initBaiduConfig()
    }

    /**
     * 打印测试设备的信息
     */
    private fun logTestModeDeviceInfo(result: String) {
        TaggedLog.info(TAG, "setPrivacyConfig testModeDeviceInfo result=$result")
    }

    /**
     * 初始化百度SDK自定义配置
     */
    private fun initBaiduConfig() {
        // The extra params are passed as the string "false", not as booleans.
        BaiduATInitManager.getInstance().setBDAdConfigBuilder(BDAdConfig.Builder().apply {
            putExtraParam("pk_change_rc", "false")
            putExtraParam("mi_market_rc", "false")
        })
        // The controller denies Baidu most device data (see BaiduCustomController).
        BaiduATInitManager.getInstance().setBaiduATCustomController(BaiduCustomController())
    }

    /**
     * 广点通SDK自定义配置
     */
    private fun initGdtConfig() {
        val convOptimizeInfo: MutableMap<String?, Boolean?> = HashMap()
        // The map holds a single entry, set to false.
        convOptimizeInfo["hieib"] = false

        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo)
        // 广点通配置
        GDTATInitManager.getInstance().setGDTATCustomController(GdtCustomController())
        // 关闭应用安装状态采集
        GlobalSetting.setEnableCollectAppInstallStatus(false)
    }

    /**
     * setTakuCustomMap
     */
    fun setCustomMap() {
        //@formatter:off
        val useFallback = PangleAdInitializer.useFallbackSegment().toString()

        // "1" when the splash record marks a white ad, or when SettingService exists and shaking
        // ads are off. Otherwise "0". For example, not a white ad and no service gives "0".
        val isWhiteAd: String
        if (SplashAdShowRec.isWhiteAd()) {
            isWhiteAd = "1"
        } else {
            val setting = Axis.getService(SettingService::class.java)
            isWhiteAd = if (setting != null && !setting.isShakingADOpened) "1" else "0"
        }

        // Every value is a string; boolean segment checks become "true" or "false" through
        // toString.
        val customMap = mapOf(
            "use_fallback"      to useFallback,
            "isWhiteAd"         to isWhiteAd,
            "use_blocking"      to AdMonitor2.isUseASegment("blocking_jump_test_on").toString(),
            "show_splash_btn"   to AdMonitor2.isUseASegment("splash_close_btn_test_on").toString(),
            "show_intersti_btn" to AdMonitor2.isUseASegment("intersti_close_btn_test_on").toString(),
        )
        //@formatter:on
        TaggedLog.info(TAG, "setTakuCustomMap customMap=$customMap")
        ATSDK.initCustomMap(customMap)
    }

    /**
     * 广点通自定义控制器
     */
    private class GdtCustomController : GDTATCustomController() {
        /**
         * Returns the base default unchanged.
         */
        override fun getAgreePrivacyStrategy(): Boolean {
            return super.getAgreePrivacyStrategy()
        }
    }

    // <editor-fold desc="配置默认接口实现">
    /**
     * 穿山甲隐私相关自定义配置，设备信息仅在开启个性化广告时提供。
     */
    private class TakuCustomController : TTCustomController() {
        /**
         * Location, phone state, Wi-Fi state and Android ID share one rule: restricted gives
         * false, otherwise the personalization switch, and a missing service gives false.
         */
        override fun isCanUseLocation(): Boolean {
            if (AboutApp.isPrivacyRestricted()) {
                return false
            }
            return Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false
        }

        /**
         * Returns a new provider on each call; the provider re-checks the rules whenever a
         * coordinate is read.
         */
        override fun getTTLocation(): LocationProvider {
            return TakuLocationProvider()
        }

        override fun isCanUsePhoneState(): Boolean {
            if (AboutApp.isPrivacyRestricted()) {
                return false
            }
            return Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false
        }

        /**
         * Denied cases return null, whereas getMacAddress returns "" when denied.
         */
        override fun getDevImei(): String? {
            if (!AboutApp.isPrivacyRestricted()) {
                if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                    return DeviceInfoUtil.getImei(RuntimeContext.context)
                }
            }
            return null
        }

        /**
         * Like the OAID in ATUserDeviceInfo, this ignores privacy restriction and follows only the
         * switch.
         */
        override fun getDevOaid(): String {
            return if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                StatisticManager.oaid()
            } else {
                ""
            }
        }

        override fun isCanUseWifiState(): Boolean {
            if (AboutApp.isPrivacyRestricted()) {
                return false
            }
            return Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false
        }

        override fun getMacAddress(): String {
            if (!AboutApp.isPrivacyRestricted()) {
                if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                    return DeviceInfoUtil.getMacAddress(RuntimeContext.context)
                }
            }
            return ""
        }

        override fun isCanUseAndroidId(): Boolean {
            if (AboutApp.isPrivacyRestricted()) {
                return false
            }
            return Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false
        }

        override fun getAndroidId(): String? {
            return if (!AboutApp.isPrivacyRestricted()) {
                if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                    DeviceInfoUtil.getAndroidId(RuntimeContext.context)
                } else {
                    null
                }
            } else {
                null
            }
        }

        override fun getMediationPrivacyConfig(): IMediationPrivacyConfig? {
            return createPrivacyConfig()
        }

        /**
         * Always false.
         */
        override fun alist(): Boolean {
            return false
        }

        /**
         * All three keys are fixed to "0".
         */
        override fun userPrivacyConfig(): Map<String, Any?> {
            return mapOf(
                "installUninstallListen" to "0",
                "mcod" to "0",
                "uip" to "0",
            )
        }

        /**
         * 自定义获取GPS接口
         */
        private class TakuLocationProvider : LocationProvider {
            /**
             * Returns 0.0 when restricted, when personalization is off, when either service is
             * missing, or when there is no recent location. An exception from the services is
             * logged and also yields 0.0.
             */
            override fun getLatitude(): Double {
                try {
                    if (AboutApp.isPrivacyRestricted()) {
                        return 0.0
                    }
                    if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                        return Axis.getService(LocationService::class.java)?.recent()?.latitude
                                ?: 0.0
                    }
                } catch (e: Exception) {
                    TaggedLog.error(TAG, "setPrivacyConfig getTTLocation Exception ${e.message}")
                }
                return 0.0
            }

            /**
             * Same rules and fallback as getLatitude, applied to longitude.
             */
            override fun getLongitude(): Double {
                try {
                    if (AboutApp.isPrivacyRestricted()) {
                        return 0.0
                    }
                    if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                        return Axis.getService(LocationService::class.java)?.recent()?.longitude
                                ?: 0.0
                    }
                } catch (e: Exception) {
                    TaggedLog.error(TAG, "setPrivacyConfig getTTLocation Exception ${e.message}")
                }
                return 0.0
            }
        }
    }

    /**
     * 百度自定义控制器：不允许读取应用列表、设备信息、位置、OAID、设备ID及运行中的应用
     */
    private class BaiduCustomController : BaiduATCustomController() {
        /**
         * Six permission getters are fixed to false; app update and storage defer to the base
         * class.
         */
        override fun getPermissionRunningApp(): Boolean {
            return false
        }

        override fun getPermissionOAID(): Boolean {
            return false
        }

        override fun getPermissionReadDeviceID(): Boolean {
            return false
        }

        override fun getPermissionLocation(): Boolean {
            return false
        }

        override fun getPermissionAppList(): Boolean {
            return false
        }

        override fun getPermissionDeviceInfo(): Boolean {
            return false
        }

        override fun getPermissionAppUpdate(): Boolean {
            return super.getPermissionAppUpdate()
        }

        override fun getPermissionStorage(): Boolean {
            return super.getPermissionStorage()
        }
    }

    /**
     * 聚合隐私配置，IMEI 与 OAID 仅在开启个性化广告时提供。
     */
    private class TakuPrivacyConfig : MediationPrivacyConfig() {
        /**
         * OAID use follows only the personalization switch; a missing service means false.
         */
        override fun isCanUseOaid(): Boolean {
            return Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false
        }

        override fun getCustomAppList(): List<String> {
            return mutableListOf()
        }

        /**
         * Returns an empty list or a single entry. A permitted device with no readable IMEI yields
         * [""], not an empty list.
         */
        override fun getCustomDevImeis(): List<String> {
            val devImeis: MutableList<String> = ArrayList()
            if (!AboutApp.isPrivacyRestricted()) {
                if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                    devImeis.add(DeviceInfoUtil.getImei(RuntimeContext.context) ?: "")
                }
            }
            return devImeis
        }
    }
    // </editor-fold>

    private fun createPrivacyConfig(): MediationPrivacyConfig {
        // A fresh instance is returned each time getMediationPrivacyConfig is called.
        return TakuPrivacyConfig()
    }

    private fun createCustomController(): TTCustomController {
        // Handed to the Pangle adapter in configurePrivacy before the SDK starts.
        return TakuCustomController()
    }

    const val TAG = "TakuAdInitializer"

    /**
     * 初始化状态。
     */
    fun isInitialized(): Boolean = initialized.get()
}
