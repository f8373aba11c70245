/*
 * Initializes every channel ad SDK when init runs and subscribes to login and team-VIP events. The
 * first SDK that reports success triggers a one-time cleanup and a config load. Each config load
 * passes notifyLoadAd as its callback, which builds a show/hide flag for each ad position and
 * publishes it through a LiveData that callers observe via getAdPosShowLiveData. loadAd creates a
 * carousel or bidding session for one position and starts it before returning, so the caller only
 * has to destroy it.
 */
package com.ai.marki.common.gromore.nonstandard

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.JiguangSplashPreloader
import com.ai.marki.common.ad.AdvertisingRepository
import com.ai.marki.common.gromore.BaseAdManager
import com.ai.marki.common.gromore.customadn.baidu.BaiduAdInit
import com.ai.marki.common.gromore.customadn.beizi.BeiziAdInit
import com.ai.marki.common.gromore.customadn.valnolix.ValnolixAdInit
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.taku.TakuAdInitializer
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tv.athena.core.sly.Sly

/**
 * 非标广告统一管理入口
 *
 * 使用方式：
 *   init(context)                              → 初始化渠道 SDK + 订阅事件
 *   loadAd(activity, pos, container, loader)   → 实例化并启动会话
 *   session.destroy()                          → 销毁会话资源
 *
 */
object NonStandardAdManager : BaseAdManager() {

    private const val TAG = "NonStandardAdManager"
    /**
     * notifyLoadAd posts only while this is true; it starts true.
     */
    private val needPostStickyData = AtomicBoolean(true)
    /**
     * Holds the last posted map of position to show flag, which notifyLoadAd compares against
     * before posting again.
     */
    private val adPosShowLiveData = MutableLiveData<Map<NonStandardPos,Boolean>>()

    override val tag: String
        get() = TAG

    /**
     * 按广告位开关配置选择轮播会话或竞价会话，并立即启动。
     */
    fun loadWithBidding(
        activity: Activity,
        adPosition: NonStandardPos,
        nonStandardAdContainer: ViewGroup,
        loader: ISplashLoaderAdapter,
    ): NonStandardAdSession {
        // The per-position switch config picks the mode: play type gives a carousel session,
        // anything else a bidding session.
        val isPlayMode = NonStandardAdSwitchConfig.isPlayAdvType(adPosition)
        TaggedLog.info(TAG, "loadNonStandardAdWithBidding adPos=$adPosition, isPlayMode=$isPlayMode")
        val session: NonStandardAdSession = if (isPlayMode) NonStandardCarouselManager() else NonStandardBiddingManager()
        // The start methods live on the concrete classes, not on NonStandardAdSession, so the
        // session is checked by type before it is started.
        if(session is NonStandardCarouselManager){
            session.startCarousel(activity, adPosition, nonStandardAdContainer, loader)
        }else if (session is NonStandardBiddingManager){
            session.startBidding(activity, adPosition, nonStandardAdContainer, loader)
        }

        return session
    }

    override suspend fun getBizAdConfig(forceSync: Boolean, waitAsync: Boolean) {
        // notifyLoadAd is passed as the completion callback, so each config load, including forced
        // resyncs, can refresh the LiveData.
        AdvertisingRepository.instance.loadNonStandardAdConfig(forceSync, waitAsync) {
           notifyLoadAd()
        }
    }

    override suspend fun getBizAdConfigAsync(sendNotify: Boolean) {
        AdvertisingRepository.instance.loadNonStandardAdConfigAsync()
    }

    fun notifyLoadAd() {
        // Every enum value gets an entry, so observers always see all positions; for example,
        // switches giving A on and B off produce {A=true, B=false}.
        val needShow = mutableMapOf<NonStandardPos, Boolean>().apply {
            NonStandardPos.values().forEach { pos ->
                put(pos, NonStandardAdSwitchConfig.needShow(pos))
            }
        }
        TaggedLog.info(
            TAG,
            "notifyLoadAd,needShow=$needShow,hasActiveObservers=${adPosShowLiveData.hasActiveObservers()},hasObservers=${adPosShowLiveData.hasObservers()},needPostStickData=${needPostStickyData.get()}"
        )
        // Map equality compares contents, so an unchanged result is not posted again. postValue
        // updates value later on the main thread, so a pending post is not yet visible to this
        // check.
        if (needPostStickyData.get() && adPosShowLiveData.value != needShow){
            TaggedLog.warn(TAG, "$needShow")
            adPosShowLiveData.postValue(needShow)
        }
    }

    override fun isAdSdkInitLoadSuccess(): Boolean {
        // Reports success if any channel flag is set, or if TakuAdInitializer reports itself
        // initialized even before its callback has set takuInited.
        return jiguangInited || valnoLixInited || baiduInited || beiziInited || takuInited || TakuAdInitializer.instance.isInitialized()
    }

