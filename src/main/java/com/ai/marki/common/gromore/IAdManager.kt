/*
 * Ad manager contract: init with a Context, report SDK init state, fetch business ad config, and
 * fetch timeouts.
 */
package com.ai.marki.common.gromore

import android.content.Context

interface IAdManager {
    fun init(context: Context)
    fun isAdSdkInitLoadSuccess(): Boolean
    suspend fun getBizAdConfig(sendNotify: Boolean = false, waitAsync: Boolean = true)
    suspend fun getBizAdConfigAsync(sendNotify: Boolean = false)
    suspend fun getConfigTimeout(isHotStart: Boolean = false): AdTimeout
}
