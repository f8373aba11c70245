/*
 * Reacts to Taku interstitial ad callbacks by updating an InterstitialAdViewModel: status strings
 * go to adStatusLiveData, reports go to SplashAdReporter and StatisticManager, and this listener
 * drives the model's feedback button and ad lifetime. A show schedules the button after 300 ms,
 * its removal after 60 s, and an optional forced close after a per-position maximum. A close
 * removes the button, clears the click flag and destroys the ad. The load, video and failure
 * callbacks only log.
 */
package com.ai.marki.common.gromore.interstitialad

import com.ai.marki.common.gromore.bean.AdCloseEvent
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.taku.TakuInterstitialAdLoader
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

/**
 * Taku interstitial ad callbacks for [InterstitialAdViewModel].
 */
class TakuAdListener(private val model: InterstitialAdViewModel) : ATInterstitialListener {
    override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
        TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "Taku 广告点击 onInterstitialAdClicked")
        model.adStatusLiveData.postValue("AD_CLICKED_STATUS")
        SplashAdReporter.reportAdShow(
            "taku",
            3,
            adInfo?.networkPlacementId ?: "",
            2
        )
        model.recordAdClick()
        // When closeAdOnClick is set, the skip call always receives true, since it only runs
        // inside this check.
        if (model.closeAdOnClick) {
            model.setBaiduAdSkip(model.closeAdOnClick)
        }
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
        TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "Taku 广告关闭 onInterstitialAdClose")
        model.adStatusLiveData.postValue("AD_DISMISS_STATUS")
        // Clears the feedback button and resets adClicked, then destroys the ad and posts an
        // AdCloseEvent carrying the model's adCode to Sly subscribers.
        model.removeBtn()
        model.adClicked = false
        model.destroyAd()
        SplashAdReporter.reportAdShow(
            "taku",
            1,
            adInfo?.networkPlacementId ?: "",
            2
        )
        Sly.postMessage(AdCloseEvent(model.adCode))
    }

    override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
        // Runs only when a slot is already held: it stores the shown ad's info on that slot and
        // posts the same object back so observers are notified again.
        model.adSlotLiveData.value?.apply {
            topAdInfo = adInfo
            model.adSlotLiveData.postValue(this)
        }
        TaggedLog.info(
            "InterstitialAdM_InterstitialAdViewModel",
            "Taku 广告展示 onInterstitialAdShow adnName ${adInfo?.networkName} ecpm ${adInfo?.ecpm}"
        )
        model.adStatusLiveData.postValue("AD_SHOW_STATUS")
        // Runs after 300 ms. The button is added only if the status is still shown, so a close in
        // between skips it. It also cancels the removeBtnTask that was held before this show, not
        // the 60-second task assigned below.
        val previousRemoveBtnTask = model.removeBtnTask
        TaskExecutor.getMainHandler().postDelayed({
            model.removeBtn()
            previousRemoveBtnTask?.apply {
                TaskExecutor.getMainHandler().removeCallbacks(this)
            }
            if (model.adStatusLiveData.value == "AD_SHOW_STATUS") {
                model.addFeedbackBtn()
            }
            model.checkAdShowingInWrongActivity()
        }, 300)
        // Replaces the stored task, while the 300 ms runnable above still holds the old one. The
        // new task removes the button 60 s after the show unless it is cancelled first.
        model.removeBtnTask = Runnable {
            TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "removeBtnTask 时间到")
            model.removeBtn()
        }
        model.removeBtnTask?.apply {
            TaskExecutor.getMainHandler().postDelayed(this, 60 * 1000L)
        }
        // Cancels any earlier forced-close timer before a new one may be scheduled, so an earlier
        // show's timer cannot close this ad early. A maximum of 8 s posts removeAdTask for 8000
        // ms; zero or a negative value schedules nothing.
        TaskExecutor.getMainHandler().removeCallbacks(model.removeAdTask)
        val adShowMaxDuration = InterstitialAdShowRec.getMaxShowDuration(model.adPosition)
        TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "adShowMaxDuration $adShowMaxDuration s")
        if (adShowMaxDuration > 0) {
            TaskExecutor.getMainHandler().postDelayed(
                model.removeAdTask,
                adShowMaxDuration * 1000L
            )
        }
        val preLoadAdManager = PreLoadInterstitialAdManager
        // Calls clearAd for this position with the current slot before the price and slot id below
        // are read.
        preLoadAdManager.clearAd(
            model.adPosition,
            model.adSlotLiveData.value
        )
        TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "本地展示是否需要上报次数: " + model.needReportShow)
        // The count increase and fallback eCPM report run only while needReportShow is true.
        // Setting it to false makes repeat show callbacks skip them until it is true again. A null
        // adInfo reports an eCPM of "0" and an empty placement id.
        if (model.needReportShow) {
            model.increaseCount(model.adPosition)
            SplashAdReporter.reportFallbackEcpm(
                adInfo?.ecpm?.toString() ?: "0",
                adInfo?.networkPlacementId ?: "",
                preLoadAdManager.getPrice(model.adPosition).toString(),
                preLoadAdManager.getSlotId(model.adPosition),
                2
            )
            model.needReportShow = false
        }
        // Sent on every show callback, unlike the gated block above; key1 maps adPosition through
        // InterstitialPos.toKey.
        StatisticManager.reportShow(
            "170073",
            mapOf(
                "key1" to InterstitialPos.toKey(model.adPosition),
                "key2" to "2",
                "key7" to TakuInterstitialAdLoader.formatEcpm(adInfo),
                "key8" to (adInfo?.networkPlacementId ?: ""),
                "key11" to SplashAdSwitchConfig.getConfigValue()
            )
        )
        model.adClicked = false
    }

    /**
     * A load failure only logs its code and description; nothing in the model changes here.
     */
    override fun onInterstitialAdLoadFail(adError: AdError?) {
        TaggedLog.info(
            "InterstitialAdM_InterstitialAdViewModel",
            "Taku 广告加载失败 onInterstitialAdLoadFail code:${adError?.code} desc: ${adError?.desc}"
        )
    }

    override fun onInterstitialAdLoaded() {
        TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "Taku 广告加载成功 onInterstitialAdLoaded")
    }

    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
        TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "Taku 广告视频播放完成 onInterstitialAdVideoEnd")
    }

    override fun onInterstitialAdVideoError(adError: AdError?) {
        TaggedLog.info(
            "InterstitialAdM_InterstitialAdViewModel",
            "Taku 广告视频播放错误 onInterstitialAdVideoError code ${adError?.code} desc: ${adError?.desc}"
        )
    }

    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
        TaggedLog.info("InterstitialAdM_InterstitialAdViewModel", "Taku 广告视频开始播放 onInterstitialAdVideoStart")
    }
}