    fun onAnySdkInitSuccess() {
        // 仅在首个渠道 SDK 初始化成功时执行一次
        if (anySdkInitHandled.compareAndSet(false, true)) {
            AppCoroutineScope.launch(Dispatchers.IO) {
                // The legacy cache is cleared and the show count is reset before the config load,
                // so the notifyLoadAd it triggers reads the switch state after cleanup.
                NonStandardAdSwitchConfig.clearLegacyCache()
                NonStandardAdShowRec.resetShowCount()
                getBizAdConfig()
            }
        }
    }

    /**
     * 登录状态变化
     */
    override suspend fun onLoginStatusChange(event: LoginStatusChangeEvent) {
        // forceSync makes the config reload after a login change instead of relying on what was
        // loaded earlier.
        getBizAdConfig(forceSync = true)
    }

    /**
     * 团队开通会员
     */
    override suspend fun onTeamVipActiveSuccess(event: TeamVipActiveSuccessEvent) {
        getBizAdConfig(forceSync = true)
    }


    //region 初始化渠道 SDK

    private val anySdkInitHandled = AtomicBoolean(false)
    /**
     * These flags are set only from success callbacks and are read by isAdSdkInitLoadSuccess; a
     * failed init leaves its flag false.
     */
    private var jiguangInited: Boolean = false

    private var valnoLixInited: Boolean = false

    private var baiduInited: Boolean = false

    private var beiziInited: Boolean = false

    private var takuInited: Boolean = false


    /**
     * 初始化所有渠道 SDK（init 时一次性完成，与广告位无关）
     */
    override fun init(context: Context) {
        // Registers this object for the login and team-VIP event handlers before any SDK starts.
        Sly.subscribe(this)
        // 初始化极光SDK
        initJiguangAdSdk(context)
        // Some inits run inside an IO coroutine, while this one and the next two are called
        // directly on the caller's thread.
        initValnoLixAdSdk(context)
        // 初始化百度SDK
        initBaiduAdSdk(context)
        initBeiziAdSdk(context)
        initTakuAdSdk(context)
    }

    /**
     * 初始化极光广告SDK
     */
    fun initJiguangAdSdk(context: Context) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            // Only the success case is handled; on failure the flag stays false and nothing is
            // retried.
            JiguangSplashPreloader().initializeADN(context, "") { success, _ ->
                if (success) {
                    jiguangInited = true
                    TaggedLog.info(TAG, "极光SDK初始化成功")
                    onAnySdkInitSuccess()
                }
            }
        }
    }

    /**
     * 初始化聚推SDK
     */
    fun initValnoLixAdSdk(context: Context) {
        // 初始化聚推SDK
        ValnolixAdInit().initializeADN(context,"YOUR_VALNOLIX_APP_ID","") { success, _ ->
            if (success) {
                valnoLixInited = true
                TaggedLog.info(TAG, "聚推SDK初始化成功")
                onAnySdkInitSuccess()
            }
        }
    }

    /**
     * 初始化百度广告SDK
     */
    fun initBaiduAdSdk(context: Context) {
        BaiduAdInit.initializeADN(context, "") { success, _ ->
            if (success) {
                baiduInited = true
                TaggedLog.info(TAG, "百度SDK初始化成功")
                onAnySdkInitSuccess()
            }
        }
    }

    /**
     * 初始化贝孜广告SDK
     */
    fun initBeiziAdSdk(context: Context) {
        BeiziAdInit.initializeADN(context, "") { success, _ ->
            if (success) {
                beiziInited = true
                TaggedLog.info(TAG, "")
                onAnySdkInitSuccess()
            }
        }
    }

    fun initTakuAdSdk(context: Context) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                // The call runs inside try because it can throw, so a failure here is logged
                // instead of escaping the coroutine.
                TakuAdInitializer.instance.initializeChecked(context) { success ->
                    if(success){
                        takuInited = true
                        TaggedLog.info(TAG, "")
                        onAnySdkInitSuccess()
                    }
                }
            } catch (e: Throwable) {
                // Fatal VM errors and ThreadDeath are rethrown; every other throwable is only
                // logged.
                if (e is VirtualMachineError || e is ThreadDeath) {
                    throw e
                }
                TaggedLog.error(TAG, "" + e.message)
            }
        }

    }

    /**
     * Callers get the read-only LiveData type, so only this object can post values.
     */
    fun getAdPosShowLiveData(): LiveData<Map<NonStandardPos,Boolean>> {
        return adPosShowLiveData
    }

    fun loadAd(
        activity: Activity,
        adPosition: NonStandardPos,
        nonStandardAdContainer: ViewGroup,
        loader: ISplashLoaderAdapter,
    ): NonStandardAdSession {
        // Delegates directly, so the mode choice and start logic live only in loadWithBidding.
        return loadWithBidding(activity, adPosition, nonStandardAdContainer, loader)
    }
}
