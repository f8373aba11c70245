/*
 * Handles a failed video compression: it logs the error, removes the path from the model's
 * compressVideoMap, and fails the waiting coroutine at most once.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import com.dralavo.log.TaggedLog
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class CompressErrorConsumer(
    private val ref: Ref.BooleanRef,
    private val continuation: Continuation<Uri>,
    private val model: ImagePreviewViewModel,
    private val path: String,
    ref1: Ref.ObjectRef<*>
) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        TaggedLog.d("ImagePreviewViewModel", "compressVideo error=$e")
        model.compressVideoMap.remove(path)
        // The flag stops the continuation from being resumed twice, which a Continuation does not
        // allow.
        if (ref.element) {
            return
        }
        ref.element = true
        continuation.resumeWithException(e!!)
    }
}
