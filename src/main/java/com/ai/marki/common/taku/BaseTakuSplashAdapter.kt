/*
 * Connects the mediation SDK's custom splash-ad contract to a splash preloader held by
 * SplashPreloadManager, which is looked up by the subclass's PreLoaderType and the slot id. A load
 * reads the ids from serverExtra and has the type's preloader initialize the network. It then asks
 * the per-slot splash preloader to load, passing a LoaderEventAdapter that wraps this adapter and
 * the SDK's load and bidding listeners. Showing, readiness checks, bid notices and destruction all
 * go to that same per-slot preloader, so slotId must already be set by initRequestParams.
 */
package com.ai.marki.common.taku

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import ads.common.LoaderEventAdapter
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingNotice
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.ErrorCode
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

abstract class BaseTakuSplashAdapter: CustomSplashAdapter(), ITakuLoaderListener , ATBiddingNotice{

    val TAG: String = this.javaClass.simpleName

    var mAppId: String? = null
    var slotId: String = ""
    var key: String = ""
    var mPayload: String? = null
    /**
     * Set in startLoadAd; while it is empty, show and load return without doing anything and
     * getNetworkSDKVersion reports "0.0.0".
     */
    var mContextRef: WeakReference<BaseActivity>? = null

    /**
     * Set only by startBiddingRequest; when true, the load runs in client-side bidding mode and
     * slotId is also saved to preferences.
     */
    var isC2SBidding = false
    /**
     * Set when show receives a non-null container; destory only destroys the preloaded ad after
     * that point.
     */
    var hasShowed = false

    override fun destory() {
        if (hasShowed) {
            TaggedLog.info(TAG, "destroyAd")
            SplashPreloadManager.instance.getSplashPreloader(getPreLoadType(), slotId)?.destroyAd()
        }
    }

    fun getImpressionListener(): CustomSplashEventListener? {
        TaggedLog.info(TAG, "getImpressionListener mImpressionListener=$mImpressionListener")
        return mImpressionListener
    }

    fun initRequestParams(serverExtra: Map<String, Any>, localExtra: Map<String, Any>) {
        mAppId = ATInitMediation.getStringFromMap(serverExtra, "app_id")
        slotId = ATInitMediation.getStringFromMap(serverExtra, "slot_id")
        key = ATInitMediation.getStringFromMap(serverExtra, "app_key")
        mPayload = ATInitMediation.getStringFromMap(serverExtra, "payload")
    }

