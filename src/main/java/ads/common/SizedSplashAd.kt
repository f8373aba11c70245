/*
 * Holds the shared state and load entry point for a splash ad that hands its content out through
 * getAdView instead of showing itself. load records a weak Activity reference, the slot id and the
 * loader, and reports a load failure through the loader when the context is not an Activity. The
 * lifecycle and bid-notice hooks do nothing by default.
 */
package ads.common

import android.app.Activity
import android.content.Context
import android.view.View
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.taku.IAdBiddingNotice
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

abstract class SizedSplashAd: IAdBiddingNotice {
    var mContextRef: WeakReference<Activity>? = null
    var mSlotId: String = ""
    var mLoader: ISplashLoaderAdapter? = null

    var TAG: String = ""

    init {
        // Uses the runtime subclass name as the log tag.
        TAG = this.javaClass.simpleName
    }

    abstract fun isValid(): Boolean

    abstract fun getAdView(): View?

    open fun onResume() {

    }

    open fun onPause() {

    }

    open fun onDestroy() {
        
    }


    open fun load(context: Context?, slotId: String, loader: ISplashLoaderAdapter?, isClientBidding: Boolean = false, adWidth: Int = 0, adHeight: Int = 0) {
        // A null or non-Activity context is reported to the loader as a load failure below.
        val activity: Activity? = context as? Activity

        // The reference is created even for a null activity; its get then returns null, which the
        // check below treats as a failure.
        mContextRef = WeakReference<Activity>(activity)
        mSlotId = slotId
        mLoader = loader
        TaggedLog.info(TAG, "load 2 slotId $slotId")

        if (mContextRef?.get() == null) {
            TaggedLog.info(TAG, "load fail context is not Activity $context")
            mLoader?.callLoadFail(-7777, "context is not Activity")
            return
        }
    }

    override fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>) {

    }

    override fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>) {

    }
}
