/*
 * Base for splash ads that load into a caller-supplied container and, unlike the other splash
 * bases, do not implement the bid-notice interface. load keeps a weak Activity reference, the slot
 * id and the loader, and reports failure to the loader when no Activity is passed.
 */
package ads.common

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

abstract class SplashAd2 {
    var mContextRef: WeakReference<Activity>? = null
    var mSlotId: String = ""
    var mLoader: ISplashLoaderAdapter? = null

    var TAG: String = ""

    init {
        TAG = this.javaClass.simpleName
    }

    abstract fun isValid(): Boolean

    open fun onResume() {

    }

    open fun onPause() {

    }

    open fun onDestroy() {
        
    }


    open fun load(context: Context?, slotId: String, flContainer: ViewGroup?, loader: ISplashLoaderAdapter?, isClientBidding: Boolean = false) {
        // A null or non-Activity context leaves activity null and is reported to the loader below.
        val activity: Activity? = context as? Activity

        // Wrapping a null activity still gives a reference whose get returns null, which leads to
        // the failure path.
        mContextRef = WeakReference(activity)
        mSlotId = slotId
        mLoader = loader
        TaggedLog.info(TAG, "load 2 slotId $slotId")

        if (mContextRef?.get() == null) {
            TaggedLog.info(TAG, "load fail context is not Activity $context")
            mLoader?.callLoadFail(-7777, "context is not Activity")
            return
        }
    }
}
