/*
 * Loads, shows and tears down one interstitial ad at a time across Pangle full-screen video, Taku
 * and local ad types, and overlays feedback, free-tip and close buttons while the ad shows. loadAd
 * puts the ad wrapper into adSlotLiveData. showAd tags the ad with adCode and opens
 * InterstitialEmptyActivity, whose AdActivityShowEvent calls showInternal to attach the matching
 * listener and show the ad. Each show callback posts the status, schedules the button overlay and
 * the removal timers, and records the count. The close and click paths end through setBaiduAdSkip
 * or destroyAd, and fragmentActivityRef tracks the page the ad belongs to.
 */
package com.ai.marki.common.gromore.interstitialad

import app.valvara.AdViewHelper
import ad.wrapper.MarkiAdWrapper
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.R
import com.ai.marki.common.ad.local.LocalInterstiAd
import com.ai.marki.common.app.isActivityAlive
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.event.AdBitResultEvent
import com.ai.marki.common.event.AdType
import com.ai.marki.common.gromore.InterstitialEmptyActivity
import com.ai.marki.common.gromore.bannerad.PangleBannerAdLoader
import com.ai.marki.common.gromore.bean.AdActivityShowEvent
import com.ai.marki.common.gromore.bean.AdCloseEvent
import com.ai.marki.common.gromore.bean.CloseBtnStyle
import com.ai.marki.common.gromore.monitor.AdMonitor2
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.ai.marki.common.gromore.util.AdDismissEvent
import com.ai.marki.common.gromore.window.FloatingWindowManager
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.anythink.interstitial.api.ATInterstitial
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.BitmapUtil
import com.dralavo.log.Logger
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import com.ai.marki.common.util.GsonUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

/**
 * Subscribes to Sly in init and unsubscribes in onCleared, so onAdDismissEvent and
 * onAdActivityShow reach every live instance; adCode keeps one instance from showing another
 * instance's ad.
 */
class InterstitialAdViewModel : BaseViewModel(), LifecycleObserver {
    /**
     * Set by the first click of a show and cleared on each show and close; while it is true, any
     * further click counts as a repeat in recordAdClick.
     */
    internal var adClicked = false //广告是否已被点击

    /**
     * Read from remote config in init; until that coroutine finishes it stays false, so clicks
     * before then do not end the ad.
     */
    internal var closeAdOnClick = false //广告点击后立马关闭广告

    /**
     * Weak references to the dialogs holding the overlay buttons, so removeBtn can dismiss them
     * without holding them strongly.
     */
    private var adBtnDialog: WeakReference<Dialog?>? = null
    private var closeBtnDialog: WeakReference<Dialog?>? = null
    /**
     * Holds the 60-second button-removal runnable from the latest show; onCleared cancels it, and
     * the next show's 300 ms step cancels the previous one.
     */
    internal var removeBtnTask: Runnable? = null
    /**
     * Set by showInternal and cleared by the first show callback, so one showInternal adds to the
     * show count at most once, even if a show callback arrives twice.
     */
    internal var needReportShow = false
    /**
     * Reset to false by showInternal and set to true at the end of addCloseButton. The first
     * button setup after a show therefore enables the close button only when the adr_close_ad_btn
     * switch is on, while any later setup before the next showInternal enables it regardless of
     * the switch.
     */
    private var adShowPending = false //广告正在打开
    /**
     * NtpClient time of the last call to showAd that got past the 2-second throttle.
     */
    private var lastShowTime = 0L

    init {
        Sly.subscribe(this)
        AppCoroutineScope.launch {
            closeAdOnClick =
                AppConfigCenter.getBooleanAsync("adr_close_ad_click", false)
        }
    }

    private val noPauseAds = listOf("baidu", "baiduad", "gdt", "YLHbiding", "beiyead")
    /**
     * Current ad wrapper, set to null by destroyAd. It is written with postValue from loadAdInner,
     * postAdSlot and destroyAd, so .value read right after one of those calls may still return the
     * older wrapper.
     */
    val adSlotLiveData: MutableLiveData<MarkiAdWrapper<*>?> = MutableLiveData()

    /**
     * Last ad state, held as one of the AD_*_STATUS strings; the delayed button step reads it to
     * see whether the ad is still showing.
     */
    val adStatusLiveData: MutableLiveData<String> = MutableLiveData()


    /**
     * Ends the ad when the position's maximum show duration runs out; the show callbacks schedule
     * it, and the next show and onCleared cancel it.
     */
    val removeAdTask = Runnable {
        Logger.info(log_tag, "removeAdTask ShowMaxDuration")
        setBaiduAdSkip(true)
    }

    /**
     * Position used for duration, count, config and report lookups. setInterstitialPos sets it;
     * loadAd takes its own position argument and leaves this field unchanged.
     */
    var adPosition = InterstitialPos.INTERSTITIAL_ALBUM_SCROLL

    /** Per position, whether an interstitial may show now; read again by checkAdState. */
    val adStates: MutableLiveData<Map<InterstitialPos, Boolean>> = MutableLiveData()

    fun setInterstitialPos(pos: InterstitialPos) {
        adPosition = pos
    }

    /** Reads from the stored config and show record whether each position may show an ad now (VIP, count, interval). */
    fun checkAdState() {
        // associateWith gives every InterstitialPos value an entry, each holding whatever needShow
        // returns at this moment.
        adStates.value = InterstitialPos.values().associateWith { InterstitialAdShowRec.needShow(it) }
    }

    //穿山甲全屏视频广告监听
    private val fullScreenAdListener =
        object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            // Reads the ad through the live wrapper on each call, so it returns null once
            // destroyAd has cleared the wrapper's ad, or when the ad is not a TTFullScreenVideoAd.
            private fun getFullScreenAd(): TTFullScreenVideoAd? =
                adSlotLiveData.value?.ad as? TTFullScreenVideoAd

