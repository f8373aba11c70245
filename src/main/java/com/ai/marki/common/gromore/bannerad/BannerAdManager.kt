/*
 * Manages banner ad loading and per-position show state. init subscribes to the Sly bus, creates a
 * loader for the chosen platform on the main thread, then resets show counts and fetches the
 * banner config on IO. When the config arrives, notifyLoadBannerAd builds a show map, and if
 * posting is enabled and the map changed, publishes it through LiveData and a
 * NotifyBannerAdShowEvent. Login and team VIP events force a config reload, which repeats this
 * path.
 */
package com.ai.marki.common.gromore.bannerad

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ad.wrapper.MarkiAdWrapper
import com.ai.marki.common.ad.AdvertisingRepository
import com.ai.marki.common.event.NotifyBannerAdShowEvent
import com.ai.marki.common.gromore.AdLoaderFactory
import com.ai.marki.common.gromore.AdType
import com.ai.marki.common.gromore.BaseAdManager
import com.ai.marki.common.gromore.IAdBannerLoader
import com.ai.marki.common.gromore.PangleAdInitializer
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.sly.Sly

object BannerAdManager: BaseAdManager() {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this


    private const val TAG = "BannerAdManager"
    override val tag: String get() = TAG

    /**
     * Null until the init coroutine assigns it, so loadBannerAd returns null before then.
     */
    private var loader: IAdBannerLoader<*>? = null

    /**
     * When false, notifyLoadBannerAd still logs but neither posts nor broadcasts.
     */
    var needPostStickData = AtomicBoolean(true)
    private var bannerAdLiveData = MutableLiveData<Map<BannerPos, Boolean>>()

    override fun init(context: Context) {
        Sly.subscribe(this)
        AppCoroutineScope.launch(Dispatchers.Main) {
            //  初始化BannerAdLoader
            loader =
                AdLoaderFactory.createLoader(
                    if (SplashAdShowRec.isWhiteAd()) "Local" else SplashAdShowRec.getAdPlatform(), AdType.BANNER
                ) as IAdBannerLoader<*>
            loader?.init(context)

            withContext(Dispatchers.IO) {
                BannerAdShowRec.resetShowCount()
                getBizAdConfig()
            }
        }
    }

    suspend fun loadBannerAd(
        activity: Activity, adPosition: Int,
        listener: MarkiBannerAdListener,
    ): List<MarkiAdWrapper<*>?>? {
        val timeout = getConfigTimeout()
        // Records the load time for the position even when loader is still null.
        PreLoadBannerAdManager.updateLoadTimestamp(BannerPos.fromValue(adPosition))
        return loader?.loadBannerAd(activity, adPosition, timeout, listener)
    }

    fun notifyLoadBannerAd() {
        // Holds one entry per BannerPos, so three positions give a three-entry map.
        val needShow = BannerPos.values().associateWith { BannerAdShowRec.needShowBanner(it) }
        TaggedLog.info(tag, "notifyLoadBannerAd,needShow=${needShow},hasActiveObservers=${bannerAdLiveData.hasActiveObservers()},hasObservers=${bannerAdLiveData.hasObservers()},needPostStickData=${needPostStickData.get()}")
        TaggedLog.info(tag, "mBizBannerAdLiveData: ${bannerAdLiveData.value}")
        TaggedLog.info(tag, "needShow != mBizBannerAdLiveData: ${bannerAdLiveData.value != needShow}")

        //  展示状态有变化且允许发送时，更新LiveData并广播事件
        if (needPostStickData.get() && bannerAdLiveData.value != needShow ) {
            TaggedLog.warn(tag,"通知服务端配置 notifyLoadBannerAd postValue 拉取广告:$needShow")
            // postValue applies on the main thread later, so a quick second call may compare
            // against the older value.
            bannerAdLiveData.postValue(needShow)
            // Keys become each position's int value, so receivers get plain keys instead of
            // BannerPos.
            Sly.postMessage(NotifyBannerAdShowEvent(needShow.map { it.key.value to it.value }.toMap()))
        }
    }

    /**
     * Swaps in a new LiveData, dropping observers of the old one, and reposts the last map so
     * observers obtained afterwards through getBannerAdLiveData receive it.
     */
    fun resetBannerAdLiveData(){
        val data = bannerAdLiveData.value
        bannerAdLiveData = MutableLiveData()
        bannerAdLiveData.postValue(data)
    }

    override suspend fun getBizAdConfig(forceSync: Boolean, waitAsync: Boolean) {
        // The callback runs notifyLoadBannerAd once the config load finishes.
        AdvertisingRepository.loadBannerAdConfigV2(forceSync) {
            notifyLoadBannerAd()
        }
    }

    override suspend fun getBizAdConfigAsync(sendNotify: Boolean) {
        // Unlike getBizAdConfig, this does not call notifyLoadBannerAd afterwards.
        AdvertisingRepository.loadBannerAdConfigAsyncV2()
    }

    override fun isAdSdkInitLoadSuccess(): Boolean {
        return PangleAdInitializer.isSdkReady
    }

    fun getBannerAdLiveData(): LiveData<Map<BannerPos, Boolean>> {
        return bannerAdLiveData
    }

    fun setNeedPostStickData(need: Boolean) {
        needPostStickData.set(need)
    }

    override suspend fun onLoginStatusChange(event: LoginStatusChangeEvent) {
        // Forces a reload so the show map reflects the new login state.
        getBizAdConfig(true)
    }

    override suspend fun onTeamVipActiveSuccess(event: TeamVipActiveSuccessEvent) {
        getBizAdConfig(true)
    }
}
