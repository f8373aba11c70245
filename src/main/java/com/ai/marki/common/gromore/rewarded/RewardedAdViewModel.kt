/*
 * Keeps one LiveData of loaded ad wrappers and one of messages for each rewarded position, loads
 * ads through RewardedAdManager, shows them, and turns ad callbacks into Sly events. loadAd posts
 * the wrapper it gets into the LiveData for its position, and showAd later reads that value back
 * to decide which kind of ad to show. showAd also records currentPosition, and the shared listener
 * instances read that field when each callback fires. Events therefore carry whichever position
 * was shown last. Two callback paths exist: Taku SDK ads report through RewardVideoListener and
 * local ads through LocalRewardAdListener, and both emit the same event types.
 */
package com.ai.marki.common.gromore.rewarded

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.ad.local.rewarded.LocalRewardedAd
import com.ai.marki.common.event.NotifyRewardedAdClosedEvent
import com.ai.marki.common.event.NotifyRewardedAdCompleteEvent
import com.ai.marki.common.event.NotifyRewardedAdPlayStartEvent
import com.ai.marki.common.event.NotifyRewardedAdShowEvent
import com.ai.marki.common.gromore.MarkiRewardedAdListener
import com.ai.marki.common.gromore.OnRewardedAdLoadListener
import com.ai.marki.common.gromore.bannerad.PreviousAwareLiveData
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.gromore.splash.preload.RewardAdListener
import com.ai.marki.common.util.NtpClient
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import ad.wrapper.MarkiAdWrapper
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

class RewardedAdViewModel : BaseViewModel() {
    val tag = "RewardedAdManager_${RewardedAdViewModel::class.java.simpleName}"

    /**
     * Written only by showAd and read by every listener callback to tag its event. Callbacks that
     * arrive before any show report the free-ad position.
     */
    var currentPosition = RewardedPos.REWARDED_FREE_AD
    /**
     * Keyed by RewardedPos.value. Entries are created on demand by getMessageLiveData.
     */
    private var stringLiveDataMap: MutableMap<Int, MutableLiveData<String>> = mutableMapOf()
    /**
     * Keyed by RewardedPos.value. showAd reads this map directly, so it never creates entries.
     */
    var adLiveDataMap: MutableMap<Int, PreviousAwareLiveData<MarkiAdWrapper<*>?>> = mutableMapOf()

    /**
     * Stores a new instance on first request, so later calls for the same position return the same
     * LiveData. Observers attached before loadAd finishes still receive its result.
     */
    fun getAdLiveData(adPosition: Int): PreviousAwareLiveData<MarkiAdWrapper<*>?> {
        val liveData = adLiveDataMap[adPosition] ?: PreviousAwareLiveData()
        adLiveDataMap[adPosition] = liveData
        return liveData
    }

    fun getMessageLiveData(adPosition: Int): MutableLiveData<String> {
        val liveData = stringLiveDataMap[adPosition] ?: MutableLiveData()
        stringLiveDataMap[adPosition] = liveData
        return liveData
    }

    /**
     * postValue is delivered later on the main thread, while removeObservers runs at once.
     * Observers owned by this activity are detached before the null arrives and never see it. Only
     * observers whose lifecycle owner is this activity are removed.
     */
    fun resetAd(context: FragmentActivity, adPosition: Int) {
        getAdLiveData(adPosition).postValue(null)
        getAdLiveData(adPosition).removeObservers(context)
        getMessageLiveData(adPosition).postValue(null)
        getMessageLiveData(adPosition).removeObservers(context)
    }

