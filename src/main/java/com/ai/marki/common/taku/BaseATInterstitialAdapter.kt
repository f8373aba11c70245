/*
 * Bridges a mediation interstitial slot to an ad network loader that each subclass supplies. A
 * load or bidding request reads app id, slot id, key and payload from the server extras and asks
 * the preloader registered for the subclass's network type to initialize that network. Only when
 * that succeeds does it start loading through the lazily created loader. Load and bidding events
 * reach the mediation listeners through LoaderEventAdapter and TakuListeners. Win and loss notices
 * go to the loader only when it implements IAdBiddingNotice, and showing, readiness and
 * destruction all act on that same loader instance.
 */
package com.ai.marki.common.taku

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import ads.common.BiddingSplashAd
import ads.common.LoaderEventAdapter
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingNotice
import com.anythink.core.api.ATInitMediation
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

abstract class BaseATInterstitialAdapter<T : BiddingSplashAd> : CustomInterstitialAdapter(), ATBiddingNotice {
    val TAG: String = javaClass.simpleName

    var mAppId: String? = null
    var slotId: String = ""
    var key: String = ""

    var mPayload: String? = null
    var isC2SBidding: Boolean = false
    var hasShowed: Boolean = false
    var mContextRef: WeakReference<Activity>? = null

    // Created on first access through getAdnLoader()
    var loader: T? = null
        get() {
            // Only the first read builds the loader, so load, isAdReady, show, bid notices and
            // destroy all act on the instance that was loaded.
            if (field == null) {
                field = getAdnLoader()
            }
            return field
        }

    abstract fun getAdnLoader(): T

    abstract fun getPreLoadType(): PreLoaderType

    fun getImpressionListener(): CustomInterstitialEventListener? {
        TaggedLog.info(TAG, "getImpressionListener mImpressionListener=$mImpressListener")
        return mImpressListener
    }


    /**
     * 进行必要的初始化数据操作。
     */
    fun initRequestParams(serverExtra: Map<String, Any>, localExtra: Map<String, Any>) {
        mAppId = ATInitMediation.getStringFromMap(serverExtra, "app_id")
        slotId = ATInitMediation.getStringFromMap(serverExtra, "slot_id")
        key = ATInitMediation.getStringFromMap(serverExtra, "app_key")
        mPayload = ATInitMediation.getStringFromMap(serverExtra, "payload")
        TaggedLog.info(
            TAG,
            "initRequestParams serverExtra:${serverExtra} \n appId:$mAppId, slotId:$slotId, payload:$mPayload"
        )
    }


    /**
     * Reading loader here creates one if none exists yet, so an unloaded adapter reports false
     * through isValid rather than through null.
     */
    override fun isAdReady(): Boolean {
        TaggedLog.info(TAG, "isAdReady ${loader?.isValid() ?: false}")
        return loader?.isValid() ?: false
    }

