/*
 * Extension functions that connect a FragmentActivity to its rewarded ad view model and turn the
 * loaded ad into NotifyRewardedAdLoadedEvent messages on the Sly bus. initRewardAd resets the slot
 * for one position and sets InterstitialAdManager to post sticky data. It then observes that
 * position's ad LiveData and posts one outcome per non-null emission: a failure for errors or an
 * unready ad, and success only after AdListenService says no splash wait is needed. showRewardAd
 * gets the same activity-scoped view model through viewModels(), so it shows what that slot holds.
 */
package com.ai.marki.common.gromore.rewarded

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.event.NotifyRewardedAdLoadedEvent
import com.ai.marki.common.gromore.interstitialad.InterstitialAdManager
import com.ai.marki.common.gromore.monitor.AdListenService
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

fun FragmentActivity.initRewardAd(adPosition: RewardedPos, showOnLoaded: Boolean, loadNow: Boolean = true) {
    // viewModels() gives the one instance scoped to this activity, so this function and
    // showRewardAd work on the same model.
    val viewModel: RewardedAdViewModel by viewModels()
    val tag = "RewardedAdManager_${javaClass.simpleName}"
    viewModel.resetAd(this, adPosition.value)
    try {
        TaggedLog.w(tag, "页面 onCreate initAd,广告sdk初始化成功:" + InterstitialAdManager.isAdSdkInitLoadSuccess())
        InterstitialAdManager.setNeedPostStickyData(true)
        // The observer follows this activity's lifecycle; a null emission is only logged, so
        // listeners receive no event for it.
        viewModel.getAdLiveData(adPosition.value).observe(this) { ad ->
            TaggedLog.i(tag, "广告加载监听收到通知 mAdLiveData ad=$ad,gmBannerAd.isReady ${ad?.isReady2()}")
            if (ad == null) {
                TaggedLog.i(tag, "广告对象为空，返回")
                return@observe
            }
            // Failure is reported here only when the wrapper has no ad and errCode is non-empty;
            // an errCode with an ad present falls through to the readiness checks below.
            if (ad.ad == null && !ad.errCode.isNullOrEmpty()) {
                //广告失败，回调返回结果
                Sly.postMessage(NotifyRewardedAdLoadedEvent(adPosition.value, false, ad.errCode!!, ad.errMsg ?: ""))
                TaggedLog.i(tag, "广告加载失败，返回")
                return@observe
            }
            // For this errCode a ready ad still goes on to the success path, while an unready one
            // posts failure with that code and message and returns before the generic not-ready
            // check.
            if (ad.errCode == "-12345") {
                TaggedLog.e(tag, "收到广告加载完成通知 超时且没有加载到广告")
                if (!ad.isReady2()) {
                    Sly.postMessage(
                        NotifyRewardedAdLoadedEvent(
                            adPosition.value,
                            false,
                            ad.errCode ?: "-1",
                            ad.errMsg ?: "广告加载超时"
                        )
                    )
                    TaggedLog.i(tag, "广告加载超时，返回")
                    return@observe
                } else {
                    TaggedLog.i(tag, "广告加载超时，但有可用广告已准备好，继续流程")
                }
            }
            // Catches any other unready ad, including one with no errCode, and reports it with the
            // fixed code "-1" and its own message.
            if (!ad.isReady2()) {
                Sly.postMessage(
                    NotifyRewardedAdLoadedEvent(
                        adPosition.value,
                        false,
                        "-1",
                        "广告未准备好"
                    )
                )
                TaggedLog.i(tag, "广告未准备好")
                return@observe
            }
            //需要展示热启动广告时回调失败，否则直接回调成功
            AdListenService.observeSplashReady { needWait ->
                if (needWait) {
                    TaggedLog.e(tag, "需要展示热启动广告，返回")
                    Sly.postMessage(
                        NotifyRewardedAdLoadedEvent(
                            adPosition.value,
                            false,
                            "-999",
                            "热启动广告展示中"
                        )
                    )
                    return@observeSplashReady
                }
                //不需等待，直接回调返回结果
                Sly.postMessage(NotifyRewardedAdLoadedEvent(adPosition.value, true))
            }
        }

        // Status messages for this position are only logged.
        viewModel.getMessageLiveData(adPosition.value).observe(this) { status ->
            TaggedLog.e(tag, "广告状态监听收到通知 mAdStatusLiveData $status")
        }
    } catch (e: Exception) {
        // Exceptions thrown while setting up the observers are logged and swallowed, so the
        // activity goes on without ad events.
        TaggedLog.e(tag, "initListener Exception ${e.message}")
    }
}

fun FragmentActivity.showRewardAd(adPosition: RewardedPos): Boolean {
    val viewModel: RewardedAdViewModel by viewModels()
    return viewModel.showAd(this, adPosition)
}