    /**
     * Returns false when the position was never loaded, its value was reset to null, or the ad is
     * not ready. It also returns false when the ad is neither of the two supported types.
     */
    fun showAd(activity: Activity, adPosition: RewardedPos): Boolean {
        currentPosition = adPosition
        // A loadAd result that was posted but not yet dispatched is not visible here yet.
        val adWrapper = adLiveDataMap[adPosition.value]?.value
        TaggedLog.info(
            tag, "showAd adPosition=${adPosition.name} " +
                    "isReady ${adWrapper?.isReady2()} adWrapper=$adWrapper"
        )
        val ad = adWrapper?.ad
        // The Taku ad exposes readiness as a property and the local ad as a method. Each type is
        // checked and shown through its own API.
        if (ad is ATRewardVideoAd && ad.isAdReady) {
            TaggedLog.info(
                tag, "展示激励视频广告 showAd" +
                        " adPosition=${adPosition.name}"
            )
            ad.show(activity)
            return true
        } else if (ad is LocalRewardedAd && ad.isAdReady()) {
            TaggedLog.info(
                tag, "展示本地激励视频广告 showAd" +
                        " adPosition=${adPosition.name}"
            )
            ad.showAd(activity)
            return true
        }
        return false
    }

    /**
     * Load cancellation is only logged. No LiveData or event is updated.
     */
    class LoadListener(val viewModel: RewardedAdViewModel) : OnRewardedAdLoadListener {
        override fun onLoadCancel(adPosition: Int) {
            TaggedLog.info(
                viewModel.tag,
                "广告加载取消 onLoadCancel adPosition=${adPosition}"
            )
        }
    }

