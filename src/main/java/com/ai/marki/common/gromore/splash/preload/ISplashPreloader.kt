/*
 * Contract for one splash slot on one network, from preloading and loading through showing,
 * bidding results and teardown.
 */
package com.ai.marki.common.gromore.splash.preload

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

interface ISplashPreloader {
    fun getSlotId(): String
    /**
     * AbstractSplashPreloader replays a held ad only while this is true.
     */
    fun isValid(): Boolean
    fun getEcpm(): Double
    fun destroyAd()
    fun onInited()
    fun load(
        context: Context,
        slotId: String,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean,
        isServerBidding: Boolean
    )
    /**
     * The actual network request; AbstractSplashPreloader's load and preload both end here once
     * they decide a new request is needed.
     */
    fun loadInternal(context: Context, slotId: String)
    fun showAd(activity: Activity, container: ViewGroup?, listener: SplashAdListener?, isServerBidding: Boolean = false)
    fun preload(context: Context, slotId: String)
    fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any?>?
    )
}