            // Click path: report, post the clicked status, count repeat clicks, and end the ad at
            // once when closeAdOnClick is on. The report uses an empty slot id when the mediation
            // info is missing.
            override fun onAdVideoBarClick() {
                Logger.info(log_tag, "Pangle聚合 广告点击 onAdClicked")
                val ad = getFullScreenAd()
                if (ad != null) {
                    SplashAdReporter.reportAdShow("pangle", 3, ad.mediationManager?.showEcpm?.slotId ?: "", 2)
                }
                adStatusLiveData.postValue(AD_CLICKED_STATUS)

                recordAdClick()

                if (closeAdOnClick) {
                    setBaiduAdSkip(closeAdOnClick) //点击后立即关闭广告
                }
            }

            // Main show handling for the Pangle type; the local listener below repeats the same
            // timer and overlay steps.
            override fun onAdShow() {
                val mediationManager = getFullScreenAd()?.mediationManager
                Logger.info(
                    log_tag,
                    "Pangle聚合 广告展示 onAdShow adn ${adSlotLiveData.value?.getAdnName()} ecpm ${adSlotLiveData.value?.getEcpm()}"
                )
                adStatusLiveData.postValue(AD_SHOW_STATUS)

                // This block cancels the removeBtnTask held before this show, not the 60-second
                // task assigned just below. The status is checked
                // again because the ad may have closed during the delay.
                val oldRemoveBtnTask = removeBtnTask
                // 300 ms after the show, clears any old buttons, adds the new overlay and runs the
                // wrong-page checks against whatever activity is on top by then.
                TaskExecutor.getMainHandler().postDelayed({
                    removeBtn()
                    if (oldRemoveBtnTask != null) {
                        TaskExecutor.getMainHandler().removeCallbacks(oldRemoveBtnTask)
                    }
                    if (adStatusLiveData.value == AD_SHOW_STATUS) { // delay需要判断是否展示中 更严谨
                        addFeedbackBtn()
                    }
                    checkAdShowingInWrongActivity()
                }, 300)
                removeBtnTask = Runnable {
                    Logger.info(log_tag, "removeBtnTask 时间到")
                    removeBtn()
                }
                if (removeBtnTask != null) {
                    // The buttons come down 60 s after the show even if the ad is still up. For
                    // example, a show at t=0 removes the buttons at t=60 s, while removeAdTask may
                    // end the ad earlier or later.
                    TaskExecutor.getMainHandler().postDelayed(
                        removeBtnTask!!,
                        60 * 1000L
                    )
                }
                // Cancels a max-duration timer left from an earlier show before a new one may be
                // scheduled, so at most one removeAdTask stays pending.
                TaskExecutor.getMainHandler().removeCallbacks(removeAdTask)

                // The value is in seconds: 15 schedules removeAdTask 15 000 ms later, while 0 or a
                // negative value leaves the ad without a time limit.
                val adShowMaxDuration =
                    InterstitialAdShowRec.getMaxShowDuration(adPosition)
                Logger.info(log_tag, "adShowMaxDuration $adShowMaxDuration s")
                if (adShowMaxDuration > 0) {
                    TaskExecutor.getMainHandler().postDelayed(
                        removeAdTask,
                        adShowMaxDuration * 1000L
                    )
                }
                // Called with the wrapper being shown; showInternal makes the same call again 2 s
                // after it starts the show.
                PreLoadInterstitialAdManager.clearAd(
                    adPosition,
                    adSlotLiveData.value
                )


                Logger.info(log_tag, "本地展示是否需要上报次数: $needReportShow")
                // Only the first show after showInternal adds to the count and reports the
                // fallback price comparison. A missing mediation ecpm defaults to "0", and a
                // missing slot id to an empty string.
                if (needReportShow) {
                    increaseCount(adPosition) //广告展示次数加一
                    SplashAdReporter.reportFallbackEcpm(
                        mediationManager?.showEcpm?.ecpm ?: "0",
                        mediationManager?.showEcpm?.slotId ?: "",
                        PreLoadInterstitialAdManager.getPrice(adPosition).toString(),
                        PreLoadInterstitialAdManager.getSlotId(adPosition),
                        2
                    )
                    needReportShow = false
                }

                // Reported on every show callback; this Pangle path sends key2 "1", while the
                // local path sends "3".
                StatisticManager.reportShow(
                    "170073",
                    mapOf(
                        "key1" to InterstitialPos.toKey(adPosition),
                        "key2" to "1",
                        "key7" to PangleBannerAdLoader.describeEcpm(mediationManager?.showEcpm),
                        "key8" to (mediationManager?.showEcpm?.slotId ?: ""),
                        "key11" to SplashAdSwitchConfig.getConfigValue()
                    )
                )

                // Clears the click flag so that the first click on this show is not counted as a
                // repeat.
                adClicked = false
                // Without mediation info there is no bidding result to post; the reports above
                // have already been sent.
                if (mediationManager == null) {
                    return
                }
                var ecpmInfo2: MediationAdEcpmInfo? = null
                // When there are at least two multi-bidding entries, the second one is posted
                // alongside the shown ecpm; with zero or one entry it stays null.
                if (mediationManager.multiBiddingEcpm.size >= 2) {
                    ecpmInfo2 = mediationManager.multiBiddingEcpm[1]
                }
                Sly.postMessage(
                    AdBitResultEvent(
                        AdType.INTERSTITIAL,
                        mediationManager.showEcpm,
                        ecpmInfo2
                    )
                )
            }

