/*
 * Contract for one ad network: start its SDK with an optional result callback, report readiness,
 * hand out a splash preloader per slot and give the SDK version.
 */
package com.ai.marki.common.gromore.splash.preload

import android.content.Context

interface IAdInit {

    fun initializeADN(
        context: Context,
        appId: String,
        appKey: String = "",
        initCallback: ((Boolean, String) -> Unit)? = null
    )

    /** The name the preload manager starts a network by. */
    fun init(context: Context, appId: String, appKey: String = "") = initializeADN(context, appId, appKey)

    fun hasInit(): Boolean

    fun getSplashLoader(slotId: String): ISplashPreloader

    fun getNetworkSDKVersion(context: Context): String

}
