/*
 * Tells whether a network connection is up, from the connectivity service's active network.
 */
package com.duowan.appupdatelib.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态
 */
object NetworkUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service or no active network gives false.
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