    /**
     * 网络请求开始的位置
     */
    override fun loadCustomNetworkAd(context: Context, serverExtra: Map<String, Any>, localExtra: Map<String, Any>) {
        initRequestParams(serverExtra, localExtra)
        // Fails at once, before any network initialization, when app id or slot id is empty. The
        // key and payload are not checked and pass through even when empty.
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(slotId)) {
            notifyATLoadFail("", "${getPreLoadType().name} appid or unitId is empty.")
            return
        }
        val manager = SplashPreloadManager.instance
        val preLoader = manager.getPreLoader(getPreLoadType())
        preLoader?.initializeADN(
            context,
            mAppId ?: "",
            key,
        ) { success, errMsg ->
            TaggedLog.info(TAG, "initializeADN succuess $success")
            // The load starts only after the network SDK reports successful initialization; a
            // failure is reported to mediation with the SDK's message and an empty error code.
            if (success) {
                startLoadAd(context, serverExtra)
            } else {
                notifyATLoadFail("", errMsg)
            }
        }
    }

    override fun getMediationInitManager(): ATInitMediation? {
        return SplashPreloadManager.instance.getPreLoader(getPreLoadType())
    }

    override fun notifyBidDisplay(isDisplayed: Boolean, price: Double) {
        TaggedLog.info(TAG, "notifyBidDisplay")
    }

    /**
     * 发起竞败通知给ADN。
     */
    override fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>) {
        TaggedLog.info(TAG, "notifyBidLoss lossCode:$lossCode, winPrice:$winPrice")
        val loader = loader
        // A loader that does not implement IAdBiddingNotice only produces an error log, and the
        // loss notice goes no further.
        if (loader is IAdBiddingNotice) {
            loader.notifyBidLoss(lossCode, winPrice, extra)
        } else {
            TaggedLog.error(
                TAG,
                "notifyBidLoss loader is not IAdBiddingNotice"
            )
        }

    }

    /**
     * C2S竞价成功，我方赢得了。
     * 发起竞价赢得通知给ADN。
     */
    override fun notifyBidWin(winPrice: Double, loseBid: Double, extra: Map<String, Any>) {
        TaggedLog.info(TAG, "notifyBidWin costPrice:$winPrice, secondPrice:$loseBid")
        val loader = loader
        // Same forwarding rule as notifyBidLoss: the win price and second price reach the network
        // only through IAdBiddingNotice.
        if (loader is IAdBiddingNotice) {
            loader.notifyBidWin(winPrice, loseBid, extra)
        } else {
            TaggedLog.error(
                TAG,
                "notifyBidWin loader is not IAdBiddingNotice"
            )
        }
    }

    override fun getNoticePriceCurrency(): ATAdConst.CURRENCY {
        // Prices in bid notices are in RMB cents, so a winPrice of 150.0 means 1.50 yuan.
        return ATAdConst.CURRENCY.RMB_CENT
    }

    override fun getNetworkName(): String {
        return getPreLoadType().name
    }

    override fun getNetworkSDKVersion(): String {
        val manager = SplashPreloadManager.instance
        val preLoader = manager.getPreLoader(getPreLoadType())
        val context = mContextRef?.get()
        // Stays "0.0.0" until startLoadAd has stored an activity, and also when that activity has
        // been collected or no preloader exists for the type.
        var sdkVersion: String = "0.0.0"
        if (context != null) {
            sdkVersion = preLoader?.getNetworkSDKVersion(context) ?: "0.0.0"
        }
        return sdkVersion
    }

    override fun getNetworkPlacementId(): String {
        return slotId
    }


    override fun show(activity: Activity?) {
        TaggedLog.info(TAG, "showAd loader:$loader")
        loader?.showAd(activity)
    }


    fun startLoadAd(context: Context, serverExtra: Map<String, Any>) {
        TaggedLog.info(TAG, "load slotId $slotId loader $loader")
        // Holding the activity weakly keeps this adapter from preventing its collection;
        // getNetworkSDKVersion reads the same reference later.
        mContextRef = WeakReference(context as Activity)
        val activity = mContextRef?.get()
        if (activity != null) {
            // isC2SBidding tells the loader whether this load answers a client-side bidding
            // request.
            loader?.load(activity,
                slotId,
                LoaderEventAdapter(this, TakuListeners(mLoadListener, mBiddingListener)), isC2SBidding
            )
        }
    }

    override fun startBiddingRequest(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>,
        biddingListener: ATBiddingListener
    ): Boolean {
        TaggedLog.info(TAG, "startBiddingRequest ")
        // Set before loadCustomNetworkAd so that startLoadAd passes true to the loader. Returning
        // true only says the request started; the bid result arrives later through the listeners.
        isC2SBidding = true
        loadCustomNetworkAd(context, serverExtra, localExtra)
        return true
    }

    override fun destory() {
        // The loader is released only once hasShowed is true; otherwise destroy leaves it
        // untouched.
        if (hasShowed) {
            TaggedLog.info(TAG, "destroyAd")
            loader?.onDestroy()
        }
    }

}