            // Close path: post the status, remove the buttons, report, destroyAd, and finally post
            // AdCloseEvent carrying the adCode that showAd assigned.
            override fun onAdClose() {
                Logger.info(log_tag, "Pangle聚合 广告关闭 onAdClose")
                adStatusLiveData.postValue(AD_DISMISS_STATUS)
                removeBtn()
                adClicked = false
                // Runs after the reporting below, so getFullScreenAd() still reads the ad before
                // setAd(null) is called on the wrapper.
                val ad = getFullScreenAd()
                if (ad != null) {
                    SplashAdReporter.reportAdShow("pangle", 1, ad.mediationManager?.showEcpm?.slotId ?: "", 2)
                }
                destroyAd()
                Sly.postMessage(AdCloseEvent(adCode))
            }

            override fun onVideoComplete() {
                Logger.info(log_tag, "Pangle聚合 广告播放完成 onVideoComplete")
            }

            // Skipping posts the status, removes the buttons and reports, but this callback does
            // not call destroyAd.
            override fun onSkippedVideo() {
                Logger.info(log_tag, "Pangle聚合 广告跳过 onSkippedVideo")
                adStatusLiveData.postValue(AD_SKIP_STATUS)
                removeBtn()
                val ad = getFullScreenAd()
                if (ad != null) {
                    SplashAdReporter.reportAdShow("pangle", 2, ad.mediationManager?.showEcpm?.slotId ?: "", 2)
                }
            }
        }

    /**
     * Taku ads are shown with this listener, which receives this view model.
     */
    private val atAdListener = TakuAdListener(this)

    //本地广告监听
    private val localAdListener: SplashAdListener = object : SplashAdListener {
        override fun onSplashAdShow(slotId: String, ecpm: Double, adnName: String) {
            Logger.info(log_tag, "Local 广告展示 onInterstitialAdShow adnName $adnName ecpm $ecpm")
            adStatusLiveData.postValue(AD_SHOW_STATUS)
            // Same overlay and timer flow as the Pangle onAdShow above. This path reports key2 "3"
            // and skips SplashAdReporter.reportFallbackEcpm.
            val oldRemoveBtnTask = removeBtnTask
            TaskExecutor.getMainHandler().postDelayed({
                removeBtn()
                if (oldRemoveBtnTask != null) {
                    TaskExecutor.getMainHandler().removeCallbacks(oldRemoveBtnTask)
                }
                if (adStatusLiveData.value == AD_SHOW_STATUS) { // delay需要判断是否展示中 更严谨
                    addFeedbackBtn()
                }
                checkAdShowingInWrongActivity()
            }, 300)
            removeBtnTask = Runnable {
                Logger.info(log_tag, "removeBtnTask 时间到")
                removeBtn()
            }
            if (removeBtnTask != null) {
                TaskExecutor.getMainHandler().postDelayed(
                    removeBtnTask!!,
                    60 * 1000L
                )
            }
            TaskExecutor.getMainHandler().removeCallbacks(removeAdTask)

            val adShowMaxDuration =
                InterstitialAdShowRec.getMaxShowDuration(adPosition)
            Logger.info(log_tag, "adShowMaxDuration $adShowMaxDuration s")
            if (adShowMaxDuration > 0) {
                TaskExecutor.getMainHandler().postDelayed(
                    removeAdTask,
                    adShowMaxDuration * 1000L
                )
            }
            PreLoadInterstitialAdManager.clearAd(
                adPosition,
                adSlotLiveData.value
            )
            Logger.info(log_tag, "本地展示是否需要上报次数: $needReportShow")
            if (needReportShow) {
                increaseCount(adPosition) //广告展示次数加一
                needReportShow = false
            }

            StatisticManager.reportShow(
                "170073",
                mapOf(
                    "key1" to InterstitialPos.toKey(adPosition),
                    "key2" to "3",
                    "key7" to ecpm.toString(),
                    "key8" to slotId,
                    "key11" to SplashAdSwitchConfig.getConfigValue()
                )
            )
            adClicked = false
        }

        // A closeType of 1 is reported with code 3 and any other value with 1. The report uses the
        // slotId passed in, so it does not depend on the wrapper that destroyAd has just cleared.
        override fun onSplashAdClose(slotId: String, closeType: Int, adnName: String) {
            Logger.info(log_tag, "Local 广告关闭 onInterstitialAdClose")
            adStatusLiveData.postValue(AD_DISMISS_STATUS)
            removeBtn()
            adClicked = false
            destroyAd()
            SplashAdReporter.reportAdShow("local", if (closeType == 1) 3 else 1, slotId, 2)
            Sly.postMessage(AdCloseEvent(adCode))
        }

        // Same as the Pangle click path, but the report uses the slotId the local ad passes in.
        override fun onSplashAdClick(slotId: String, adnName: String) {
            Logger.info(log_tag, "Local 广告点击 onInterstitialAdClicked")
            adStatusLiveData.postValue(AD_CLICKED_STATUS)
            SplashAdReporter.reportAdShow("local", 3, slotId, 2)
            recordAdClick()

            if (closeAdOnClick) {
                setBaiduAdSkip(closeAdOnClick) //点击后立即关闭广告
            }
        }
    }


    //广告Code
    var adCode = ""
        /**
         * Set by showAd to the ad object's hashCode as a string, or to an empty string when there
         * is no ad. onAdActivityShow compares against it, and AdCloseEvent carries it.
         */
        private set

    /**
     * The first click of a show only sets the flag. Each later click reports a repeat with the
     * position index plus one, so index 2 reports 3.
     */
    internal fun recordAdClick() {
        if (adClicked) {
            //重复点击时上报
            SplashAdReporter.reportRepeatClick(InterstitialPos.toIndex(adPosition) + 1)
        } else {
            adClicked = true
        }
    }

    /**
     * Common teardown. destroy2, clearing ad and removeBtn act on the current wrapper at once,
     * while the null slot and the dismiss status are posted. Code that reads
     * adSlotLiveData.value?.ad right afterwards therefore sees null before the slot itself turns
     * null.
     */
    fun destroyAd() {
        Logger.error(log_tag, "destroyAd")
        adSlotLiveData.value?.destroy2()
        adSlotLiveData.value?.ad = null
        adSlotLiveData.postValue(null)
        removeBtn()
        adStatusLiveData.postValue(AD_DISMISS_STATUS)
    }

    /**
     * 广告按钮
     */
    fun addFeedbackBtn() {
        // Works on the topmost activity, which can differ from the recorded fragmentActivityRef
        // page; when there is no top activity, nothing is added.
        val activity = TopActivityManager.topActivity ?: return
        Logger.info(log_tag, "addBtn currentActivity ${activity.javaClass.name}")
        val topName = activity.javaClass.name
        // Refuses to draw over MainActivity unless MainActivity is also the recorded page the ad
        // belongs to.
        if (topName == MAIN_ACTIVITY
            && fragmentActivityRef?.get()?.javaClass?.name != topName
        ) {
            Logger.info(log_tag, "addBtn can not in MainActivity")
            return
        }

        // This dialog holds the feedback and free-tip actions, both bound to this activity.
        val dialog = InterstitialViewCreator.showInDialog(
            activity,
            InterstitialViewCreator.createAdButton(
                activity,
                adnName(),
                adPosition,
                { onFeedbackBtnClick(activity) },
                { onFreeTipBtnClick(activity) }
            )
        )
        adBtnDialog = WeakReference(dialog)
        // The close button is decided after async config reads, so it can appear later than the
        // feedback and free-tip button.
        AppCoroutineScope.launch { addCloseButton(activity) }
    }

    private suspend fun addCloseButton(activity: Activity) {
        val isAdPackage = AdViewHelper.isAdPackage(activity)
        val findDialogViews = AdViewHelper.findDialogViews(activity)
        val closeAdBtnSwitch = AppConfigCenter.getBooleanAsync("adr_close_ad_btn", false)
        val closeBtnEnabled = closeAdBtnSwitch || adShowPending
        val showCloseBtn =
            closeBtnEnabled && (isAdPackage || findDialogViews.isNotEmpty())
        TaggedLog.info(
            "InterstitialAdM_InterstitialAdViewModel",
            "addFeedbackBtn isAdActivity $isAdPackage adViewDialog: $findDialogViews showCloseBtn: $showCloseBtn"
        )

        if (showCloseBtn) { //Dialog 展示关闭按钮

            adCloseButtonView =
                WeakReference(
                    InterstitialViewCreator.createCloseButton(
                        activity,
                        adnName(),
                        view@{ v: View? ->
                            TaggedLog.error("InterstitialAdM_InterstitialAdViewModel", "closeBtn click")
                            setBaiduAdSkip(closeBtnEnabled)
                        }
                    )
                )
            val dialog = InterstitialViewCreator.showInDialog(
                activity,
                adCloseButtonView?.get(),
                Gravity.TOP or Gravity.END
            )
            // Positioning is best-effort: a failure is logged and the dialog is still kept. Offsets
            // are 28 dp and 68 dp from the top-end corner.
            try {
                dialog?.window?.setGravity(Gravity.TOP or Gravity.END)
                val wlp = dialog?.window?.attributes
                // Offsets are in dp converted to pixels and measured from the top-end corner set
                // just above.
                wlp?.x = SizeUtils.dp2px(28f)
                wlp?.y = SizeUtils.dp2px(68f)
                dialog?.window?.attributes = wlp
            } catch (e: Exception) {
                TaggedLog.error("InterstitialAdM_InterstitialAdViewModel", "closeBtn setGravity fail", e)
            }

            closeBtnDialog = WeakReference(dialog)
        } else {
            addCloseButtonV2(activity)
        }

        if (!adShowPending) {
            adShowPending = true
        }
    }

    /**
     * 广告关闭按钮
     */
    private fun addCloseButtonV2(activity: Activity) {
        // Any of these stops the coroutine without a button: an empty style config, no
        // interstitial style with btnShow set, or the intersti_close_btn_test_on function not
        // being effective. A parse or config exception is logged.
        AppCoroutineScope.launch {
            try {
                val jsonStr = AppConfigCenter.getStringAsync("ad_close_btn_style", "")
                if (jsonStr.isEmpty()) {
                    return@launch
                }
                val config = GsonUtils.fromJson(jsonStr, CloseBtnStyle::class.java)
                // Only the first matching style is used.
                val item = config?.styles?.firstOrNull {
                    it.adType == "interstitial" && it.btnShow
                } ?: return@launch
                if (!AdMonitor2.isFuncEffective("intersti_close_btn_test_on")) {
                    Logger.info(log_tag, "addCloseButtonV2 not effective")
                    return@launch
                }
                // The delay is item.timeDelay seconds, so 3 gives 3000 ms. The check inside drops
                // the button if the activity died or the ad was destroyed in the meantime.
                TaskExecutor.getMainHandler().postDelayed({
                    if (!activity.isActivityAlive() || adSlotLiveData.value?.ad == null) {
                        return@postDelayed
                    }
                    adCloseButtonView =
                        WeakReference(
                            InterstitialViewCreator.createComplainButton(
                                activity,
                                item
                            ) {
                                Logger.error(log_tag, "closeBtnV2 click")
                                SplashAdReporter.reportSplashClick(AdType.INTERSTITIAL)
                                setBaiduAdSkip()
                            }
                        )

                    var gravity = Gravity.BOTTOM or Gravity.END
                    // A position of 1 puts the button at the top-end; any other value keeps the
                    // bottom-end.
                    if (item.position == 1) {
                        gravity = Gravity.TOP or Gravity.END
                    }

                    val dialog =
                        InterstitialViewCreator.showInDialog(
                            activity,
                            adCloseButtonView?.get(),
                            gravity
                        )
                    try {
                        dialog?.window?.setGravity(gravity)
                        val params = dialog?.window?.attributes
                        params?.x = SizeUtils.dp2px(28f)
                        // The vertical offset comes from item.bottomMargin in dp, so 40 gives
                        // dp2px(40f) from the chosen edge.
                        params?.y = SizeUtils.dp2px(item.bottomMargin.toFloat())
                        dialog?.window?.attributes = params
                    } catch (e: Exception) {
                        Logger.error(log_tag, "closeBtn setGravity fail", e)
                    }
                    closeBtnDialog = WeakReference(dialog)


                }, item.timeDelay * 1000L)
            } catch (e: Exception) {
                Logger.error(log_tag, "addComplainBtn Exception:${e.message}")
            }
        }
    }

    /**
     * Ends the ad in three cases: the recorded page is gone or was never set; MainActivity is on
     * top while the recorded page is another class; or the recorded page is the album entry
     * activity while a FlutterTeamActivity is anywhere in the stack. Each match calls
     * setBaiduAdSkip, so more than one can fire in a single call.
     */
    internal fun checkAdShowingInWrongActivity() {
        if (fragmentActivityRef?.get()?.isActivityAlive() != true) {
            // 记录的页面已不存在时销毁广告
            setBaiduAdSkip()
        }
        val activity = TopActivityManager.topActivity
        if (activity != null) {
            Logger.info(log_tag, "checkAdShowingInWrongActivity currentActivity ${activity.javaClass.name}")
            val topName = activity.javaClass.name
            if (topName == MAIN_ACTIVITY
                && fragmentActivityRef?.get()?.javaClass?.name != topName
            ) {
                Logger.info(log_tag, "checkAdShowingInWrongActivity can not in MainActivity")
                setBaiduAdSkip()
            }
        }

        var hasFlutterTeamActivity = false
        // Walks the whole activity stack and stops at the first FlutterTeamActivity it finds.
        for (it in TopActivityManager.getAllActivityStack()) {
            Logger.info(log_tag, "act className ${it.javaClass.name}")
            if (it.javaClass.name == "com.ai.marki.team.flutter.FlutterTeamActivity") {
                hasFlutterTeamActivity = true
                break
            }
        }
        val fragmentActivityName = fragmentActivityRef?.get()?.javaClass?.name
        if (fragmentActivityName == "com.ai.marki.album.ns.entry.MarkiAlbumEntryActivity" && hasFlutterTeamActivity) {
            Logger.info(log_tag, "checkAdShowingInWrongActivity album ad show can not in com.ai.marki.album.ns.entry.MarkiAlbumEntryActivity")
            setBaiduAdSkip()
        }
    }

    /**
     * 广告展示次数加一
     * adPosition 广告位
     */
    internal fun increaseCount(
        adPosition: InterstitialPos
    ) {
        // The local record is updated at once. The business-config refresh runs afterwards on the
        // app scope, and this method does not catch its exceptions.
        InterstitialAdShowRec.increaseCount(
            adPosition
        )
        AppCoroutineScope.launch {
            increaseCountInner()
        }
    }

    /**
     * 会员去广告按钮点击事件
     */
    fun onFreeBarClick() {
        // Only logs, and only while an ad is present.
        if (adSlotLiveData.value?.ad == null) {
            return
        }
        val adName = adnName()
        Logger.info(log_tag, "聚合GroMore 会员去广告点击 onFreeBarClick,adnName=$adName,!noPauseAds.contains:${!noPauseAds.contains(adName)}")
    }

    /**
     * Preloads only when SDK init succeeded and the switch map holds true for this position; a
     * missing map or missing entry counts as off. Any exception is logged and the call returns
     * normally.
     */
    suspend fun preloadAd(
        activity: Activity,
        adPosition: InterstitialPos
    ) {
        try {
            if (!InterstitialAdManager.isAdSdkInitLoadSuccess()) {
                return
            }
            Logger.info(log_tag, "InterstitialViewModel 获取服务端广告开关")

            InterstitialAdManager.getBizAdConfig()

            val openSplash =
                getAdSwitchLiveData().value?.get(adPosition) == true

            if (openSplash) {
                PreLoadInterstitialAdManager.preload(
                    activity,
                    adPosition
                )
            }
        } catch (e: Exception) {
            Logger.error(log_tag, "IntersitialAdViewModel getBizInterstitialAdConfig Exception ${e.message}")
        }
    }

    // 标记广告跳过状态并销毁广告
    internal fun setBaiduAdSkip(enable: Boolean = true) {
        // adnName() is read here, before destroyAd runs, so the "baidu" comparison still sees the
        // current wrapper.
        AdViewHelper.setAdSkip(
            enable,
            adnName() == "baidu"
        )

        destroyAd()
    }

    /**
     * Each dialog is dismissed in its own try, so a failure with one still lets the other be
     * dismissed. A dialog that is gone or not showing only produces a log line, so repeated calls
     * do no harm.
     */
    fun removeBtn() {
        try {
            val dialog = adBtnDialog?.get()
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
                Logger.error(log_tag, "removeBtn adBtnDialog success")
            } else {
                Logger.error(log_tag, "removeBtn adBtnDialog is not showing")
            }
        } catch (e: Exception) {
            Logger.error(log_tag, "removeBtn adBtnDialog fail e ${e.stackTrace}")
        }

        try {
            val dialog = closeBtnDialog?.get()
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
                Logger.error(log_tag, "removeBtn closeBtnDialog success")
            } else {
                Logger.error(log_tag, "removeBtn closeBtnDialog is not showing")
            }
        } catch (e: Exception) {
            Logger.error(log_tag, "removeBtn closeBtnDialog fail e ${e.stackTrace}")
        }
    }

    /**
     * 广告去反馈界面
     */
    fun onFeedbackStart() {
    }

    /**
     * Weak reference to the close button view last created by addCloseButton or addCloseButtonV2.
     */
    private var adCloseButtonView: WeakReference<View?>? = null

    /**
     * Switch map from InterstitialAdManager, read by preloadAd; it is separate from adStates,
     * which checkAdState fills from InterstitialAdShowRec.
     */
    fun getAdSwitchLiveData(): LiveData<Map<InterstitialPos, Boolean>> {
        return InterstitialAdManager.getNeedShowLiveData()
    }

    /**
     * Uses postValue, so the new wrapper reaches .value later on the main thread, not at once.
     */
    fun postAdSlot(adSlot: MarkiAdWrapper<*>?) {
        this.adSlotLiveData.postValue(adSlot)
    }

    /**
     * Any position not listed gives "7"; INTERSTITIAL_ALBUM_CLICK and INTERSTITIAL_ALBUM_SCROLL
     * both give "9". This code is passed when toFreeTipPage opens the ad-removal detail page.
     */
    fun getPosCode(): String {
        var posCode = "7"
        when (adPosition) {
            InterstitialPos.INTERSTITIAL_PUZZLE ->
                posCode = "8"
            InterstitialPos.INTERSTITIAL_ALBUM_CLICK ->
                posCode = "9"
            InterstitialPos.INTERSTITIAL_ALBUM_SCROLL ->
                posCode = "9"
            InterstitialPos.INTERSTITIAL_IMAGE_EDIT ->
                posCode = "10"
            InterstitialPos.INTERSTITIAL_PIC_EDIT ->
                posCode = "13"
            else -> {}
        }
        return posCode
    }

    /**
     * Falls back to "unknown" when there is no wrapper or it returns no adn name.
     */
    private fun adnName(): String {
        return adSlotLiveData.value?.getAdnName() ?: "unknown"
    }

    @MessageBinding
    fun onAdDismissEvent(event: AdDismissEvent) {
        destroyAd()
    }

    fun getBizSplashAdConfig() {
        // Runs on viewModelScope; errors are logged inside getBizSplashAdConfigInner.
        viewModelScope.launch {
            getBizSplashAdConfigInner()
        }

    }

    private suspend fun getBizSplashAdConfigInner() {
        try {
            val adManager = InterstitialAdManager
            if (adManager.isAdSdkInitLoadSuccess()) {
                TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "InterstitialViewModel 获取服务端广告开关")
                adManager.getBizAdConfig()
            }
        } catch (e: Exception) {
            TaggedLog.error("InterstitialAdM_InterstitialAdViewModel", "InterstitialViewModel getBizSplashAdConfig Exception ${e.message}")
        }
    }

    /**
     * Unlike getBizSplashAdConfigInner, this has no SDK-init check and lets exceptions propagate.
     */
    private suspend fun increaseCountInner() {
        val adManager = InterstitialAdManager
        adManager.getBizAdConfig()
    }

    fun initAdSdk() {
        InterstitialAdManager.init(RuntimeInfo.sAppContext)
    }

    fun loadAd(
        activity: Activity,
        adPosition: InterstitialPos
    ) {
        // The coroutine is tied to viewModelScope. Whatever loadInterstitialAd returns replaces
        // adSlotLiveData.
        viewModelScope.launch {
            loadAdInner(activity, adPosition)
        }
    }

    /**
     * @param adPosition 广告位
     */
    private suspend fun loadAdInner(activity: Activity, adPosition: InterstitialPos) {
        // The view model's listener is passed on only on the Taku platform (it is a Taku listener);
        // otherwise the wrapper gets null.
        val atAdListener = if (SplashAdShowRec.isTakuPlatform()) this.atAdListener else null
        val mMarkiInterstitialAdListener = MarkiInterstitialAdListener(
            takuAdListener = atAdListener
        )
        val adResult = InterstitialAdManager.instance.loadInterstitialAd(
            activity,
            adPosition,
            mMarkiInterstitialAdListener
        )
        adSlotLiveData.postValue(adResult)
    }

    /**
     * Returns the path of a PNG showing the ad, or null when the activity is null, nothing can be
     * drawn, or saving fails.
     */
    fun captureAdScreenshot(activity: Activity?): String? {
        try {
            if (activity == null) {
                Logger.error("AdScreenShot", "InterstitialAd activity==null")
                return null
            }

            val adViewList = mutableListOf<View>()
            val hasWindow = FloatingWindowManager.hasSubWindows(activity)
            val allSubWindowViewList = FloatingWindowManager.getSubWindowViews(activity)
            Logger.info("AdScreenShot", "InterstitialAd hasFloatingWindow $hasWindow views ${allSubWindowViewList.size}")
            // A sub-window that is a ViewGroup is kept when AdViewHelper finds an ad view in it or
            // when it has no children; the content-view lookups only log.
            allSubWindowViewList.forEach {
                if (it is ViewGroup) {
                    val contentView = it.findViewById<ViewGroup?>(android.R.id.content)
                    Logger.info("AdScreenShot", "InterstitialAd hasFloatingWindow contentView ${contentView?.javaClass?.name} $contentView")
                    if ((contentView?.childCount ?: 0) > 0) {
                        val contentViewChild = contentView?.getChildAt(0)
                        Logger.info("AdScreenShot", "InterstitialAd hasFloatingWindow contentView child ${contentViewChild?.javaClass?.name} $contentViewChild")
                    }
                    val adView = AdViewHelper.findAdView(it)
                    if (adView == null && it.childCount != 0) {
                        Logger.info("AdScreenShot", "InterstitialAd findDialog 没找到广告View")
                    } else {
                        Logger.info("AdScreenShot", "InterstitialAd findDialog 找到了广告View $adView")
                        adViewList.add(it)
                    }
                }
            }
            Logger.info("AdScreenShot", "InterstitialAd findDialog 找到了广告${adViewList.size}个View ")
            // The first kept sub-window is captured; when none was kept, the activity's content
            // view is used.
            val view = adViewList.getOrNull(0) ?: activity.findViewById<View>(android.R.id.content)
            if (view != null) {
                Logger.warn("AdScreenShot", "InterstitialAd drawToBitmap")
                val bitmap = view.drawToBitmap()
                var path: String? = null
                // Saves only a bitmap that is non-empty and not recycled, into the cache temp
                // directory, named by System.currentTimeMillis(); a failed save leaves path null.
                if (bitmap.width > 0 && bitmap.height > 0 && !bitmap.isRecycled) {
                    val dir = AppCacheFileUtil.getCacheDir("temp")
                    if (dir != null && dir.exists()) {
                        path = dir.absolutePath + "/" + System.currentTimeMillis() + ".png"
                        if (!BitmapUtil.saveBitmap(bitmap, path, 100, Bitmap.CompressFormat.PNG)) {
                            path = null
                        }
                    }
                }
                Logger.warn("AdScreenShot", "InterstitialAd drawToBitmap width=${bitmap.width},height=${bitmap.height},path=$path")
                return path
            } else {
                Logger.error("AdScreenShot", "InterstitialAd view==null")
            }
        } catch (e: Exception) {
            Logger.error("AdScreenShot", "doInterstitialAdScreenShot fail", e)
        }
        return null
    }

    /**
     * Asks before sending a screenshot; FeedbackClickListener, which receives this view model,
     * handles the yes or no answer.
     */
    private fun onFeedbackBtnClick(activity: Activity) {
        if (!activity.isActivityAlive()) {
            Logger.warn("AdScreenShot", "InterstitialAd AlertDialog show toFeedback isActivityExist false")
            return
        }
        Logger.info("AdScreenShot", "InterstitialAd toFeedback dialog show")
        val dialog = CommonAlertDialog(activity, false, 0.85f)
        dialog.setTitleRes(R.string.common_willing_provide_screenshot_evidence)
        dialog.setContentRes(R.string.common_screenshot_complaints_only)
        dialog.setLeftTextRes(R.string.common_no)
        dialog.setRightTextRes(R.string.common_yes)
        dialog.setClickListener(FeedbackClickListener(activity, this))
        dialog.show()
    }

    /**
     * The screenshot is taken and the adn name read before setBaiduAdSkip ends the ad. The
     * feedback page opens 150 ms later with the screenshot path, and an empty or null path is left
     * out.
     */
    internal fun toFeedback(activity: Activity, withScreenshot: Boolean) {
        if (!activity.isActivityAlive()) {
            Logger.warn("AdScreenShot", "InterstitialAd click toFeedback isActivityExist false")
            return
        }
        val screenShotList = ArrayList<String>()
        if (withScreenshot) {
            val path = captureAdScreenshot(activity)
            if (!path.isNullOrEmpty()) {
                screenShotList.add(path)
            }
        }
        val adnName = adnName()
        setBaiduAdSkip(true)
        TaskExecutor.getMainHandler().postDelayed({ startFeedback(activity, adnName, screenShotList) }, 150)
    }

    /**
     * The buttons are removed after the jump attempt, even when it throws.
     */
    private fun startFeedback(activity: Activity, adnName: String, screenShotList: ArrayList<String>) {
        onFeedbackStart()
        try {
            Logger.info("AdScreenShot", "InterstitialAd click toFeedback")
            Axis.getService(FeedbackService::class.java)
                ?.toFeedback(activity, 5, adnName, 1, feedbackImgList = screenShotList)
        } catch (e: Exception) {
            Logger.error(log_tag, "ComplainBtn click, jump fail e ${e.stackTrace}")
        }
        removeBtn()
    }


    /**
     * Ends the ad first and opens the ad-removal page 150 ms later.
     */
    private fun onFreeTipBtnClick(activity: Activity) {
        setBaiduAdSkip(true)
        TaskExecutor.getMainHandler().postDelayed({ toFreeTipPage(activity) }, 150)
    }

    private fun toFreeTipPage(activity: Activity) {
        onFreeBarClick()
        try {
            val config = InterstitialAdShowRec.getAdConf(adPosition)
            // With a jump link, the target is the Flutter activity from TeamFlutterService or else
            // the recorded page; if neither exists, the method returns before removeBtn. Without a
            // link, toOneYuanAdRemovalDetailByEngine is called with getPosCode().
            if (config != null && !config.buttonJumpLink.isNullOrEmpty()) {
                val targetActivity: Activity =
                    Axis.getService(TeamFlutterService::class.java)?.getFlutterActivity()
                        ?: fragmentActivityRef?.get()
                        ?: return
                Router.navigate(targetActivity, config.buttonJumpLink)
            } else {
                Axis.getService(TeamFlutterService::class.java)
                    ?.toOneYuanAdRemovalDetailByEngine(activity, getPosCode())
            }
        } catch (e: Exception) {
            Logger.error(log_tag, "FreeTipBtn click, jump fail e ${e.stackTrace}")
        }
        removeBtn()
    }

    /**
     * Records the page, applies the throttle, then opens InterstitialEmptyActivity; the actual
     * show happens once that activity posts AdActivityShowEvent.
     */
    fun showAd(act: Activity) {
        //判断当前的activity是否为FragmentActivity
        rememberFragmentActivity(act)

        // Because of abs, a clock reading up to 2 s before lastShowTime also counts as too soon.
        // For example, last 10 000 and now 11 500 give a difference of 1 500, so the call returns
        // and lastShowTime stays 10 000.
        if (abs(NtpClient.getTime() - lastShowTime) < 2_000) {
            Logger.error(log_tag, "showAd too frequently")
            return
        }
        // Stamped before the readiness check, so a call with no ready ad still blocks showAd for
        // the next 2 s.
        lastShowTime = NtpClient.getTime()

        val adData = adSlotLiveData.value
        if (adData != null) {
            Logger.error(log_tag, "showAd y this${this.hashCode()} ad ${adData.hashCode()}")
            if (adData.isReady2()) {
                adCode = adSlotLiveData.value?.ad?.hashCode()?.toString() ?: ""
                InterstitialEmptyActivity.start(act, adCode)

            }
        }
    }

    /**
     * 记录当前的FragmentActivity
     */
    fun rememberFragmentActivity(mContext: Activity) {
        // Keeps the first recorded page while it is alive; a new FragmentActivity replaces it only
        // once the old one is dead, and other activity types are ignored.
        if (mContext is FragmentActivity) {
            val fragmentActivity = fragmentActivityRef?.get()
            if (fragmentActivity?.isActivityAlive() != true) {
                fragmentActivityRef = WeakReference(mContext)
            }
        }
    }

    private var fragmentActivityRef: WeakReference<FragmentActivity?>? = null

    /**
     * Runs in the host activity from AdActivityShowEvent. needReportShow and adShowPending are
     * reset before the show, so the show callback counts once and the close-button rule starts
     * over.
     */
    private fun showInternal(act: FragmentActivity) {
        val adData = adSlotLiveData.value
        if (adData != null) {
            val ad = adData.ad
            if (ad != null) {
                if (adData.isReady2()) {
                    Logger.error(log_tag, "showInternal inner")
                    needReportShow = true
                    adShowPending = false
                    // The ad type picks both the listener and the show call; an unknown type is
                    // only logged.
                    if (ad is TTFullScreenVideoAd) {
                        ad.setFullScreenVideoAdInteractionListener(fullScreenAdListener)
                        ad.showFullScreenVideoAd(act)
                    } else if (ad is ATInterstitial) {
                        ad.setAdListener(atAdListener)
                        ad.show(act)
                    } else if (ad is LocalInterstiAd) {
                        ad.setSplashAdListener(localAdListener)
                        ad.showAd(act)
                    } else {
                        Logger.error(log_tag, "showInterstitialFullAd TTFullScreenVideoAd is not ready this${this.hashCode()} ad ${ad.hashCode()}")
                    }
                } else {
                    Logger.error(log_tag, "showInterstitialFullAd TTFullScreenVideoAd is not ready this${this.hashCode()} ad ${ad.hashCode()}")
                }

                // 将下一个广告的加载时机放到两秒延迟后
                TaskExecutor.getWorkHandler().postDelayed(
                    {
                        PreLoadInterstitialAdManager.clearAd(
                            adPosition,
                            adSlotLiveData.value
                        )
                    }, 2000
                )
            }
        }
    }

    @MessageBinding
    fun onAdActivityShow(event: AdActivityShowEvent) {
        Logger.error(log_tag, "onAdActivityShow currentActivity ${fragmentActivityRef?.get()?.isDestroyed} finishing ${fragmentActivityRef?.get()?.isFinishing}")
        val fragmentActivityRecord = fragmentActivityRef?.get()
        if (fragmentActivityRecord?.isActivityAlive() != true) {
            Logger.error(log_tag, "onAdActivityShow activity not exit")
            event.activity.finish()
            return
        }
        if (event.adCode == adCode) {
            showInternal(event.activity)
        }
    }

    /**
     * Unsubscribes, removes the buttons and cancels the 60-second and max-duration timers before
     * destroyAd, so neither timer runs on this cleared instance.
     */
    override fun onCleared() {
        Sly.unSubscribe(this)
        removeBtn()
        if (removeBtnTask != null) {
            TaskExecutor.getMainHandler().removeCallbacks(removeBtnTask!!)
        }
        TaskExecutor.getMainHandler().removeCallbacks(removeAdTask)
        super.onCleared()
        destroyAd()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        if (owner is FragmentActivity) {
            fragmentActivityRef = WeakReference(owner)
        }
    }

    /**
     * The AD_*_STATUS constants are the values held in adStatusLiveData; MAIN_ACTIVITY is compared
     * by class name in addFeedbackBtn and checkAdShowingInWrongActivity.
     */
    companion object {
        private const val log_tag = "InterstitialAdM_InterstitialAdViewModel"
        private const val AD_SHOW_STATUS = "AD_SHOW_STATUS"
        private const val AD_DISMISS_STATUS = "AD_DISMISS_STATUS"
        private const val AD_CLICKED_STATUS = "AD_CLICKED_STATUS"
        private const val AD_SKIP_STATUS = "AD_SKIP_STATUS"
        private const val MAIN_ACTIVITY = "com.ai.marki.camera2.biz.MainActivity"
    }
}
