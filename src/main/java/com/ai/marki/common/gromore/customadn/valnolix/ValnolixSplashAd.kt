package com.ai.marki.common.gromore.customadn.valnolix

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.AbstractSplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener

/**
 * Preloader created by ValnolixAdInit. Every override does nothing or returns a constant: isValid is
 * always false and getEcpm always 0.0.
 */
class ValnolixSplashAd : AbstractSplashPreloader() {
    override fun getPreLoaderType(): PreLoaderType = PreLoaderType.ValnoLix

    override fun destroyAd() {
    }

    override fun getEcpm(): Double {
       return 0.0
    }

    override fun isValid(): Boolean {
        return false
    }

    override fun loadInternal(context: Context, slotId: String) {

    }

    override fun showAd(
        activity: Activity, container: ViewGroup?, listener: SplashAdListener?,
        isServerBidding: Boolean
    ) {
    }
}
