/*
 * Singleton rewarded ad manager built on BaseAdManager. init registers the object with Sly and
 * then, on the main dispatcher, chooses a platform, creates and initialises the rewarded loader,
 * starts the Flutter team service and schedules a config fetch two seconds later. loadRewardedAd
 * passes requests to that loader with fixed timeouts. It returns null until the loader has been
 * assigned. Both config fetch variants just ask TeamFlutterService to reload the ad-free config,
 * and the login and team VIP handlers each run one.
 */
package com.ai.marki.common.gromore.rewarded

import android.app.Activity
import android.content.Context
import ad.wrapper.MarkiAdWrapper
import com.ai.marki.common.gromore.AdLoaderFactory
import com.ai.marki.common.gromore.AdTimeout
import com.ai.marki.common.gromore.AdType
import com.ai.marki.common.gromore.BaseAdManager
import com.ai.marki.common.gromore.IAdRewardedLoader
import com.ai.marki.common.gromore.MarkiRewardedAdListener
import com.ai.marki.common.gromore.PangleAdInitializer
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

object RewardedAdManager : BaseAdManager() {
    private val tag2 = "RewardedAdManager"
    override val tag: String
        get() = tag2
    /**
     * Stays null until the coroutine started in init assigns it, so any load before that yields
     * null.
     */
    private var adRewardedLoader: IAdRewardedLoader<*>? = null
    var initialized: AtomicBoolean = AtomicBoolean(true)

    /**
     * Both flags are only logged; the fetch is the same either way and is skipped when no
     * TeamFlutterService is registered.
     */
    override suspend fun getBizAdConfig(forceSync: Boolean, waitAsync: Boolean) {
        TaggedLog.i(
            tag,
            "getBizAdConfig,forceSync=$forceSync,waitAsync=$waitAsync"
        )
        /*需要同步拉取最新的产品配置*/
        val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
        if (teamFlutterService != null) {
            teamFlutterService.loadAdFreeConfig()
        }
    }

    /**
     * Works like getBizAdConfig; sendNotify is only logged.
     */
    override suspend fun getBizAdConfigAsync(sendNotify: Boolean) {
        TaggedLog.i(
            tag,
            "getBizAdConfigAsync,sendNotify=$sendNotify"
        )
        val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
        if (teamFlutterService != null) {
            teamFlutterService.loadAdFreeConfig()
        }
    }

    override fun init(context: Context) {
        // Runs at once on the calling thread, before the coroutine below creates the loader.
        Sly.subscribe(this)
        TaggedLog.i(tag, "RewardedAdManager init")
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            // Uses "Local" when SplashAdShowRec reports a white ad, otherwise the platform
            // recorded in SplashAdShowRec.
            val platform = if (SplashAdShowRec.isWhiteAd()) {
                "Local"
            } else {
                SplashAdShowRec.getAdPlatform()
            }
            // The cast assumes the factory returns a rewarded loader for AdType.REWARDED, and the
            // loader is initialised right after being stored.
            adRewardedLoader = AdLoaderFactory.createLoader(platform, AdType.REWARDED) as IAdRewardedLoader<*>
            adRewardedLoader?.init(context)
            //广告后台配置初始化
            Axis.getService(TeamFlutterService::class.java)
                ?.initFlutter(34)

            // The first config fetch runs 2000 ms after loader setup, back on the main dispatcher,
            // with BaseAdManager's default arguments.
            TaskExecutor.getMainHandler().postDelayed({
                AppCoroutineScope.appScope.launch(Dispatchers.Main) {
                    getBizAdConfig()
                }
            }, 2000L)
        }
    }

    suspend fun loadRewardedAd(
        activity: Activity,
        adPosition: RewardedPos,
        listener: MarkiRewardedAdListener?
    ): MarkiAdWrapper<*>? {
        // Called with the base default argument; the override below returns the same values every
        // time.
        val timeouts: AdTimeout = getConfigTimeout()
        return adRewardedLoader?.loadRewardedAd(
            activity,
            adPosition.value,
            timeouts,
            listener
        )
    }

    /**
     * isHotStart is ignored, so every load gets AdTimeout(4500L, 5000L).
     */
    override suspend fun getConfigTimeout(isHotStart: Boolean): AdTimeout {
        return AdTimeout(4500L, 5000L)
    }

    /**
     * SDK readiness is read from PangleAdInitializer's flag.
     */
    override fun isAdSdkInitLoadSuccess(): Boolean {
        return PangleAdInitializer.isSdkReady
    }

    /**
     * Refetches config with forceSync true on any login status change; the flag only shows up in
     * the log.
     */
    override suspend fun onLoginStatusChange(event: LoginStatusChangeEvent) {
        getBizAdConfig(true)
    }

    /**
     * Refetches config the same way after a team VIP activation.
     */
    override suspend fun onTeamVipActiveSuccess(event: TeamVipActiveSuccessEvent) {
        /*需要同步拉取最新的产品配置*/
        getBizAdConfig(true)
    }
}
