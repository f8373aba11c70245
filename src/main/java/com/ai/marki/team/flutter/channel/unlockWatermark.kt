/*
 * Asks the watermark service to unlock a watermark by its protect key, then suspends until the
 * returned observable emits. The first emitted Boolean is sent back to Flutter as the result.
 */
package com.ai.marki.team.flutter.channel

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.WatermarkService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.suspendCoroutine
import tv.athena.core.axis.Axis

/**
 * 团队相关Flutter方法: 处理调用平台，解除水印保护
 *
 */
suspend fun unlockWatermark(call: MethodCall, result: MethodChannel.Result) {
    val protectKey = call.arguments as String
    val unlockResult = suspendCoroutine<Boolean> { continuation ->
        var hasResumed = false
        val service = Axis.getService(WatermarkService::class.java)
        val callRes = service?.unlockWatermark(protectKey)
        val observer = object: Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // 解除实际有收到多条消息,为了保护协程，仅取第一条
                if (!hasResumed) {
                    // A continuation may be resumed only once, so later emissions are ignored.
                    hasResumed = true
                    continuation.resumeWith(Result.success(value))
                }
                // The observer detaches itself on each emission, so it does not stay registered
                // after the result is delivered.
                callRes?.removeObserver(this)
            }
        }
        callRes?.observeForever(observer)
    }
    result.success(unlockResult)
}