    /**
     * Translates Taku callbacks into Sly events: play start, play failure, close and reward. Load
     * success and failure are only logged, because loadAd gets its result from RewardedAdManager's
     * return value instead. No successful show event is posted on this path.
     */
    class RewardVideoListener(private val viewModel: RewardedAdViewModel) :
        ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
            TaggedLog.info(
                viewModel.tag,
                "Taku 加载广告成功  onRewardedVideoAdLoaded"
            )
        }

        override fun onRewardedVideoAdFailed(adError: AdError?) {
            TaggedLog.error(
                viewModel.tag,
                "Taku 加载广告失败  onRewardedVideoAdFailed error=${adError?.code} msg=${adError?.desc}"
            )
        }

        override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
            TaggedLog.info(
                viewModel.tag,
                "Taku 广告开始播放 onRewardedVideoAdPlayStart"
            )
            // The timestamp comes from NtpClient rather than the device clock.
            Sly.postMessage(
                NotifyRewardedAdPlayStartEvent(
                    viewModel.currentPosition.value,
                    NtpClient.instance.currentTimeMillis()
                )
            )
        }

        override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
            TaggedLog.info(
                viewModel.tag,
                "Taku 广告播放结束 onRewardedVideoAdPlayEnd"
            )
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInfo: ATAdInfo?) {
            TaggedLog.error(
                viewModel.tag,
                "Taku 广告播放失败 onRewardedVideoAdPlayFailed error=${adError?.code} msg=${adError?.desc} adInfo=$adInfo"
            )
            // A null error code or description becomes an empty string, so the event always
            // receives non-null text.
            Sly.postMessage(
                NotifyRewardedAdShowEvent(
                    viewModel.currentPosition.value, false, adError?.code ?: "", adError?.desc ?: ""
                )
            )
        }

        override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
            TaggedLog.info(
                viewModel.tag,
                "Taku 广告关闭 onRewardedVideoAdClosed adInfo=$adInfo"
            )
            Sly.postMessage(
                NotifyRewardedAdClosedEvent(
                    viewModel.currentPosition.value,
                    NtpClient.instance.currentTimeMillis()
                )
            )
        }

        override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
            TaggedLog.info(
                viewModel.tag,
                "Taku 广告点击 onRewardedVideoAdPlayClicked adInfo=$adInfo"
            )
        }

        override fun onReward(adInfo: ATAdInfo?) {
            TaggedLog.info(
                viewModel.tag,
                "Taku 用户奖励 onReward adInfo=$adInfo"
            )
            // The reward event is raised here on reward, not when playback ends.
            Sly.postMessage(
                NotifyRewardedAdCompleteEvent(
                    viewModel.currentPosition.value
                )
            )
        }
    }

    /**
     * On the local-ad path a successful show is reported from onAdShow, and exposure is reported
     * as play start. Video completion alone posts nothing. The reward event comes only from
     * onRewarded.
     */
    class LocalRewardAdListener(private val viewModel: RewardedAdViewModel) : RewardAdListener {
        override fun onError(errCode: Int, msg: String?) {
            TaggedLog.error(
                viewModel.tag,
                "local 广告播放失败 onRewardedVideoAdPlayFailed error=$errCode msg=$msg"
            )
            // The integer error code is turned into a string to fit the same event shape as the
            // Taku path.
            Sly.postMessage(
                NotifyRewardedAdShowEvent(
                    viewModel.currentPosition.value, false, errCode.toString(), msg ?: ""
                )
            )
        }

        override fun onAdClose(slotId: String, closeType: Int, adnName: String) {
            TaggedLog.info(
                viewModel.tag,
                "local 广告关闭 onRewardedVideoAdClosed "
            )
            Sly.postMessage(
                NotifyRewardedAdClosedEvent(
                    viewModel.currentPosition.value,
                    NtpClient.instance.currentTimeMillis()
                )
            )
        }

        override fun onVideoComplete() {
            TaggedLog.info(
                viewModel.tag,
                "local 广告播放完成 onVideoComplete "
            )
        }

        override fun onAdExpose(slotId: String, adnName: String) {
            TaggedLog.info(
                viewModel.tag,
                "local 广告曝光 onAdExpose slotId=$slotId adnName=$adnName"
            )
            Sly.postMessage(
                NotifyRewardedAdPlayStartEvent(
                    viewModel.currentPosition.value,
                    NtpClient.instance.currentTimeMillis()
                )
            )
        }

        override fun onAdClick(slotId: String, adnName: String) {
            TaggedLog.info(
                viewModel.tag,
                "local 广告点击 onAdClick slotId=$slotId adnName=$adnName"
            )
        }

        override fun onAdShow(slotId: String, ecpm: Double, adnName: String) {
            TaggedLog.info(
                viewModel.tag,
                "local 广告展示 onAdShow slotId=$slotId ecpm=$ecpm adnName=$adnName"
            )
            Sly.postMessage(
                NotifyRewardedAdShowEvent(
                    viewModel.currentPosition.value, true
                )
            )
        }

        override fun onRewarded() {
            TaggedLog.info(
                viewModel.tag,
                "local 用户奖励 onReward "
            )
            Sly.postMessage(
                NotifyRewardedAdCompleteEvent(
                    viewModel.currentPosition.value
                )
            )
        }
    }

    /**
     * These three listeners are created once per ViewModel and reused by every loadAd call, so all
     * loads share currentPosition.
     */
    private val loadListener = LoadListener(this)
    private val rewardVideoListener = RewardVideoListener(this)
    private val adListener = LocalRewardAdListener(this)
    /**
     * Runs in viewModelScope, so a load still pending is cancelled when the ViewModel is cleared.
     * Its result is posted as the new value for the position, replacing any earlier wrapper.
     */
    fun loadAd(activity: Activity, adPosition: RewardedPos) {
        viewModelScope.launch {
            // The Taku listener is only attached when the splash record allows it
            val markiRewardedAdListener = MarkiRewardedAdListener(
                loadListener,
                if (SplashAdShowRec.isTakuPlatform()) rewardVideoListener else null,
                adListener
            )
            val adWrapper = RewardedAdManager.loadRewardedAd(
                activity,
                adPosition,
                markiRewardedAdListener
            )
            TaggedLog.info(tag, "加载激励视频广告结果adSlot $adWrapper")
            // Posts the wrapper exactly as returned, so observers and showAd see whatever
            // RewardedAdManager produced for this load.
            getAdLiveData(adPosition.value).postValue(adWrapper)
        }
    }

    companion object {
    }
}
