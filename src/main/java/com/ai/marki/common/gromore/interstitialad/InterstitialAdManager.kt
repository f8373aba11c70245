/*
 * Manages interstitial ads. init subscribes this object to Sly events and, on the main thread,
 * builds a loader for the splash ad platform, or for "Local" when SplashAdShowRec.isWhiteAd() is
 * true. It then resets show counts and fetches the ad config on IO. Config loads finish in
 * notifyLoadAd, which posts a map of which positions need showing to observers of
 * getNeedShowLiveData. Login and team VIP events force a config reload.
 */
package com.ai.marki.common.gromore.interstitialad

import ad.wrapper.MarkiAdWrapper
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.ad.AdvertisingRepository
import com.ai.marki.common.gromore.AdLoaderFactory
import com.ai.marki.common.gromore.AdType
import com.ai.marki.common.gromore.BaseAdManager
import com.ai.marki.common.gromore.IAdInterstitialLoader
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.sly.Sly
import java.util.concurrent.atomic.AtomicBoolean

object InterstitialAdManager : BaseAdManager() {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this


    const val TAG = "InterstitialAdManager"

    /**
     * Starts true, so notifyLoadAd posts until setNeedPostStickyData(false) is called.
     */
    private val needPostStickyData = AtomicBoolean(true)
    /**
     * Holds the last posted map, which notifyLoadAd compares against to skip identical posts.
     */
    private val needShowLiveData = MutableLiveData<Map<InterstitialPos, Boolean>>()
    /**
     * Null until init's coroutine assigns it, so earlier loads return null and
     * isAdSdkInitLoadSuccess returns false.
     */
    private var loader: IAdInterstitialLoader<*>? = null


    override val tag: String get() = TAG

    override fun init(context: Context) {
        Sly.subscribe(this)

        AppCoroutineScope.launch(Dispatchers.Main) {
            val platform = if (SplashAdShowRec.isWhiteAd()) "Local" else SplashAdShowRec.getAdPlatform()
            loader = AdLoaderFactory.instance.createLoader(platform, AdType.INTERSTITIAL)
                    as IAdInterstitialLoader<*>

            // 初始化插屏广告加载器
            loader?.init(context)

            // Runs only after loader is set, so the notify that ends the config load comes after
            // loader exists.
            withContext(Dispatchers.IO) {
                InterstitialAdShowRec.resetShowCount()

                // 拉取一次广告配置
                getBizAdConfig()
            }


        }
    }


    suspend fun loadInterstitialAd(
        activity: Activity,
        adPosition: InterstitialPos,
        listener: MarkiInterstitialAdListener? = null
    ): MarkiAdWrapper<*>? {
        val realTimeout = getConfigTimeout()
        // The request is recorded even when loader is still null.
        PreLoadInterstitialAdManager.instance.recordRequest(adPosition)
        return loader?.loadInterstitialFullAd(activity, adPosition, realTimeout, listener)
    }

    fun notifyLoadAd() {
        // Maps every InterstitialPos to its need-show flag, e.g. two positions where only the
        // first is due give {first=true, second=false}.
        val needShow = InterstitialPos.values().associateWith {
            InterstitialAdShowRec.needShow(it)
        }
        TaggedLog.d(
            TAG,
            "notifyLoadAd,needShow=$needShow,hasActiveObservers=${needShowLiveData.hasActiveObservers()},hasObservers=${needShowLiveData.hasObservers()},needPostStickData=${needPostStickyData.get()}"
        )
        // 配置没有变化则不通知
        if (needPostStickyData.get() && needShowLiveData.value != needShow) {
            TaggedLog.i(TAG, "通知服务端配置 notifyLoadAd postValue 拉取广告:$needShow")
            // postValue sets value later on the main thread, so the comparison above sees the new
            // map only after that dispatch.
            needShowLiveData.postValue(needShow)
        }
    }

    override suspend fun getBizAdConfigAsync(sendNotify: Boolean) {
        AdvertisingRepository.instance.loadInterstitialAdConfigAsync()
    }

    override suspend fun getBizAdConfig(forceSync: Boolean, waitAsync: Boolean) {
        AdvertisingRepository.instance.loadInterstitialAdConfig(forceSync, waitAsync) {
            notifyLoadAd()
        }
    }

    /** Whether the SDK of the platform the interstitials load from (the loader init chose) is ready. */
    override fun isAdSdkInitLoadSuccess(): Boolean {
        return loader?.isAdSdkInitLoadSuccess() == true
    }

    fun getNeedShowLiveData(): LiveData<Map<InterstitialPos, Boolean>> = needShowLiveData

    /**
     * 控制 notifyLoadAd 是否向 needShowLiveData 发送配置
     */
    fun setNeedPostStickyData(postSticky: Boolean) {
        needPostStickyData.set(postSticky)
    }

    override suspend fun onLoginStatusChange(event: LoginStatusChangeEvent) {
        // A login change forces a synchronous config reload, since the ad config may differ per
        // user.
        getBizAdConfig(true)
    }

    override suspend fun onTeamVipActiveSuccess(event: TeamVipActiveSuccessEvent) {
        getBizAdConfig(true)
    }
}
