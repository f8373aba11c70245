/*
 * Reacts to process foreground and background changes, which arrive through Sly once register has
 * been called. On a return to the foreground it refreshes the background-ad setting and reloads a
 * splash ad. If that ad is ready and allowed, it opens the hot splash screen over the top
 * activity. On going to the background it notifies both splash managers.
 */
package com.ai.marki.common.gromore

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.event.ProcessLifecycle
import com.ai.marki.common.event.ProcessLifecycleChangeEvent
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.gromore.util.AdUtil
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppScopes
import com.ai.marki.common.util.TopActivityManager
import com.dralavo.log.Logger

import kotlinx.coroutines.launch

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class AdListenService {
    private val tag = "AdListenService"

    /**
     * This starts as true, so a first event reporting the foreground is not treated as a return
     * from the background.
     */
    private var foreground = true

    @MessageBinding(scheduler = 0)
    fun onProcessLifecycleChangeEvent(event: ProcessLifecycleChangeEvent) {
        val lastStatus = foreground
        foreground = event.lifecycle == ProcessLifecycle.FOREGROUND
        Logger.info(tag, "$lastStatus, currentStatus: $foreground")
        // Only real transitions act here: a repeated foreground or background event matches
        // neither branch.
        if (!lastStatus && foreground) {
            AppScopes.scope.launch {
                AdUtil.updateCloseAdInBackgroundMode(AppConfigCenter.getBoolean("adr_close_ad_background", false))
                SplashAdManager.loadSplashAd(true) {
                    Logger.info(tag, "notifyLoadSplashAd: needShowHot: ${SplashAdManager.needShowHot().value}")
                    // Both flags must be exactly true. A null value from either one counts as not
                    // ready, and no splash is shown.
                    if (SplashAdManager.splashAdReady().value == true && SplashAdManager.needShowHot().value == true) {
                        val top = TopActivityManager.getTopActivity()
                        if (top != null) {
                            val service = Axis.getService(Camera2Service::class.java)
                            service?.toHotSplashActivity(top)
                        }
                    }
                }
            }
        } else if (lastStatus && !foreground) {
            SplashAdShowRec.onEnterBackground()
            SplashAdManager.onEnterBackground()
        }

    }

    fun register() {
        Sly.subscribe(this)
    }
}
