/*
 * Holds banner ad state for each integer ad position in parallel maps, each filled on demand by a
 * get-or-create getter so that callers and observers share one instance per position. loadBannerAd
 * asks BannerAdManager for ads, keeps the first wrapper in adSlots and posts it to that position's
 * slot LiveData. preloadBannerView preloads only when the SDK is initialised and the server switch
 * for the position reads true. resetPosition detaches a host's observers and swaps in fresh
 * LiveData objects. Close-button clicks reported through loadListener raise a per-position
 * counter.
 */
package com.ai.marki.common.gromore.bannerad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.gromore.bannerad.selfrendering.BannerAdSelfRendering
import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.anythink.core.api.ATAdInfo
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import ad.wrapper.MarkiAdWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerAdViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "BannerAdManager_BannerAdViewModel"
    }

    /**
     * Computed on the first read and then kept for the life of this view model.
     */
    val bucket: String by lazy {
        SplashAdShowRec.getAdPlatform()
    }

    /**
     * Read through getSlotId, which returns "0" for a position that has no id set.
     */
    var slotIds: MutableMap<Int, String> = mutableMapOf()

    var slotLiveDatas: MutableMap<Int, PreviousAwareLiveData<MarkiAdWrapper<*>>> = mutableMapOf()

    var messageLiveDatas: MutableMap<Int, MutableLiveData<String>> = mutableMapOf()

    /**
     * A null value marks a cleared slot: peekAdSlot returns it as null, while getAdSlot replaces
     * it with a new empty wrapper.
     */
    var adSlots: MutableMap<Int, MarkiAdWrapper<*>?> = mutableMapOf()

    var viewLiveDatas: MutableMap<Int, MutableLiveData<View>> = mutableMapOf()

    var successLiveDatas: MutableMap<Int, MutableLiveData<Boolean>> = mutableMapOf()

    var clickCountLiveDatas: MutableMap<Int, MutableLiveData<Int>> = mutableMapOf()

    val loadListener: OnBannerAdLoadListener = BannerLoadListener()

    /**
     * The getter asks the manager on every access, so nothing is cached here.
     */
    val posSwitchLiveData: LiveData<Map<BannerPos,Boolean>> get() = BannerAdManager.instance.getBannerAdLiveData() // 广告是否开启标记

    // inner
    inner class BannerLoadListener : OnBannerAdLoadListener {
        // 广告点击直接关闭位标记
        override fun onAdCloseBtnClick(adPosition: Int) {
            TaggedLog.i(TAG, "聚合GroMore 广告点击 onAdClicked,")
            // The first click sets 1. Later clicks add one to the last set value.
            viewModelScope.launch(Dispatchers.Main.immediate) {
                // Main.immediate is used because setting value must happen on the main thread, and
                // immediate skips a second dispatch when the caller is already there; a current
                // value of 2 becomes 3.
                var count = getClickCountLiveData(adPosition)
                count.value = count.value?.plus(1) ?: 1
            }
        }

        override fun onLoadCancel(adPosition: Int) {
            // Only logs; no state changes on cancel.
            TaggedLog.i(TAG, "聚合GroMore 广告加载取消")
        }
    }

    // public
    fun clearAdSlot(adPosition: Int) {
        // getAdSlot creates a wrapper if none exists, so destroy2 may run on an empty one;
        // destroying comes before ad is nulled, and the final null entry makes peekAdSlot return
        // null.
        getAdSlot(adPosition)?.destroy2()
        getAdSlot(adPosition)?.ad =null
        adSlots.put(adPosition, null)
    }

    fun getSlotLiveData(adPosition: Int): PreviousAwareLiveData<MarkiAdWrapper<*>> {
        // Putting the result back means every later call returns this same instance, so setters
        // and observers meet on one object; the other getters below follow the same pattern.
        val ret = slotLiveDatas[adPosition] ?: PreviousAwareLiveData()
        slotLiveDatas.put(adPosition, ret)
        return ret
    }

    fun getMessageLiveData(adPosition: Int): MutableLiveData<String> {
        val ret = messageLiveDatas[adPosition] ?: MutableLiveData()
        messageLiveDatas.put(adPosition, ret)
        return ret
    }

    fun getClickCountLiveData(adPosition: Int): MutableLiveData<Int> {
        val ret = clickCountLiveDatas[adPosition] ?: MutableLiveData()
        clickCountLiveDatas.put(adPosition, ret)
        return ret
    }

    fun getViewLiveData(adPosition: Int): MutableLiveData<View> {
        val ret = viewLiveDatas[adPosition] ?: MutableLiveData()
        viewLiveDatas.put(adPosition, ret)
        return ret
    }

    fun getSuccessLiveData(adPosition: Int): MutableLiveData<Boolean> {
        val ret = successLiveDatas[adPosition] ?: MutableLiveData()
        successLiveDatas.put(adPosition, ret)
        return ret
    }

    fun getAdSlot(adPosition: Int): MarkiAdWrapper<*> {
        // Never returns null: a missing or null entry is replaced by a new empty wrapper, which is
        // also stored.
        var ret = adSlots[adPosition] ?: MarkiAdWrapper<Any>()
        adSlots.put(adPosition, ret)
        return ret
    }

    /**
     * 预加载 banner
     */
   suspend fun preloadBannerView(activity: Activity, adPosition: Int) {
        try {
            // Without a successful SDK init the method does nothing.
            if (BannerAdManager.instance.isAdSdkInitLoadSuccess()) {
                //获取服务端开关
                TaggedLog.i(TAG, "StartViewModel 获取服务端广告开关")
                BannerAdManager.instance.getBizAdConfig()

                // 检查该位置banner广告是否开启
                posSwitchLiveData?.value?.let { switchBannerPosMap->
                    val targetPos = BannerPos.fromValue(adPosition)
                    // A missing key and false both skip the preload.
                    if(switchBannerPosMap[targetPos]==true){
                        PreLoadBannerAdManager.preloadBannerAd(
                            activity = activity,
                            adPosition = adPosition,
                            adListener = MarkiBannerAdListener(loadListener)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; the caller sees a normal return.
            TaggedLog.e(TAG, "StartViewModel getBizSplashAdConfig Exception ${e.message}")
        }
    }

    /**
     * 重置变量数值
     */
    fun resetPosition(context: FragmentActivity, adPosition: Int) {
        // Observers are removed from the old instance before it is replaced; anyone holding the
        // old LiveData keeps it, so new observers must call the getters again.
        getViewLiveData(adPosition).removeObservers(context)
        viewLiveDatas.put(adPosition, MutableLiveData())
        getSlotLiveData(adPosition).removeObservers(context)
        slotLiveDatas.put(adPosition, PreviousAwareLiveData())
        getMessageLiveData(adPosition).removeObservers(context)
        messageLiveDatas.put(adPosition, MutableLiveData())
        getSuccessLiveData(adPosition).removeObservers(context)
        successLiveDatas.put(adPosition, MutableLiveData())
        getClickCountLiveData(adPosition).removeObservers(context)
        clickCountLiveDatas.put(adPosition, MutableLiveData())
        // The manager call takes no position, so it is not limited to adPosition.
        BannerAdManager.instance.resetBannerAdLiveData()
    }

    /**
     * Depth-first search that also matches the root view itself.
     */
    fun hasSelfRenderingAd(viewGroup: ViewGroup): Boolean {
        if (viewGroup is BannerAdSelfRendering) {
            return true
        }
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup && hasSelfRenderingAd(child)) {
                return true
            }
        }
        return false
    }

    fun getBizSplashAdConfig() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared; it fetches
        // config without checking any position switch.
        viewModelScope.launch {
            try {
                if (BannerAdManager.instance.isAdSdkInitLoadSuccess()) {
                    //获取服务端开关
                    TaggedLog.i(TAG, "StartViewModel 获取服务端广告开关")
                    BannerAdManager.instance.getBizAdConfig()
                }
            } catch (e: Exception) {
                TaggedLog.e(TAG, "StartViewModel getBizSplashAdConfig Exception ${e.message}")
            }
        }
    }

    fun peekAdSlot(adPosition: Int) = adSlots[adPosition]

    /**
     * 加载广告内容
     */
    fun loadBannerAd(activity: Activity, adPosition: Int) {
        viewModelScope.launch (Dispatchers.Main){
            val bannerAdPos = BannerAdManager.instance.loadBannerAd(
                activity = activity,
                adPosition = adPosition,
                listener = MarkiBannerAdListener(loadListener)
            )
            // Only the first wrapper is kept; a null or empty result stores null.
            adSlots.put(adPosition, bannerAdPos?.firstOrNull())
            // getAdSlot turns a stored null into a new empty wrapper, so observers never receive
            // null; postValue delivers later, and several posts before delivery leave only the
            // last.
            getSlotLiveData(adPosition).postValue(getAdSlot(adPosition))
        }
    }

    // override
    override fun onCleared() {
        super.onCleared()

    }


    fun setAdSlot(adPosition: Int, adSlot: MarkiAdWrapper<*>?) {
        // Storing null here clears the slot without calling destroy2.
        adSlots.put(adPosition, adSlot)
    }

    fun setSlotId(adPosition: Int, slotId: String) {
        slotIds.put(adPosition, slotId)
    }


    fun setAdInfo(adPosition: Int, adInfo: ATAdInfo?) {
        // Creates and stores an empty wrapper first if the position has none.
        getAdSlot(adPosition).topAdInfo = adInfo
    }

    fun getSlotId(adPosition: Int): String {
        return slotIds[adPosition] ?: "0"
    }
}
