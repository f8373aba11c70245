package app.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.SplashAdListener

/**
 * Satisfies ISplashPreloader without loading or showing anything, and is what
 * JiguangSplashPreloader.createPreloader returns. Every method is empty or returns a fixed value.
 */
class NoOpSplashPreloader : ISplashPreloader {
    override fun destroyAd() {

    }

    override fun getEcpm(): Double {
        // A zero eCPM, since this preloader never holds an ad.
        return 0.0
    }

    override fun getSlotId(): String {
        return ""
    }

    /**
     * Always false, so callers checking validity never treat this preloader as holding a usable
     * ad.
     */
    override fun isValid(): Boolean {
        return false
    }

    override fun load(
        context: Context,
        slotId: String,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean,
        isServerBidding: Boolean
    ) {
    }

    override fun loadInternal(context: Context, slotId: String) {
    }

    override fun onInited() {
    }

    override fun preload(context: Context, slotId: String) {
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any?>?
    ) {
    }

    override fun showAd(
        activity: Activity,
        container: ViewGroup?,
        listener: SplashAdListener?,
        isServerBidding: Boolean
    ) {
    }
}
