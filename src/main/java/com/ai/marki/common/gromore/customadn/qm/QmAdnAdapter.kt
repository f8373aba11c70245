/*
 * Plugs the Qm ad SDK into the splash mediation layer. initializeADN sets up AiClkAdManager once,
 * with a custom control object that decides which device identifiers and location the SDK may
 * read, then reports success. Later calls skip SDK setup but still fire the callback and
 * notifyInited. Most getters in QmDeviceControl read the SettingService flag
 * isIndividuationADOpened at call time, and several also withhold data when
 * AboutApp.isGooglePlay() is true. The adapter also names its preloader type, builds a new
 * QmSplashPreLoader for each request and reports the SDK version.
 */
package com.ai.marki.common.gromore.customadn.qm

import android.content.Context
import android.content.pm.PackageInfo
import com.ai.marki.common.app.isSnapshotVersion
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdInitMediation
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import com.belviren.hiidostatis.inner.implementation.DeviceInfoUtil
import com.qumeng.advlib.api.AiClkAdManager
import com.qumeng.advlib.core.IQLocation
import com.qumeng.advlib.core.QMConfig
import com.qumeng.advlib.core.QMCustomControl
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class QmAdnAdapter: SplashAdInitMediation() {

    @Synchronized
    override fun initializeADN(context: Context, appId: String, appKey: String, initCallback: ((Boolean, String) -> Unit)?) {
        if (!initialized.get()) {
            TaggedLog.info(adTag , "initiallizeADN start appId: $appId")
            // Debug mode is on only for snapshot builds; identifier and location access is
            // delegated to the control built by createCustomControl.
            AiClkAdManager.getInstance().init(
                QMConfig.Builder().customControl(
                    createCustomControl()
                ).debug(RuntimeInfo.isSnapshotVersion).build(context))
            AiClkAdManager.getInstance().setPersonalRecommend(true)
            TaggedLog.info(adTag , "initiallizeADN end")
            notifyInited()
            // This path has no failure branch, so the callback always gets true with an empty
            // message.
            initCallback?.invoke(true, "")
            // The flag is set only after the callback returns, but the lock keeps other callers
            // out until then.
            initialized.compareAndSet(false, true)
            // Sly.subscribe runs only on this first-init path, so the adapter is subscribed once.
            Sly.subscribe(this)
        }else{
            TaggedLog.info(adTag , "initiallizeADN already inited")
            // Repeat calls still fire the callback and notifyInited, so late listeners are told
            // the SDK is ready.
            initCallback?.invoke(true,"")
            notifyInited()
        }
    }

    /**
     * A new control object is built on each call.
     */
    fun createCustomControl() : QMCustomControl {
        return QmDeviceControl()
    }
    override fun getPreLoaderType(): PreLoaderType {
        return PreLoaderType.Qm
    }

    override fun createPreloader(): ISplashPreloader {
        return QmSplashPreLoader()
    }

    override fun getNetworkSDKVersion(context: Context): String {
        return  AiClkAdManager.getSdkVersion()
    }

    /**
     * Each getter re-reads the settings at call time, so a change to the personalised-ads switch
     * applies to the SDK's next query. A missing SettingService counts as switched off.
     */
    class QmDeviceControl : QMCustomControl() {
        /**
         * On Google Play this returns null. Elsewhere it returns the Android ID only when
         * personalised ads are on, and null otherwise.
         */
        override fun getAndroidId(): String? {
            return if (AboutApp.isGooglePlay()) {
                null
            } else {
                if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                    DeviceInfoUtil.getAndroidId(RuntimeContext.getApplication())
                } else null
            }
        }

        /**
         * Same gating as getAndroidId, but it returns an empty string instead of null when
         * blocked.
         */
        override fun getDevImei(): String? {
            return if (AboutApp.isGooglePlay()) {
                ""
            } else {
                if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                    DeviceInfoUtil.getImei(RuntimeContext.getApplication())
                } else ""
            }
        }

        /**
         * There is no Google Play check here. When the switch is on, it returns the superclass
         * default.
         */
        override fun getDevImsi(): String? {
            return if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                super.getDevImsi()
            } else ""
        }

        override fun getMacAddress(): String? {
            return if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                DeviceInfoUtil.getMacAddress(RuntimeContext.getApplication())
            } else ""
        }

        override fun getOaid(): String? {
            return if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
                StatisticManager.instance.getOaid()
            } else ""
        }

        /**
         * This mirrors the gating in getAndroidId, so the flag and the value agree.
         */
        override fun isCanUseAndroidId(): Boolean {
            return if (AboutApp.isGooglePlay()) {
                false
            } else {
                Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false
            }
        }

        override fun isCanUsePhoneState(): Boolean {
            return if (AboutApp.isGooglePlay()) {
                false
            } else {
                Axis.getService(SettingService::class.java)?.isIndividuationADOpened ?: false
            }
        }

        /**
         * Each call returns a new empty list, which matches isCanUseAppList returning false.
         */
        override fun getAppList(): MutableList<PackageInfo> {
            return ArrayList()
        }

        /**
         * Returns a fixed map with one entry that the SDK reads as custom config.
         */
        override fun getCustomConfig(): Map<String, Any> {
                return mapOf("lt_bt" to "1")
        }

        /**
         * A new provider is returned on each query.
         */
        override fun getQLocation(): IQLocation {
            return QmLocationProvider()
        }

        override fun isCanUseAppList(): Boolean {
            return false
        }

        override fun isCanUseBootId(): Boolean {
            return false
        }

        override fun isCanUseOaid(): Boolean {
            return Axis.getService(SettingService::class.java)
                ?.isIndividuationADOpened ?: false
        }

        /**
         * Location is read lazily on each getter call. The getter returns 0.0 when the switch is
         * off, when LocationService is missing, when there is no recent fix, or when an exception
         * is thrown.
         */
        class QmLocationProvider : IQLocation {
            override fun getLatitude(): Double {
                return try {
                    if (Axis.getService(SettingService::class.java)
                            ?.isIndividuationADOpened == true
                    ) {
                        // Latitude and longitude each call recent() separately, so if the fix
                        // changes between the two calls they can come from different readings.
                        val location = Axis.getService(LocationService::class.java)
                            ?.recent()
                        location?.latitude ?: 0.0
                    } else 0.0
                } catch (e: Exception) {
                    TaggedLog.error("PangleAdInitializer", "setPrivacyConfig getTTLocation Exception " + e.message)
                    0.0
                }
            }

            override fun getLongitude(): Double {
                return try {
                    if (Axis.getService(SettingService::class.java)
                            ?.isIndividuationADOpened == true
                    ) {
                        val location = Axis.getService(LocationService::class.java)
                            ?.recent()
                        location?.longitude ?: 0.0
                    } else 0.0
                } catch (e: Exception) {
                    TaggedLog.error("PangleAdInitializer", "setPrivacyConfig getTTLocation Exception " + e.message)
                    0.0
                }
            }

            override fun getType(): Int {
                return 2
            }

        }
    }
}
