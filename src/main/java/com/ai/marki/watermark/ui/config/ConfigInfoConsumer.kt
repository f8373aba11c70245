/*
 * Bridges the Rx config-info stream into a suspended coroutine. Each emitted WatermarkConfigInfo
 * goes to WatermarkEditHelper.parseConfigInfo, which also replaces the helper's editing state, and
 * the row list it returns resumes the continuation.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.WatermarkConfigInfo
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConfigInfoConsumer(
    private val continuation: Continuation<List<WatermarkItemEx>>,
    private val helper: WatermarkEditHelper,
    private val newConfig: Boolean,
    private val isRemoteConfig: Boolean
) : Consumer<WatermarkConfigInfo> {
    override fun accept(t: WatermarkConfigInfo) {
        val result = helper.parseConfigInfo(newConfig, isRemoteConfig, t)
        continuation.resume(result)
    }
}
