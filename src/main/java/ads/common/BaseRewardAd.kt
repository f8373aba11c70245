/*
 * Holds what reward ad subclasses share: a weak reference to the Activity, the slot id and the
 * IRewardLoaderListener, all set by load. Subclasses supply showing, validity and bid-result
 * handling, while bid notices and lifecycle hooks do nothing by default. load reports error -7777
 * for a non-Activity context but still returns normally, so an override calling super must check
 * mContextRef itself.
 */
package ads.common

import android.app.Activity
import android.content.Context
import com.ai.marki.common.gromore.splash.preload.IRewardLoaderListener
import com.ai.marki.common.taku.IAdBiddingNotice
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

/**
 * 广告基类
 *
 */
abstract class BaseRewardAd : IAdBiddingNotice {
    var TAG: String = javaClass.simpleName

    /**
     * Weak so a held ad does not keep a finished Activity alive, and get() may later return null.
     */
    var mContextRef: WeakReference<Activity>? = null
    var mLoader: IRewardLoaderListener? = null
    var mSlotId = ""

    /**
     * 展示广告
     */
    abstract fun showAd(activity: Activity?)

    /**
     * 判断广告是否可用
     */
    abstract fun isValid(): Boolean
    abstract fun receiveBidResult(
        win: Boolean, winnerPrice: Double, loseReason: Int,
        extra: Map<String?, Any?>?
    )

    override fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>) {

    }

    override fun notifyBidLoss(
        lossCode: String,
        winPrice: Double,
        extra: Map<String, Any>
    ) {

    }

    open fun load(context: Context?, slotId: String, loader: IRewardLoaderListener?, isClientBidding: Boolean =false) {
        // A non-Activity context leaves mContextRef null, so mLoader is told through onError.
        mContextRef = (context as? Activity)?.let { WeakReference(it) }
        mSlotId = slotId
        mLoader = loader
        TaggedLog.info(TAG, "load 2 slotId $slotId")
        if (mContextRef?.get() == null) {
            TaggedLog.info(TAG, "load fail context is not Activity $context")
            mLoader?.onError(-7777, "context is not Activity")
        }

    }

    /**
     * Not open, unlike onResume and onDestroy, so subclasses cannot override it.
     */
    fun onPause() {}
    open fun onResume() {}
    open fun onDestroy() {}
}
