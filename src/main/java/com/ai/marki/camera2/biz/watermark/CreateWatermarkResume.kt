/*
 * Adapts a Boolean continuation into a no-argument callback that resumes the waiting coroutine
 * with true; Kotlin allows a continuation to be resumed only once.
 */
package com.ai.marki.camera2.biz.watermark

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 创建水印：以 true 恢复挂起的协程。
 */
private class CreateWatermarkResume(private val continuation: Continuation<Boolean>) : () -> Unit {

    override fun invoke() {
        resumeWithTrue()
    }

    private fun resumeWithTrue() {
        continuation.resume(true)
    }
}
