/*
 * Runs the start screen: it loads a startup logo and a splash ad, and turns callbacks from four ad
 * sources into status strings and reports. loadSplashAd bundles the pangle, download, load, Taku
 * and local listeners into one holder. It passes the holder to SplashAdManager.loadAd inside
 * viewModelScope, stores the returned wrapper in currentSplashAd and posts it on adLiveData. Each
 * listener then posts a status string on adStatusLiveData and reports the event through
 * SplashAdReporter. The listeners share currentSplashAd, currentAdnName, isHotStart and
 * isCloseRequested, and destroyAd resets this shared state.
 */
package com.ai.marki.camera2.viewmodel

import ad.wrapper.MarkiAdWrapper
import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.R
import com.ai.marki.common.ad.local.LocalInterstiAd
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.app.isSnapshotVersion
import com.ai.marki.common.event.AdBitResultEvent
import com.ai.marki.common.event.AdType
import com.ai.marki.common.gromore.MarkiSplashAdListenerHolder
import com.ai.marki.common.gromore.OnSplashAdLoadListener
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.user.api.UserService
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import io.reactivex.Single
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class StartViewModel : BaseViewModel() {
    /**
     * Wrapper returned by the latest finished loadSplashAd, which may be null. The listeners, the
     * currentAdnName getter, getAdPlatform and the complaint and free-bar handlers all read it,
     * and destroyAd clears it.
     */
    private var currentSplashAd: MarkiAdWrapper<*>? = null
    /**
     * Set before SplashAdManager.loadAd starts and cleared after it returns. A second loadSplashAd
     * call made in that window logs a message and returns without loading.
     */
    private var isLoadingSplashAd = false

    // 是否请求关闭时，广告的点击事件
    private var isCloseRequested: Boolean = false

    // 是否热启动
    private var isHotStart = false

    /**
     * Dropped when a pangle or Taku ad shows; destroyAd calls its destroyAd before dropping it.
     */
    var splashPreloader: ISplashPreloader? = null

    /**
     * Receives every load result through postValue, including a null wrapper.
     */
    val adLiveData = MutableLiveData<MarkiAdWrapper<*>?>()
    /**
     * Carries the strings AD_SHOW_STATUS, AD_CLICKED_STATUS, AD_SKIP_STATUS or AD_DISMISS_STATUS.
     * With postValue, several values posted before the main thread runs are merged, so only the
     * last one reaches observers.
     */
    val adStatusLiveData = MutableLiveData<String?>()

    // 当前广告的名称
    var currentAdnName: String = ""
        get() {
            // Keeps the name the fallback listener stored while the wrapper holds no ad object.
            // For example, if fallback shows with "gdt" and currentSplashAd is null, the getter
            // returns "gdt".
            if (currentSplashAd?.ad == null && field.isNotEmpty()) {
                return field
            } else {
                // If the wrapper gives no name, a topAdInfo whose networkFirmId equals 103622 is
                // reported as the enum name "Jiguang".
                if (currentSplashAd?.getAdnName().isNullOrEmpty()) {
                    currentSplashAd?.topAdInfo?.let {
                        if (it.networkFirmId == 103622) {
                            return PreLoaderType.Jiguang.name
                        }
                    }
                }
                // Returns the wrapper's name even when it is an empty string; the stored field is
                // used only when the wrapper or its name is null.
                return currentSplashAd?.getAdnName() ?: field
            }
        }
        /**
         * Only the listeners write this. The pangle, Taku and local show handlers reset it to "",
         * and the fallback handler stores the name it is given.
         */
        private set

    // 不计算广告时长的广告占坑位算广告时长
    private val noPauseAdnNames = listOf("baidu", "baiduad", "gdt", "YLHbiding", "beiyead")

    companion object {
        // Returns null when UserService is not registered with Axis or returns no bitmap.
        private fun fetchStartUpLogoBitmap(): Bitmap? {
            val userService = Axis.getService(UserService::class.java)
            return userService?.getAppStartUpLogoBitmap()
        }
    }

    /**
     * Returns SplashAdManager's shared LiveData, not a value held by this view model.
     */
    fun splashAdReady(): LiveData<Boolean> {
        return SplashAdManager.getLoadAdLiveData()
    }

    // 加载启动页 Logo
    fun loadStartLogo(block: (Bitmap?) -> Unit) {
        // 判断c端云控是否有自定义Logo
        val camera2Service = Axis.getService(Camera2Service::class.java)
        // A custom logo wins: block runs at once, on the calling thread, and the UserService path
        // is skipped.
        camera2Service?.getStartCustomLogoBitmap()?.let {
            block.invoke(it)
            return
        }

        // fromCallable delays fetching the bitmap until execute subscribes, and block then
        // receives result.data.
        val logoFlow = Single.fromCallable { fetchStartUpLogoBitmap() }.toObservable()
        execute(logoFlow) { result ->
            block.invoke(result.data)
        }
    }

    /**
     * 加载开屏广告
     */
    fun loadSplashAd(activity: Activity, isHotStart: Boolean) {
        viewModelScope.launch {
            // 防止重复加载开屏广告
            if (isLoadingSplashAd) {
                TaggedLog.i("SplashAd_StartViewModel", "正在加载闪屏广告isLoadingSplashAd")
                return@launch
            }
            // Stored so that the show callbacks, which fire later, report whether this was a hot
            // start. Only calls that pass the loading guard overwrite it.
            this@StartViewModel.isHotStart = isHotStart
            isLoadingSplashAd = true
            // 加载闪屏广告
            val splashAdListenerHolder = MarkiSplashAdListenerHolder(
                pangleAdListener,
                downloadListener,
                loadListener,
                takuAdListener,
                localAdListener
            )
            // The loading flag stays true until this returns, so repeated calls during the load
            // are ignored.
            val markiAdWrapper = SplashAdManager.loadAd(activity, splashAdListenerHolder, isHotStart)
            TaggedLog.i("SplashAd_StartViewModel", "加载闪屏广告结果adSlot $markiAdWrapper")
            AppLaunchTrace.endPoint("ad_pangle_load")
            // The flag is cleared and currentSplashAd is assigned before the post. Observers woken
            // by adLiveData therefore see the new wrapper through currentAdnName and
            // getAdPlatform.
            isLoadingSplashAd = false
            // 保存信息、分发结果
            currentSplashAd = markiAdWrapper
            adLiveData.postValue(markiAdWrapper)
        }
    }

    fun loadBizSplashAdConfig() {
        viewModelScope.launch {
            // Any Exception from checkAndLoadAd is logged here, so it does not escape the
            // coroutine.
            try {
                SplashAdManager.checkAndLoadAd()
            } catch (e: Exception) {
                TaggedLog.e("SplashAd_StartViewModel", "StartViewModel getBizSplashAdConfig Exception ${e.message}")
            }
        }
    }

    /**
     * Handles callbacks for CSJSplashAd ads. It reports under the platform name "pangle", matching
     * what getAdPlatform returns for a CSJSplashAd.
     */
    private val pangleAdListener = object : CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(splashAd: CSJSplashAd?) {
            // Logs the name before the next line clears the field.
            TaggedLog.i("SplashAd_StartViewModel", "穿山甲融合 广告展示 onAdShow,adnName=${currentAdnName}")
            adStatusLiveData.postValue("AD_SHOW_STATUS")
            // Clearing the field makes the getter use the wrapper's name from here on.
            currentAdnName = ""

            splashPreloader = null
            // 广告数据上报
            currentSplashAd?.let {
                SplashAdReporter.reportSplashResult(
                    "pangle",
                    true,
                    isHotStart,
                    ecpm = it.getEcpm(),
                    adId = it.getAdSourceId()
                )

                // Compares the shown ad's ecpm with the best preloaded one. With no preloader, it
                // sends "0" and an empty slot id.
                val preloader = SplashPreloadManager.getMaxEcpmPreloader()
                SplashAdReporter.reportFallbackEcpm(
                    it.getEcpm(), it.getEcpm(),
                    preloader?.getEcpm()?.toString() ?: "0",
                    preloader?.getSlotId() ?: "",
                    1
                )
            }

            // A fresh show resets the click state, so the next click is treated as the first one
            // by handleAdClick.
            isCloseRequested = false
            SplashAdShowRec.increaseShowCount()
            // 展示后续对 Sly 事件
            val ioManager = (currentSplashAd?.ad as? CSJSplashAd)?.mediationManager ?: return
            // Takes the second bidding entry only when at least two exist. For example, a list of
            // size 1 gives null.
            val secondMultiEcpmInfo = if (ioManager.multiBiddingEcpm.size >= 2) {
                ioManager.multiBiddingEcpm[1]
            } else {
                null
            }
            Sly.postMessage(AdBitResultEvent(AdType.SPLASH, ioManager.showEcpm, secondMultiEcpmInfo))
        }

        override fun onSplashAdClick(cSjSplashAd: CSJSplashAd?) {
            TaggedLog.i(
                "SplashAd_StartViewModel",
                "聚合GroMore 广告点击 onAdClicked,adnName=${currentAdnName},!noPauseAds.contains:${
                    !noPauseAdnNames.contains(
                        currentAdnName
                    )
                }"
            )
            adStatusLiveData.postValue("AD_CLICKED_STATUS")
            // Every listener reports a click with action code 3; skip uses 2, dismiss 1, free bar
            // 5 and complaint 6.
            SplashAdReporter.reportAdShow(
                "pangle",
                3,
                cSjSplashAd?.mediationManager?.showEcpm?.slotId ?: "",
                1
            )
            // 判断是否要请求关闭开屏广告页
            handleAdClick()
        }

        override fun onSplashAdClose(splashAd: CSJSplashAd?, type: Int) {
            TaggedLog.i("SplashAd_StartViewModel", "穿山甲融合 开屏广告关闭， close type: $type")
            // A close type of 1 is treated as a skip; any other value is treated as the countdown
            // ending.
            if (type == 1) {
                TaggedLog.i("SplashAd_StartViewModel", "穿山甲融合 广告跳过 onAdSkip")
                adStatusLiveData.postValue("AD_SKIP_STATUS")
                SplashAdReporter.reportAdShow(
                    "pangle",
                    2,
                    splashAd?.mediationManager?.showEcpm?.slotId ?: "",
                    1
                )
            } else {
                TaggedLog.i("SplashAd_StartViewModel", "穿山甲融合 广告倒计时结束 onAdDismiss")
                adStatusLiveData.postValue("AD_DISMISS_STATUS")
                SplashAdReporter.reportAdShow(
                    "pangle",
                    1,
                    splashAd?.mediationManager?.showEcpm?.slotId ?: "",
                    1
                )
            }
            // Each close resets the click state.
            isCloseRequested = false
        }
    }


    val takuAdListener: ATSplashAdListener = object : ATSplashAdListener {
        override fun onAdShow(entity: ATAdInfo?) {
            // The ATAdInfo is stored as topAdInfo first, so the currentAdnName getter can check
            // its networkFirmId during the log on the next line.
            currentSplashAd?.topAdInfo = entity
            TaggedLog.i("SplashAd_StartViewModel", "Taku 广告展示 onAdShow,adnName=${currentAdnName}")
            adStatusLiveData.postValue("AD_SHOW_STATUS")
            currentAdnName = ""

            splashPreloader = null
            // 广告数据上报
            currentSplashAd?.let {
                SplashAdReporter.reportSplashResult(
                    "taku",
                    true,
                    isHotStart,
                    ecpm = it.getEcpm(),
                    adId = it.getAdSourceId()
                )

                val preloader = SplashPreloadManager.getMaxEcpmPreloader()
                SplashAdReporter.reportFallbackEcpm(
                    it.getEcpm(),
                    it.getEcpm(),
                    preloader?.getEcpm()?.toString() ?: "0",
                    preloader?.getSlotId() ?: "",
                    1
                )
            }

            isCloseRequested = false
            SplashAdShowRec.increaseShowCount()

            // The Sly event goes out only if the wrapper's ad is a CSJSplashAd; otherwise the
            // handler stops here.
            val ioManager = (currentSplashAd?.ad as? CSJSplashAd)?.mediationManager ?: return

            // 展示后续对 Sly 事件
            val secondMultiEcpmInfo = if (ioManager.multiBiddingEcpm.size >= 2) {
                ioManager.multiBiddingEcpm[1]
            } else {
                null
            }
            Sly.postMessage(AdBitResultEvent(AdType.SPLASH, ioManager.showEcpm, secondMultiEcpmInfo))
        }

        // Load failure, load success and timeout are only logged; none of them posts a status.
        override fun onNoAdError(error: AdError?) {
            TaggedLog.e("SplashAd_StartViewModel", "Taku广告加载失败，code=${error?.code}, msg=${error?.desc}")
        }

        override fun onAdLoaded(isTimeout: Boolean) {
            TaggedLog.i("SplashAd_StartViewModel", "广告加载成功 isTimeout: $isTimeout")
        }

        override fun onAdLoadTimeout() {
            TaggedLog.i("SplashAd_StartViewModel", "广告加载超时")
        }

        override fun onAdClick(adInfo: ATAdInfo?) {
            TaggedLog.i(
                "SplashAd_StartViewModel",
                "Taku 广告点击 onAdClicked,adnName=${currentAdnName},!noPauseAds.contains:${
                    !noPauseAdnNames.contains(
                        currentAdnName
                    )
                }"
            )
            adStatusLiveData.postValue("AD_CLICKED_STATUS")
            SplashAdReporter.reportAdShow(
                "taku",
                3,
                adInfo?.networkPlacementId ?: "",
                1
            )
            // 判断是否要请求关闭开屏广告页
            handleAdClick()
        }

        // Unlike the other listeners, this one has no skip branch, so every Taku close is reported
        // as a dismiss with code 1.
        override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
            TaggedLog.i("SplashAd_StartViewModel", "Taku 开屏广告关闭， ")
            TaggedLog.i("SplashAd_StartViewModel", "Taku 广告倒计时结束 onAdDismiss")
            adStatusLiveData.postValue("AD_DISMISS_STATUS")
            SplashAdReporter.reportAdShow(
                "taku",
                1,
                adInfo?.networkPlacementId ?: "",
                1
            )

            isCloseRequested = false
        }
    }

    /**
     * Receives the slot id, ecpm and network name as arguments, so its reports do not depend on
     * currentSplashAd.
     */
    val fallbackAdListener: SplashAdListener = object : SplashAdListener {
        override fun onSplashAdShow(slotId: String, ecpm: Double, adnName: String) {
            TaggedLog.i("SplashAd_StartViewModel", "兜底广告 广告展示 onAdShow,client=FALLBACK adnName=${adnName}")
            // Stores the name so currentAdnName can return it while the wrapper holds no ad
            // object.
            currentAdnName = adnName
            adStatusLiveData.postValue("AD_SHOW_STATUS")
            SplashAdReporter.reportSplashResult(
                "fallback",
                true,
                isHotStart,
                ecpm = ecpm.toString(),
                adId = slotId
            )

            isCloseRequested = false
            SplashAdShowRec.increaseShowCount()
            // The toast appears only on snapshot builds where the preference is true; when the
            // preference is unset, the default is false.
            if (RuntimeInfo.isSnapshotVersion
                && PreferenceUtil.getBoolean(R.string.common_sp_fallback_ad_toast, false)
            ) {
                ToastUtil.showText("兜底广告展示 $adnName")
            }
        }

        override fun onSplashAdClick(slotId: String, adnName: String) {
            TaggedLog.i(
                "SplashAd_StartViewModel",
                "兜底广告 广告点击 onAdClicked,adnName=${adnName},!noPauseAds.contains:${!noPauseAdnNames.contains(adnName)}"
            )
            adStatusLiveData.postValue("AD_CLICKED_STATUS")
            SplashAdReporter.reportAdShow(
                "fallback",
                3,
                slotId,
                1
            )
            // 判断是否要请求关闭开屏广告页
            handleAdClick()
        }

        override fun onSplashAdClose(slotId: String, closeType: Int, adnName: String) {
            TaggedLog.i("SplashAd_StartViewModel", "兜底广告 开屏广告关闭， close type: $closeType adnName=$adnName")
            if (closeType == 1) {
                TaggedLog.i("SplashAd_StartViewModel", "兜底广告 广告跳过 onAdSkip")
                adStatusLiveData.postValue("AD_SKIP_STATUS")
                SplashAdReporter.reportAdShow(
                    "fallback",
                    2,
                    slotId,
                    1
                )
            } else {
                TaggedLog.i("SplashAd_StartViewModel", "兜底广告 广告倒计时结束 onAdDismiss")
                adStatusLiveData.postValue("AD_DISMISS_STATUS")
                SplashAdReporter.reportAdShow(
                    "fallback",
                    1,
                    slotId,
                    1
                )
            }
            isCloseRequested = false
        }
    }

    /**
     * Follows the same show, click and close flow as the fallback listener, reported under
     * "local". It differs in that it clears currentAdnName and shows no toast.
     */
    private val localAdListener: SplashAdListener = object : SplashAdListener {
        override fun onSplashAdShow(slotId: String, ecpm: Double, adnName: String) {
            TaggedLog.i("SplashAd_StartViewModel", "本地广告 广告展示 onAdShow,client=local adnName=${adnName}")
            currentAdnName = ""
            adStatusLiveData.postValue("AD_SHOW_STATUS")
            SplashAdReporter.reportSplashResult(
                "local",
                true,
                isHotStart,
                ecpm = ecpm.toString(),
                adId = slotId
            )

            isCloseRequested = false
            SplashAdShowRec.increaseShowCount()
        }

        override fun onSplashAdClick(slotId: String, adnName: String) {
            TaggedLog.i(
                "SplashAd_StartViewModel",
                "本地广告 广告点击 onAdClicked,adnName=${adnName},!noPauseAds.contains:${!noPauseAdnNames.contains(adnName)}"
            )
            adStatusLiveData.postValue("AD_CLICKED_STATUS")
            SplashAdReporter.reportAdShow(
                "local",
                3,
                slotId,
                1
            )

            // 判断是否要请求关闭开屏广告页
            handleAdClick()
        }

        override fun onSplashAdClose(slotId: String, closeType: Int, adnName: String) {
            TaggedLog.i("SplashAd_StartViewModel", "本地广告 开屏广告关闭， close type: $closeType adnName=$adnName")
            if (closeType == 1) {
                TaggedLog.i("SplashAd_StartViewModel", "本地广告 广告跳过 onAdSkip")
                adStatusLiveData.postValue("AD_SKIP_STATUS")
                SplashAdReporter.reportAdShow(
                    "local",
                    2,
                    slotId,
                    1
                )
            } else {
                TaggedLog.i("SplashAd_StartViewModel", "本地广告 广告倒计时结束 onAdDismiss")
                adStatusLiveData.postValue("AD_DISMISS_STATUS")
                SplashAdReporter.reportAdShow(
                    "local",
                    1,
                    slotId,
                    1
                )
            }
            isCloseRequested = false
        }
    }

    /**
     * Only logs cancellation; it changes no state and posts no status.
     */
    private val loadListener = object : OnSplashAdLoadListener {
        override fun onLoadCancel() {
            TaggedLog.i("SplashAd_StartViewModel", "广告加载取消 onLoadCancel")
        }
    }

    /**
     * All download callbacks only log; none of them changes state.
     */
    private val downloadListener = object : TTAppDownloadListener {
        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            TaggedLog.i("SplashAd_StartViewModel", "穿山甲CSJ 下载 onDownloadActive")
        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            TaggedLog.i("SplashAd_StartViewModel", "穿山甲CSJ 下载 onDownloadFailed")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            TaggedLog.i("SplashAd_StartViewModel", "穿山甲CSJ 下载 onDownloadFinished")
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            TaggedLog.i("SplashAd_StartViewModel", "穿山甲CSJ 下载 onDownloadPaused")
        }

        override fun onIdle() {
            TaggedLog.i("SplashAd_StartViewModel", "穿山甲CSJ 下载 onIdle")
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            TaggedLog.i("SplashAd_StartViewModel", "穿山甲CSJ 下载 onInstalled")
        }
    }

    /**
     * Destroys the wrapper before releasing it. Nulling its ad field also affects any other holder
     * of the same wrapper.
     */
    fun destroyAd() {
        TaggedLog.i("SplashAd_StartViewModel", "destroyAd mMarkiSplashAd $currentSplashAd")
        currentSplashAd?.destroy2()
        currentSplashAd?.ad = null
        // After this, getAdPlatform returns "fallback" and currentAdnName returns its stored field
        // if that field is non-empty.
        currentSplashAd = null

        isCloseRequested = false
        // 预加载广告
        splashPreloader?.destroyAd()
        // Cleared after destroyAd so a later destroyAd call does not reach the same preloader
        // again.
        splashPreloader = null
    }

    /**
     * 点击广告跳过或进入时的广告平台
     */
    fun getAdPlatform(): String {
        // Chooses by the runtime type of the ad object. For example, a CSJSplashAd gives "pangle",
        // and a missing ad (such as after destroyAd) or an unknown type gives "fallback".
        return when (currentSplashAd?.ad) {
            null -> "fallback"   // 兜底
            is CSJSplashAd -> "pangle" // 穿山甲融合
            is LocalInterstiAd -> "local" // 本地广告
            is ATSplashAd -> "taku" // Taku
            else -> "fallback"   // 兜底
        }
    }

    /**
     * 投诉广告
     */
    fun onComplainClick() {
        // Logs only when an ad object exists, but the complaint is always reported. With no
        // wrapper, the id sent is "".
        currentSplashAd?.ad?.let {
            TaggedLog.i(
                "SplashAd_StartViewModel",
                "聚合GroMore 投诉广告点击 oComplainBtnClick,adnName=${currentAdnName},!noPauseAds.contains:${
                    !noPauseAdnNames.contains(
                        currentAdnName
                    )
                }"
            )
        }
        SplashAdReporter.reportAdShow(getAdPlatform(), 6, currentSplashAd?.getAdSourceId() ?: "", 1)
    }

    /**
     * 免广告
     */
    fun onFreeBarClick() {
        currentSplashAd?.ad?.let {
            TaggedLog.i(
                "SplashAd_StartViewModel",
                "聚合GroMore 会员去广告点击 onFreeBarClick,adnName=${currentAdnName},!noPauseAds.contains:${
                    !noPauseAdnNames.contains(
                        currentAdnName
                    )
                }"
            )
        }
        // Same as the complaint report, but with action code 5.
        SplashAdReporter.reportAdShow(getAdPlatform(), 5, currentSplashAd?.getAdSourceId() ?: "", 1)
    }

    /**
     * The first click after a show or close only sets the flag. Any later click while the flag is
     * set calls reportClickFrom(1). For example, show, click, click gives one report. Show, close
     * and destroyAd reset the flag.
     */
    private fun handleAdClick() {
        when (isCloseRequested) {
            true -> SplashAdReporter.reportClickFrom(1)
            else -> {
                isCloseRequested = true
            }
        }
    }
}
