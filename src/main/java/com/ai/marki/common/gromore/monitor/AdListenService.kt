/*
 * Watches process foreground and background switches delivered as bus events and decides whether
 * to open the hot splash screen when the app returns to the foreground. On return it applies the
 * background ad-closing config, asks SplashAdManager to load a splash ad, waits 500 ms, then
 * checks both splash LiveData flags. Shared state links the calls: going to the background sets
 * deferred, and the foreground decision clears it. While deferred is set, observeSplashReady holds
 * its callback until the decision; otherwise it answers at once with hotSplashShown. register must
 * run before any events arrive.
 */
package com.ai.marki.common.gromore.monitor

import app.valvara.AdViewHelper
import android.text.TextUtils
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.event.ProcessLifecycle
import com.ai.marki.common.event.ProcessLifecycleChangeEvent
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.TopActivityManager
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

object AdListenService {
    private const val TAG = "AdListenService"

    /**
     * Starts true, so the first event counts as a switch only if it reports the background.
     */
    private var isForeground = true
    private var hotSplashShown = false
    private var deferred = false

    private var lastAction: String = ""
    private var lastForegroundTime: Long = 0

    /**
     * Only the latest callback is kept, and weakly, so a lambda with no other strong reference may
     * be collected and never called.
     */
    private var pendingCallback: WeakReference<(Boolean) -> Unit>? = null

    @MessageBinding(scheduler = 0)
    fun onProcessLifecycleChangeEvent(event: ProcessLifecycleChangeEvent) {
        val lastStatus = isForeground
        isForeground = event.lifecycle == ProcessLifecycle.FOREGROUND
        TaggedLog.info(TAG, "切换前后台: lastStatus: $lastStatus, currentStatus: $isForeground")
        // Only a real background-to-foreground change acts; repeated events with the same state
        // fall through both branches.
        if (!lastStatus && isForeground) {//切前台
            AppCoroutineScope.launch {
                val closeAdAllTime =
                    AppConfigCenter.getBooleanAsync("adr_close_ad_background", false)
                AdViewHelper.handleCloseAdOnBackground(closeAdAllTime)

                SplashAdManager.notifyLoadSplashAd(true) {

                    TaggedLog.info(
                        TAG,
                        "notifyLoadSplashAd: needShowHot: ${SplashAdManager.getNeedShowHotLiveData().value}"
                    )

                    AppCoroutineScope.launch {
                        delay(500) //延迟给 loadAdLiveData 和 needShowHotLiveData 时间
                        // The recorded action is passed on only if it is recent: with recordAction
                        // at 10000 ms, a check at 11500 keeps it, but one after 12000 yields an
                        // empty action.
                        val action = if (TextUtils.isEmpty(lastAction) || NtpClient.getNtpTime() > lastForegroundTime + 2000) {
                            ""
                        } else lastAction
                        //加载广告成功并且需要开屏唤醒，跳转到热启动界面
                        if (SplashAdManager.getLoadAdLiveData().value == true && SplashAdManager.getNeedShowHotLiveData().value == true) {
                            hotSplashShown = true

                            TopActivityManager.topActivity?.let {
                                Axis.getService(Camera2Service::class.java)?.toHotSplashActivity(it, action)
                            }

                            // Reports true after the navigation attempt even when there is no top
                            // activity to navigate from.
                            pendingCallback?.get()?.invoke(true)
                        }
                        else {
                            pendingCallback?.get()?.invoke(false)
                        }

                        // Cleared whatever the outcome, so later observeSplashReady calls are
                        // answered at once with hotSplashShown.
                        deferred = false
                    }
                }

            }

        } else if (lastStatus && !isForeground) {//切后台
            SplashAdShowRec.recordBackgroundTime()
            SplashAdManager.resetNeedShowHotLiveData()
            deferred = true
        }
    }

    fun register() {
        Sly.subscribe(this)
    }

    /**
     * hotSplashShown stays true across later foreground switches until this is called.
     */
    fun resetHotSplashShown() {
        hotSplashShown = false
    }

    fun recordAction(action: String) {//记录操作及时间
        lastAction = action
        lastForegroundTime = NtpClient.getNtpTime()
    }

    fun observeSplashReady(callback: (Boolean) -> Unit) {
        // Any callback already pending is replaced and will not be called.
        if (deferred) {
            pendingCallback = WeakReference(callback)
        } else {
            callback.invoke(hotSplashShown)
        }
    }
}
