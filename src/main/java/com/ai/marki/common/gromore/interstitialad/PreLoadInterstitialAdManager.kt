/*
 * Keeps at most one preloaded interstitial ad per position and tracks the bid price reported for
 * the latest request. preload marks the position as loading, loads through InterstitialAdManager
 * on AppCoroutineScope and posts the result to the per-position LiveData that getLiveData hands
 * out. isAdReady asks the cached ad object's own SDK whether it can still be shown, and clearAd
 * empties the slot for a given result. Separately, recordRequest chooses which position incoming
 * prices belong to, and updatePrice keeps the highest price for that position, which getPrice and
 * getSlotId then read.
 */
package com.ai.marki.common.gromore.interstitialad

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.gromore.AdResult
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.anythink.interstitial.api.ATInterstitial
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch

object PreLoadInterstitialAdManager {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this

    /**
     * Holds one LiveData per position, created on first use and never removed, so observers and
     * preload always share the same instance.
     */
    private val liveDataMap = mutableMapOf<InterstitialPos, MutableLiveData<AdResult<*>>>()
    /**
     * A missing entry counts as not loading.
     */
    private val loadingMap = mutableMapOf<InterstitialPos, Boolean>()
    /**
     * Stores the highest price seen for each position with the slot id that reported it;
     * recordRequest clears the entry.
     */
    private val priceMap = mutableMapOf<InterstitialPos, Pair<String/*InnerSlotId*/, Double>>()
    /**
     * Holds the position and time of the request that updatePrice credits prices to; when null,
     * incoming prices are ignored.
     */
    private var lastLoadInfo: Pair<InterstitialPos, Long>? = null

    fun getLiveData(adPosition: InterstitialPos): MutableLiveData<AdResult<*>> {
        // Stores the new LiveData immediately, so a later preload posts to the same object that
        // observers already hold.
        val result = liveDataMap[adPosition] ?: MutableLiveData()
        liveDataMap[adPosition] = result
        return result
    }

    fun isAdReady(adPosition: InterstitialPos): Boolean {
        val liveData = liveDataMap[adPosition]
        // Only TTFullScreenVideoAd and ATInterstitial are checked; any other ad type, a null value
        // or a missing LiveData gives false.
        val isTTAdReady = liveData?.value?.ad.let {
            when (it) {
                is TTFullScreenVideoAd -> {
                    it.mediationManager?.isReady ?: false
                }
                is ATInterstitial -> {
                    it.checkAdStatus()?.isReady ?: false
                }
                else -> {
                    return@let false
                }
            }
        }
        // The event is reported only when an ad object is cached but its SDK says it is not ready;
        // nothing is reported for an empty cache.
        if (liveData?.value?.ad != null && !isTTAdReady) {
            //需要赋予广告对象但是拿不到值（广告过期）
            StatisticManager.reportShow(
                "170074",
                mapOf("key1" to InterstitialPos.toKey(adPosition))
            )
        }
        return isTTAdReady
    }

    fun isLoading(adPosition: InterstitialPos): Boolean {
        return loadingMap[adPosition] ?: false
    }

    fun getPrice(adPosition: InterstitialPos): Double {
        return priceMap[adPosition]?.second ?: 0.0
    }

    fun getSlotId(adPosition: InterstitialPos) = priceMap[adPosition]?.first ?: ""

    fun preload(activity: Activity, adPosition: InterstitialPos) {
        TaggedLog.info("InterstitialAdM_Preload", "preload")
        // Returns early while a load is running or a ready ad is cached, so repeated calls start
        // at most one load per position.
        if (loadingMap[adPosition] == true) {
            TaggedLog.info("InterstitialAdM_Preload", "preload 正在加载中")
            return
        }
        if (isAdReady(adPosition)) {
            TaggedLog.info("InterstitialAdM_Preload", "preload 缓存中已有有效广告")
            return
        }

        // The flag is set before the launch, so a second call made before the coroutine runs
        // already sees it.
        loadingMap[adPosition] = true
        AppCoroutineScope.launch {
            val adWrapper =
                InterstitialAdManager.loadInterstitialAd(activity, adPosition)
            TaggedLog.info("InterstitialAdM_Preload", "preload 加载成功")
            loadingMap[adPosition] = false
            val liveData = liveDataMap[adPosition] ?: MutableLiveData()
            liveDataMap[adPosition] = liveData
            // Whatever AdResult loadInterstitialAd returns is posted. postValue delivers on the
            // main thread later, so an isAdReady call made right away may still see the old value.
            liveData.postValue(adWrapper)
        }
    }

    /**描述: 在app初始化广告成功后调起预加载, 在本地广告开关开启的情况下**/
    suspend fun preloadWhenInitSuccess(activity: Activity, adPosition: InterstitialPos) {
        try {
            val gromoreService = InterstitialAdManager
            // Does nothing until the ad SDK has finished initialising.
            if (!gromoreService.isAdSdkInitLoadSuccess()) {
                return
            }
            TaggedLog.info("InterstitialAdM_Preload", "preloadWhenInitSuccess 获取服务端广告开关")
            gromoreService.getBizAdConfig()
            // Preloads only when the fetched switch map marks this position true; a null map or a
            // missing key skips it.
            if (InterstitialAdManager.getNeedShowLiveData().value?.get(adPosition) == true) {
                preload(activity, adPosition)
            }
        } catch (e: Exception) {
            TaggedLog.error(
                "InterstitialAdM_Preload",
                "StartViewModel getBizSplashAdConfig Exception ${e.message}"
            )
        }
    }

    /**描述: 清除缓存广告对象**/
    fun clearAd(adPosition: InterstitialPos, adWrapper: AdResult<*>?) {
        val liveData = liveDataMap[adPosition]
        // Clears only when the cached value equals the result the caller holds, so clearing an old
        // result does not wipe a newer ad.
        if (liveData?.value == adWrapper) {
            liveData?.postValue(null)
            loadingMap.remove(adPosition)
        }
    }

    /**描述: 记录对应位置的单据请求**/
    fun recordRequest(adPosition: InterstitialPos) {
        priceMap.remove(adPosition)
        // A missing record counts as time 0. For example, requests at t=10000 and t=11000 ms give
        // 11000−10000=1000, which is not over 3000, so the record becomes null and prices are
        // ignored. A third request at t=11500 then compares against 0 and becomes the new target.
        if (NtpClient.currentTimeMillis() - (lastLoadInfo?.second ?: 0) > 3 * 1000) {
            lastLoadInfo = Pair(adPosition, NtpClient.currentTimeMillis())
        } else {
            lastLoadInfo = null
        }
    }

    /**描述: 更新记录位置的最高价格**/
    fun updatePrice(price: Double, slotId: String) {
        val adPosition = lastLoadInfo?.first
        TaggedLog.info(
            "InterstitialAdM_Preload",
            "setCustomPrice adPosition:$adPosition price $price slotId:${slotId}"
        )
        if (adPosition == null) {
            TaggedLog.info(
                "InterstitialAdM_Preload",
                "setCustomPrice invalid"
            )
            return
        }
        // Only a strictly higher price replaces the stored one; with no entry the floor is 0.0, so
        // a zero or negative price is never recorded.
        if (price > (priceMap[adPosition]?.second ?: 0.0)) {
            priceMap[adPosition] = Pair(slotId, price)
        }
    }
}
