/*
 * Turns a LiveData<Boolean> into a one-shot coroutine result: the first non-null value resumes the
 * continuation, marks the shared ref and removes this observer.
 */
package com.ai.marki.team.flutter.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ResultObserver(
    private val ref: Ref.BooleanRef,
    private val continuation: Continuation<Boolean>,
    private val data: LiveData<Boolean>?,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (!ref.element) {
            // Null values are skipped, so waiting continues.
            if (t != null) {
                ref.element = true
                continuation.resume(t)
                data?.removeObserver(this)
            }
        }
    }
}
