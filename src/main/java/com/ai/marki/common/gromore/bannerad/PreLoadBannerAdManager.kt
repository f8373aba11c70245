/*
 * Keeps a per-position cache of preloaded banner ads in LiveData lists and records the highest
 * custom price reported for a banner position. preloadBannerAd skips positions that are loading or
 * already hold ads, loads through BannerAdManager and appends the results, and removeAd takes one
 * ad out. updateLoadTimestamp picks the position that later setCustomPrice calls credit, so it
 * must run first.
 */
package com.ai.marki.common.gromore.bannerad

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import ad.wrapper.MarkiAdWrapper
import com.ai.marki.common.util.NtpClient
import com.dralavo.log.TaggedLog

object PreLoadBannerAdManager {
    // 广告缓存：每个广告位独立管理自己的缓存列表
    private val adListsByPosition = mutableMapOf<Int, MutableLiveData<MutableList<MarkiAdWrapper<*>>>>()

    // 加载状态：记录每个广告位的加载状态
    private val loadingByPosition = mutableMapOf<Int, Boolean>()

    // 记录每个广告位的价格和slot id
    private val priceByPosition = mutableMapOf<BannerPos, Pair<String, Double>>()

    // 最近一次记录的广告位及其时间戳
    private var lastLoadInfo: Pair<BannerPos, Long>? = null

    /**
     * 获取或创建指定广告位的LiveData
     * @param adPosition 广告位ID
     * @return 该广告位对应的LiveData
     */
    fun getOrCreateAdLiveData(adPosition: Int): MutableLiveData<MutableList<MarkiAdWrapper<*>>> {
        // On first use a position gets an empty LiveData whose value is null; it is stored so
        // removeAd and later calls share that instance.
        var liveData = adListsByPosition[adPosition]
        if (liveData == null) {
            liveData = MutableLiveData()
        }
        adListsByPosition[adPosition] = liveData
        return liveData
    }

    /**
     * 预加载指定广告位的Banner广告
     * @param activity 用于加载广告的Activity
     */
    suspend fun preloadBannerAd(activity: Activity, adPosition: Int, adListener: MarkiBannerAdListener) {
        // 如果该广告位正在加载中或已有广告缓存，直接返回
        if (loadingByPosition[adPosition] == true) {
            return
        }
        
        if (!adListsByPosition[adPosition]?.value.isNullOrEmpty()) {
            return
        }

        // The flag is cleared in finally, so a load that throws or is cancelled does not block the
        // position for good.
        loadingByPosition[adPosition] = true
        val loadedAds = try {
            BannerAdManager.loadBannerAd(activity, adPosition, adListener)?.filterNotNull()
        } finally {
            loadingByPosition[adPosition] = false
        }

        val liveData = getOrCreateAdLiveData(adPosition)

        // Appends to the cached list in place; a null load result adds nothing, but the list is
        // still posted.
        val needUpdateAds = liveData.value ?: mutableListOf()
        needUpdateAds.addAll(loadedAds ?: emptyList())
        TaggedLog.info("BannerAdManager_Preload",
            "当前缓存中数量 ${needUpdateAds.size}, 本次加载数量 ${loadedAds?.size}"
        )
        liveData.postValue(needUpdateAds)
    }

    /**
     * 移除指定广告位的单个广告
     * @param adPosition 广告位ID
     * @param ad 要移除的广告
     */
    fun removeAd(adPosition: Int, ad: MarkiAdWrapper<*>?) {
        val liveData = adListsByPosition[adPosition]
        val adList = liveData?.value
        // The list is edited in place and the same instance is reposted so observers run again; an
        // ad not in the list changes nothing.
        if (adList?.contains(ad) == true) {
            adList.remove(ad)
            adListsByPosition[adPosition]?.postValue(adList)
        }
    }

    /**
     * 检查指定广告位是否正在加载广告
     * @param adPosition 广告位ID
     * @return 是否正在加载
     */
    fun isLoading(adPosition: Int): Boolean {
        return loadingByPosition[adPosition] ?: false
    }

    fun updateLoadTimestamp(adPosition: BannerPos) {
        priceByPosition.remove(adPosition)
        // A first call at 10000 ms records the position. Another call at 11500 ms is within 3000
        // ms and clears it, so setCustomPrice ignores prices until a later call records a position
        // again.
        if (NtpClient.currentTimeMillis() - (lastLoadInfo?.second ?: 0L) > 3000L) {
            lastLoadInfo = Pair(adPosition, NtpClient.currentTimeMillis())
        } else {
            lastLoadInfo = null
        }
    }

    fun setCustomPrice(price: Double, slotId: String) {
        val adPosition = lastLoadInfo?.first
        TaggedLog.info("PreloadBannerAdManager", "setCustomPrice adPosition:$adPosition price $price slotId:$slotId")

        if(adPosition == null) {
            TaggedLog.info("PreloadBannerAdManager", "setCustomPrice invalid")
            return
        }
        // Only a higher price replaces the stored one, so 1.5 then 0.8 keeps 1.5 and its slot id.
        if(price > (priceByPosition[adPosition]?.second ?: 0.0)) {
            priceByPosition[adPosition] = Pair(slotId, price)
        }
    }

    fun getCustomPrice(adPosition: BannerPos) = priceByPosition[adPosition]?.second ?: 0.0

    fun getCustomSlotId(adPosition: BannerPos) = priceByPosition[adPosition]?.first ?: ""
}
