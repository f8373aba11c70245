/*
 * Connects a Flutter method channel named "com.ai.marki/adChannel" to the native banner,
 * interstitial and rewarded ad code, in both directions. Calls from Dart enter handleMethodCall,
 * which reads an argument map, picks an activity and replies through result; some branches reply
 * from a coroutine. In the other direction, the instance subscribes to Sly when it is built, and
 * its @MessageBinding handlers push ad load, show and close events back to Dart over the same
 * channel. Outbound calls go through the nullable channel, so they do nothing until
 * setBinaryMessenger has run. activityRef is written by "initRewardAd" and read first by
 * "loadRewarded" and "showRewarded".
 */
package com.ai.marki.team.flutter.channel

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.event.NotifyBannerAdCloseEvent
import com.ai.marki.common.event.NotifyBannerAdLoadEvent
import com.ai.marki.common.event.NotifyBannerAdShowEvent
import com.ai.marki.common.event.NotifyInterstitialAdLoadedEvent
import com.ai.marki.common.event.NotifyRewardedAdClosedEvent
import com.ai.marki.common.event.NotifyRewardedAdCompleteEvent
import com.ai.marki.common.event.NotifyRewardedAdLoadedEvent
import com.ai.marki.common.event.NotifyRewardedAdPlayStartEvent
import com.ai.marki.common.event.NotifyRewardedAdShowEvent
import com.ai.marki.common.gromore.bannerad.BannerAdManager
import com.ai.marki.common.gromore.bannerad.BannerAdShowRec
import com.ai.marki.common.gromore.bannerad.BannerAdViewModel
import com.ai.marki.common.gromore.bannerad.BannerPos
import com.ai.marki.common.gromore.interstitialad.InterstitialAdManager
import com.ai.marki.common.gromore.interstitialad.InterstitialAdViewModel
import com.ai.marki.common.gromore.interstitialad.InterstitialPos
import com.ai.marki.common.gromore.interstitialad.PreLoadInterstitialAdManager
import com.ai.marki.common.gromore.interstitialad.initInterstitialAd
import com.ai.marki.common.gromore.rewarded.RewardedAdViewModel
import com.ai.marki.common.gromore.rewarded.RewardedPos
import com.ai.marki.common.gromore.rewarded.initRewardAd
import com.ai.marki.common.gromore.rewarded.showRewardAd
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.protobuf.SeeAdFreeAdConf
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.platformview.bannerad.BannerAdVisibleEvent
import com.ai.marki.team.flutter.platformview.bannerad.FlutterTouchEvent
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class AdChannel : IFlutterChannel {
    /**
     * Stays null until setBinaryMessenger runs. Every outbound invokeMethod uses ?., so events
     * that arrive before then are dropped without error.
     */
    var channel: MethodChannel? = null
    /**
     * Held weakly so this channel object does not keep an activity alive. Only "initRewardAd" sets
     * it. Once it is cleared, the rewarded branches fall back to the host activity and then to the
     * top activity.
     */
    var activityRef: WeakReference<FragmentActivity>? = null

    /**
     * Asks Dart to run "loadRewardConfList" with an empty string argument. No result callback is
     * passed, so any reply from Dart is ignored.
     */
    fun loadAdFreeConfig() {
        TaggedLog.debug("AdChannel", "loadAdFreeConfig")
        channel?.invokeMethod("loadRewardConfList", "")
    }

    init {
        // Subscribing here means every instance receives the @MessageBinding events below from the
        // moment it is built, including events that arrive while channel is still null.
        Sly.subscribe(this)
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // Each call builds a new MethodChannel on the given messenger and replaces the previous
        // reference, so outbound events go only to the most recently bound messenger.
        channel = MethodChannel(
            binaryMessenger,
            "com.ai.marki/adChannel"
        ).also {
            it.setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }
    }

    /**
     * Dispatches on the method name. Unless a branch reads a different key, an ad position that is
     * missing or is not an Int becomes 0. Unknown names reach the empty else branch and never
     * touch result.
     */
    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        TaggedLog.debug(TAG, "setMethodCallHandler call.method=${call.method}")
        when (call.method) {
            "shouldShowBanner" -> {
                // Reads the LiveData value right after notifyLoadBannerAd. The answer therefore
                // shows whatever map is current at that moment, not the outcome of a load started
                // by this call.
                AppCoroutineScope.launch {
                    val arg = call.arguments as? Map<String, Any?>
                    // This branch reads the key "position", whereas the other branches read
                    // "adPosition". For example, {"position": 3} resolves to
                    // BannerPos.fromValue(3).
                    val adPosition = arg?.get("position") as? Int ?: 0
                    val pos = BannerPos.fromValue(adPosition)
                    BannerAdManager.instance.notifyLoadBannerAd()
                    val live = BannerAdManager.instance.getBannerAdLiveData().value
                    // The answer is false if the LiveData value is null, is not a map, or has no
                    // entry for pos.
                    val show = (live as? Map<BannerPos, Boolean >)?.get(pos) ?: false
                    result.success(show)
                }
            }

            "initInterstitial" -> {
                // When the top activity is not a FragmentActivity, this returns from
                // handleMethodCall before result is called.
                val activity = TopActivityManager.topActivity as? FragmentActivity
                    ?: return
                val arg = call.arguments as? Map<String, Any?>
                val position = arg?.get("adPosition") as? Int
                    ?: 0
                val pos = InterstitialPos.fromValue(position)
                val showOnLoaded = arg?.get("showOnLoaded") as? Boolean ?: false
                activity.initInterstitialAd(pos, showOnLoaded)
                // The reply only says whether the preload manager already holds an ad for pos at
                // this moment. It is true, for example, when an earlier "preloadInterstitial" has
                // filled it; it does not report the outcome of initInterstitialAd.
                result.success(PreLoadInterstitialAdManager.instance.getLiveData(pos).value != null)
            }

            "preloadInterstitial" -> {
                AppCoroutineScope.launch(Dispatchers.IO) {
                    val activity = TopActivityManager.topActivity as? FragmentActivity
                        ?: return@launch
                    val arg = call.arguments as? Map<String, Any?>
                    // viewModels gets the model from the activity's own store. Preloading and the
                    // later "showInterstitial" on the same activity therefore work with the same
                    // InterstitialAdViewModel instance.
                    val vm by activity.viewModels<InterstitialAdViewModel>()
                    val position = arg?.get("adPosition") as? Int
                        ?: 0
                    val pos = InterstitialPos.fromValue(position)
                    vm.preloadAd(activity, pos)
                }
            }

            "preloadBannerAd" -> {
                AppCoroutineScope.launch(Dispatchers.IO) {
                    val activity = TopActivityManager.topActivity as? FragmentActivity
                        ?: return@launch
                    val arg = call.arguments as? Map<String, Any?>
                    val topActivity = activity
                    val vm by topActivity.viewModels<BannerAdViewModel>()
                    val position = arg?.get("adPosition") as? Int
                        ?: 0
                    // Banner preloading passes the raw Int position, while the interstitial
                    // branches first convert it with InterstitialPos.fromValue.
                    vm.preloadBannerView(activity, position)
                }
            }

            "getAdFreeExpiryTime" -> {
                // Returns the expiry time of the current ad-free state. recordAdFreeConfig returns
                // the same field after it activates a config.
                result.success(IncentiveAdFreeManager.getAdFreeTimeInfo().expiryTime)
            }


            "notifyAdVisible" -> {
                // The arguments are cast without a check, so Dart must send a map for this call
                // and for "notifyTouchEvent".
                handleAdVisible(call.arguments as Map<String, Any?>, result)
            }

            "notifyTouchEvent" -> {
                handleTouchEvent(call.arguments as Map<String, Any?>, result)
            }

            "initRewardAd" -> {
                // The activity is looked up as the Flutter host activity first and the top
                // activity second. It is then remembered in activityRef so that loading and
                // showing later use the same activity and view model store.
                val activity = FlutterFactory.instance.getHostActivity()
                    ?: TopActivityManager.topActivity as? FragmentActivity
                    ?: return
                activityRef = WeakReference(activity)
                val arg = call.arguments as? Map<String, Any?>
                val pos = arg?.get("adPosition") as? Int ?: 0
                val rewardedPos = RewardedPos.fromValue(pos)
                val showOnLoaded = arg?.get("showOnLoaded") as? Boolean ?: false
                activity.initRewardAd(rewardedPos, showOnLoaded)
                // Always replies true once an activity is found. The real load outcome reaches
                // Dart later through "notifyRewardedLoaded".
                result.success(true)
            }

            "loadRewarded" -> {
                // 加载激励广告
                val activity = activityRef?.get()
                    ?: FlutterFactory.instance.getHostActivity()
                    ?: TopActivityManager.topActivity as? FragmentActivity
                    ?: return
                val arg = call.arguments as? Map<String, Any?>
                val adPosition = arg?.get("adPosition") as? Int
                    ?: 0
                val pos = RewardedPos.fromValue(adPosition)
                // The model comes from the chosen activity's store, so it is the same one
                // showRewardAd works with when "showRewarded" resolves the same activity.
                val vm by activity.viewModels<RewardedAdViewModel>()
                vm.loadAd(activity, pos)
                result.success(true)

            }

            "notifyInterstPageClose" -> {
                val activity = TopActivityManager.topActivity as? FragmentActivity
                    ?: return
                val adPosition = call.arguments.let {
                    (it as? Map<String, Any?>)?.let { it["adPosition"] as? Int }
                        ?: 0
                }
                val vm by activity.viewModels<InterstitialAdViewModel>()
                val pos = InterstitialPos.fromValue(adPosition)
                var needRemoveDialog = false
                // The dialog is removed only when the model's current position matches the
                // request. For example, if vm.adPosition is position 2 and Dart sends 3, nothing
                // is removed and the reply is false.
                if (vm.adPosition == pos) {
                    needRemoveDialog = true
                }
                if (needRemoveDialog) {
                    vm.removeBtn()
                }
                result.success(needRemoveDialog)
            }

            "recordAdFreeConfig" -> {
                recordAdFreeConfig(call, result)
            }

            "getRecordAdFreeConfig" -> {
                // Replies null when no config is active. Otherwise every numeric field is sent as
                // a string, under the same keys that recordAdFreeConfig reads back.
                val conf = IncentiveAdFreeManager.getActiveConf()
                if (conf == null) {
                    result.success(null)
                } else {
                    result.success(
                        mapOf(
                            "id" to conf.id.toString(),
                            "name" to conf.name,
                            "freeDuration" to conf.freeDuration.toString(),
                            "seeDuration" to conf.seeDuration.toString(),
                            "startTime" to conf.startTime.toString(),
                            "guideText" to conf.guideText,
                        )
                    )
                }
            }

            "showRewarded" -> {
                val top = TopActivityManager.topActivity
                // Compares only the simple class name of the top activity. On a match the ad is
                // not shown and Dart receives false.
                if (top?.javaClass?.simpleName == "ShareScreenshotDialog") {
                    TaggedLog.warn(TAG, "showRewarded: ShareScreenshotDialog is on top, skip showing rewarded ad")
                    result.success(false)
                    return
                }

                // Uses the same fallback order as "loadRewarded", but reuses the top activity read
                // above instead of reading it again.
                val activity = activityRef?.get()
                    ?: FlutterFactory.instance.getHostActivity()
                    ?: top as? FragmentActivity
                    ?: return
                val arg = call.arguments as? Map<String, Any?>
                val adPosition = arg?.get("adPosition") as? Int
                    ?: 0
                val pos = RewardedPos.fromValue(adPosition)
                val ret = activity.showRewardAd(pos)
                result.success(ret)
            }

            "showInterstitial" -> {
                val activity = TopActivityManager.topActivity as? FragmentActivity
                    ?: return
                val arg = call.arguments as? Map<String, Any?>
                val position = arg?.get("adPosition") as? Int
                    ?: 0
                val pos = InterstitialPos.fromValue(position)
                val vm by activity.viewModels<InterstitialAdViewModel>()
                // The ad is shown only if the model's slot LiveData holds a value. The reply,
                // however, reports the preload manager's state for pos and does not depend on
                // whether showAd ran.
                val canShow = vm.adSlotLiveData.value != null
                if (canShow) {
                    vm.showAd(activity)
                }
                result.success(
                    PreLoadInterstitialAdManager.instance.getLiveData(pos).value != null
                )
            }

            "getRemoveBtnInfo" -> {
                AppCoroutineScope.launch(Dispatchers.IO) {
                    val adPosition = call.arguments.let {
                        (it as? Map<String, Any?>)?.let { it["adPosition"] as? Int } ?: 0
                    }
                    val config = BannerAdShowRec.getAdConfig(BannerPos.fromValue(adPosition))

                    // The config is read on the IO dispatcher and the reply is sent from Main,
                    // because Flutter expects MethodChannel results on the platform main thread.
                    withContext(Dispatchers.Main) {
                        result.success(
                            mapOf(
                                "adPosition" to adPosition,
                                "removeAdText" to config?.buttonText,
                                "removeAdJumpLink" to config?.buttonJumpLink,
                            )
                        )
                    }
                }
            }

            "shouldShowInterstitial" -> {
                AppCoroutineScope.launch {
                    val pos = call.arguments.let {
                        InterstitialPos.fromValue((it as? Map<String, Any?>)?.get("adPosition") as? Int ?: 0)
                    }
                    val map = InterstitialAdManager.instance.getNeedShowLiveData().value
                    // The answer is false when the need-show map is null, is not a map, or has no
                    // entry for pos.
                    val show = (map as? Map<InterstitialPos, Boolean>)?.get(pos) ?: false
                    result.success(show)
                }
            }

            else -> {}
        }
    }

    /**
     * visible defaults to false. A missing or non-Int adPosition replies false and posts nothing.
     */
    fun handleAdVisible(arg: Map<String, Any?>, result: MethodChannel.Result) {
        val pos = arg.get("adPosition") as? Int
        val visible = arg.get("visible") as? Boolean ?: false
        pos ?: run {
            result.success(false)
            return
        }
        Sly.postMessage(BannerAdVisibleEvent(pos, visible))
        result.success(true)
    }

    /**
     * All five fields must be Int, and the first one that is missing or has another type ends the
     * call with false. For example, {adPosition:1, x:10, y:20, action:0} without pointerId replies
     * false and posts no event.
     */
    fun handleTouchEvent(arg: Map<String, Any?>, result: MethodChannel.Result) {
        val adPosition = arg.get("adPosition") as? Int
        adPosition ?: run {
            result.success(false)
            return
        }
        val x = arg.get("x") as? Int
        x ?: run {
            result.success(false)
            return
        }
        val y = arg.get("y") as? Int
        y ?: run {
            result.success(false)
            return
        }
        val action = arg.get("action") as? Int
        action ?: run {
            result.success(false)
            return
        }
        val pointerId = arg.get("pointerId") as? Int
        pointerId ?: run {
            result.success(false)
            return
        }
        // The constructor takes pointerId before action, which is the reverse of the order the
        // fields are read above.
        Sly.postMessage(
            FlutterTouchEvent(
                adPosition,
                x,
                y,
                pointerId,
                action
            )
        )
        result.success(true)
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Forwards a banner load result to Dart as a map with the position and the banner height.
     */
    fun onBannerLoadStatusChange(event: NotifyBannerAdLoadEvent) {
        channel?.invokeMethod(
            "notifyBannerLoaded",
            mapOf(
                "adPosition" to event.adPosition,
                "adHeight" to event.adHeight
            )
        )
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Unlike the other notifications, this sends the bare event.show value instead of a map.
     */
    fun onBannerShowStatusChange(event: NotifyBannerAdShowEvent) {
        channel?.invokeMethod(
            "notifyShowBanner",
            event.show
        )
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Tells Dart which banner position had its close control clicked.
     */
    fun onBannerClose(event: NotifyBannerAdCloseEvent) {
        channel?.invokeMethod(
            "notifyBannerCloseClick",
            mapOf(
                "adPosition" to event.adPosition
            )
        )
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * This is the asynchronous answer to "initRewardAd" and "loadRewarded". It carries success,
     * code and msg so Dart can tell a load failure from a success.
     */
    fun onRewardedLoaded(event: NotifyRewardedAdLoadedEvent) {
        channel?.invokeMethod(
            "notifyRewardedLoaded",
            mapOf(
                "adPosition" to event.adPosition,
                "success" to event.success,
                "code" to event.code,
                "msg" to event.msg
            )
        )
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Reports whether showing the rewarded ad succeeded, with the same fields as the load
     * notification.
     */
    fun onRewardedShow(event: NotifyRewardedAdShowEvent) {
        channel?.invokeMethod(
            "notifyRewardedShow",
            mapOf(
                "adPosition" to event.adPosition,
                "success" to event.success,
                "code" to event.code,
                "msg" to event.msg
            )
        )
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Sends the playback start time along with the position.
     */
    fun onRewardedPlayStart(event: NotifyRewardedAdPlayStartEvent) {
        channel?.invokeMethod(
            "notifyRewardedStart",
            mapOf(
                "adPosition" to event.adPosition,
                "timeMillis" to event.timeMillis,
            )
        )
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Sends only the position once the rewarded ad reports completion.
     */
    fun onRewardedComplete(event: NotifyRewardedAdCompleteEvent) {
        channel?.invokeMethod(
            "notifyRewardedComplete",
            mapOf(
                "adPosition" to event.adPosition,
            )
        )
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Sends the close time along with the position.
     */
    fun onRewardedClosed(event: NotifyRewardedAdClosedEvent) {
        channel?.invokeMethod(
            "notifyRewardedClose",
            mapOf(
                "adPosition" to event.adPosition,
                "timeMillis" to event.timeMillis,
            )
        )
    }

    @MessageBinding(
        scheduler = 0
    )
    /**
     * Sends the loaded interstitial position to Dart.
     */
    fun onInterstitialLoaded(event: NotifyInterstitialAdLoadedEvent) {
        channel?.invokeMethod(
            "notifyInterstitialLoaded",
            mapOf(
                "adPosition" to event.adPosition,
            )
        )
    }

    /**
     * Each numeric field goes through toString before it is parsed, so Dart may send either
     * numbers or numeric strings. For example, 30 and "30" both give freeDuration 30, and a
     * missing key gives 0.
     */
    fun recordAdFreeConfig(call: MethodCall, result: MethodChannel.Result) {
        val map = call.arguments as? Map<String, Any?>
        if (map != null) {
            val conf = SeeAdFreeAdConf.newBuilder().also {
                it.id = map["id"]?.toString()?.toLong() ?: 0
                it.name = map["name"]?.toString()
                it.freeDuration = map["freeDuration"]?.toString()?.toInt() ?: 0
                it.seeDuration = map["seeDuration"]?.toString()?.toInt() ?: 0
                it.startTime = map["startTime"]?.toString()?.toLong() ?: 0
                it.guideText = map["guideText"]?.toString()
            }.build() as SeeAdFreeAdConf
            // Activates the built config and replies with the expiry time it produces.
            // "getAdFreeExpiryTime" and "getRecordAdFreeConfig" can read that state back later.
            IncentiveAdFreeManager.activateConfig(conf).also {
                result.success(it.expiryTime)
            }
        } else {
            // Arguments that are not a map leave the ad-free state unchanged and reply null.
            result.success(null)
        }
    }

    companion object {
        private const val TAG = "AdChannel"
    }
}
