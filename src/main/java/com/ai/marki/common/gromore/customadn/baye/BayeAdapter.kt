/*
 * Plugs the Mercury SDK into the splash-ad mediation layer as the Baye network: it reports its
 * preloader type and SDK version, and builds a new BayeSplashPreLoader for each preload.
 * initializeADN configures the SDK once. It is guarded by the inherited initialized flag and by
 * @Synchronized. It also installs a privacy controller that passes the OAID and location only when
 * personalized ads are turned on in settings. Both the first call and any repeat call end by
 * notifying waiters and invoking the callback with success.
 */
package com.ai.marki.common.gromore.customadn.baye

import android.content.Context
import android.location.Location
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdInitMediation
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import com.mercury.sdk.core.config.MercuryAD
import com.mercury.sdk.core.config.MercuryPrivacyController
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class BayeAdapter : SplashAdInitMediation() {

    override fun getPreLoaderType(): PreLoaderType = PreLoaderType.Baye

    override fun createPreloader(): ISplashPreloader {
        return BayeSplashPreLoader()
    }

    override fun getNetworkSDKVersion(context: Context): String {
        return MercuryAD.getVersion()
    }

    @Synchronized
    override fun initializeADN(
        context: Context, appId: String, appKey: String, initCallback: ((Boolean, String) -> Unit)?
    ) {
        if (!initialized.get()) {
            TaggedLog.info(adTag, "initiallizeADN start appId: ${appId}")
            AppLaunchTrace.recordPoints("ad_baye_init")
            MercuryAD.enableJNICall(false)
            // Uses the global runtime context instead of the context argument.
            MercuryAD.initSDK(RuntimeContext.getContext(), appId, appKey)
            MercuryAD.needPreLoadMaterial(true)
            MercuryAD.setSplashForceClose()
            MercuryAD.setDebug(RuntimeInfo.isDebuggable)
            MercuryAD.setMercuryPrivacyCustomController(object : MercuryPrivacyController() {

                override fun getDevOaid(): String? {
                    val settingService =
                        Axis.getService(SettingService::class.java)
                    // When the setting service is missing or personalized ads are off, a fixed
                    // string is returned instead of the real OAID.
                    return if (settingService == null || !settingService.isIndividuationADOpened) {
                        "000000"
                    } else {
                        StatisticManager.getOaid()
                    }
                }

                override fun getMLocation(): Location {
                    // Starts as an empty Location with no provider. The SDK gets 0,0 coordinates
                    // when personalization is off, when the lookup throws, or when no recent fix
                    // exists.
                    var mLocation = Location(null as String?)
                    try {
                        val settingService =
                            Axis.getService(SettingService::class.java)
                        if (settingService != null && settingService.isIndividuationADOpened) {
                            val location = Axis.getService(LocationService::class.java)?.recent()
                            // A null recent location falls back to 0.0 for each coordinate.
                            mLocation.latitude = location?.latitude ?: 0.0
                            mLocation.longitude = location?.longitude ?: 0.0
                        }
                    } catch (e: Exception) {
                        TaggedLog.error(adTag, "setPrivacyConfig getTTLocation Exception " + e.message)
                    }
                    return mLocation
                }
            })
            TaggedLog.info(adTag, "initiallizeADN end")
            AppLaunchTrace.endPoint("ad_baye_init")
            notifyInited()
            initCallback?.invoke(true, "")
            // The flag is set only after the callback returns. This is safe within this method
            // because the lock holds off a second caller until then.
            initialized.compareAndSet(false, true)
            // Registers this adapter with Sly, only on the first-init path.
            Sly.subscribe(this)
        } else {
            TaggedLog.info(adTag, "initiallizeADN already inited")
            // Repeat calls still report success and notify, so callers that arrive after init are
            // not left waiting.
            initCallback?.invoke(true, "")
            notifyInited()
        }
    }
}