    override fun loadCustomNetworkAd(context: Context, serverExtra: Map<String, Any>, localExtra: Map<String, Any>) {
        initRequestParams(serverExtra, localExtra)
        // An empty app_id or slot_id fails the load before any network initialization, but an
        // empty app_key does not.
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(slotId)) {
            notifyATLoadFail("", "${getPreLoadType().name} appid or unitId is empty.")
            return
        }
        // If no preloader exists for this type, the call is skipped and neither success nor
        // failure is reported.
        SplashPreloadManager.instance.getPreLoader(getPreLoadType())?.initializeADN(
            context,
            mAppId ?: "",
            key
        )
        { isSuccess: Boolean, errorMsg: String ->
            if (isSuccess) {
                // Loading starts only after the network SDK reports a successful initialization.
                startLoadAd(context, serverExtra)
            } else {
                notifyATLoadFail("", errorMsg)
            }
        }
    }

    override fun notifyBidDisplay(isDisplay: Boolean, price: Double) {
        TaggedLog.info(TAG, "notifyBidDisplay")
    }

    override fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>) {
        TaggedLog.info(TAG, "notifyBidLoss lossCode:$lossCode, winPrice:$winPrice")
        (SplashPreloadManager.instance.getSplashPreloader(getPreLoadType(), slotId) as? IAdBiddingNotice)?.apply {
            this.notifyBidLoss(lossCode, winPrice, extra)
        } ?: run {
            TaggedLog.error(TAG, "notifyBidLoss loader is not IAdBiddingNotice")
        }
    }

    override fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>) {
        TaggedLog.info(TAG, "notifyBidWin costPrice:$costPrice, secondPrice:$secondPrice")
        (SplashPreloadManager.instance.getSplashPreloader(getPreLoadType(), slotId) as? IAdBiddingNotice)?.apply {
            this.notifyBidWin(costPrice, secondPrice, extra)
        } ?: run {
            TaggedLog.error(TAG, "notifyBidWin loader is not IAdBiddingNotice")
        }
    }

    override fun onNoAD(errCode: Int, msg: String?) {
        notifyATLoadFail(errCode.toString(), msg)

        // If an impression listener is attached, the failure also ends the show: dismiss type 99,
        // error 4006 carrying errCode as the platform code, then dismiss.
        mImpressionListener?.apply {
            Log.e(TAG, "${getPreLoadType().name} Splash show fail:[errorCode:${errCode},errorMsg:${msg}]")
            mDismissType = 99
            mImpressionListener?.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "${errCode}", msg))
            mImpressionListener?.onSplashAdDismiss()
        }
    }

    override fun show(activity: Activity, container: ViewGroup?) {
        // A null container reports a show failure and a dismiss, and leaves hasShowed false.
        if (container == null) {
            mImpressionListener?.apply {
                mDismissType = 99
                mImpressionListener?.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "Container is null"))
                mImpressionListener?.onSplashAdDismiss()
            }

            return
        }

        hasShowed = true

        SplashPreloadManager.instance
            .getSplashPreloader(getPreLoadType(), slotId)
            ?.showAd(mContextRef?.get() ?: return, container, null, false)
    }

    override fun startBiddingRequest(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>,
        biddingListener: ATBiddingListener
    ): Boolean {
        // The flag must be set before loadCustomNetworkAd, because startLoadAd reads it; the
        // method returns true at once and results arrive asynchronously.
        isC2SBidding = true
        loadCustomNetworkAd(context, serverExtra, localExtra)
        return true
    }

    fun startLoadAd(context: Context, serverExtra: Map<String, Any>) {
        TaggedLog.info(TAG, "load slotId $slotId")
        val takuListeners = TakuListeners(mLoadListener, mBiddingListener)
        // The context must be a BaseActivity, otherwise this cast fails.
        mContextRef = WeakReference(context as BaseActivity)
        if (isC2SBidding) {
            // Stores slotId under the subclass's getCacheIdKey(), for bidding loads only.
            PreferenceUtil.putString(getCacheIdKey(), slotId)
        }
        SplashPreloadManager.instance
            .getSplashPreloader(getPreLoadType(), slotId)
            ?.load(
                mContextRef?.get() ?: return,
                slotId,
                LoaderEventAdapter(this, takuListeners),
                isC2SBidding,
                false
            )
    }

    override fun getMediationInitManager(): ATInitMediation? {
        return SplashPreloadManager.instance.getPreLoader(getPreLoadType())
    }

    abstract fun getPreLoadType() : PreLoaderType
    abstract fun getCacheIdKey() : String

    override fun getNetworkName(): String {
        return getPreLoadType().name
    }

    override fun getNetworkSDKVersion(): String {
        // Returns "0.0.0" when no preloader exists, when the preloader returns null, or when the
        // activity reference is empty.
        return SplashPreloadManager.instance.getPreLoader(getPreLoadType())?.getNetworkSDKVersion(mContextRef?.get() ?: return "0.0.0") ?: "0.0.0"
    }

    override fun getNetworkPlacementId(): String {
        return slotId
    }

    override fun getNoticePriceCurrency(): ATAdConst.CURRENCY {
        // Prices received in notifyBidWin and notifyBidLoss are in RMB cents, matching the unit
        // stated in IAdBiddingNotice.
        return ATAdConst.CURRENCY.RMB_CENT
    }

    override fun isAdReady(): Boolean {
        // Reports false when no preloader exists for the slot.
        return SplashPreloadManager.instance.getSplashPreloader(getPreLoadType(), slotId)?.isValid() ?: false
    }
}
