/*
 * Zero-argument callback that resumes the captured suspended caller with a successful true result.
 */
package com.ai.marki.camera2.task.control

import kotlin.coroutines.Continuation

internal class ResumeWithTrueAction(private val continuation: Continuation<in Boolean>) : () -> Unit {
    override fun invoke() {
        continuation.resumeWith(Result.success(true))
    }
}
