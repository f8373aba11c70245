/*
 * Resumes update's suspended call with false when the filter request fails, leaving its list null
 * so update returns without changes.
 */
package com.ai.marki.camera.utils.filter

import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import tv.athena.klog.api.KLog

/**
 * 网络请求滤镜出错，异常回调函数
 */
class FilterErrorConsumer(val continuation: Continuation<Boolean>) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        continuation.resume(false)
        KLog.e(CameraFilters.TAG, "网络请求失败 $t")
    }
}
