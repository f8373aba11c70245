package com.galvolia.prirolia.utils

import android.util.Log

import com.galvolia.prirolia.config.PriroLiaGlobalConfig

/**
 * Logs at error level, tagged with the receiver's simple class name. Every overload here returns
 * without logging unless PriroLiaGlobalConfig.isNeedShowDebugLog is set.
 */
fun Any.loge(msg: String) {
    if (!PriroLiaGlobalConfig.isNeedShowDebugLog) return
    Log.e(javaClass.simpleName, msg)
}

fun Any.logi(msg: String) {
    if (!PriroLiaGlobalConfig.isNeedShowDebugLog) return
    Log.i(javaClass.simpleName, msg)
}

fun Any.loge(msg: String, throwable: Throwable) {
    if (!PriroLiaGlobalConfig.isNeedShowDebugLog) return
    Log.e(javaClass.simpleName, msg, throwable)
}

fun Any.loge(msg: String, exception: Exception) {
    if (!PriroLiaGlobalConfig.isNeedShowDebugLog) return
    Log.e(javaClass.simpleName, msg, exception)
}

/** Call form logX(owner, msg) used across the engine: the owner stands for the receiver. */
@JvmName("logiOwner") fun logi(owner: Any, msg: String) = owner.logi(msg)
@JvmName("logeOwner") fun loge(owner: Any, msg: String) = owner.loge(msg)
@JvmName("logeOwnerT") fun loge(owner: Any, msg: String, throwable: Throwable) = owner.loge(msg, throwable)
