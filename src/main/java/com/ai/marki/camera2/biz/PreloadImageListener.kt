/*
 * Bridges a Glide image load to a suspended coroutine. The continuation resumes with true when the
 * drawable is ready and with false when the load fails, so the caller gets a Boolean rather than
 * an exception. Both callbacks return true, which tells Glide the event was handled and keeps it
 * from applying the result to the target.
 */
package com.ai.marki.camera2.biz

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.log.TaggedLog
import kotlin.Result
import kotlin.coroutines.Continuation

private const val TAG = "MainViewModel"

class PreloadImageListener(
        private val url: String,
        private val continuation: Continuation<Boolean>
) : RequestListener<Drawable> {
    override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
    ): Boolean {
        try {
            TaggedLog.i(TAG, "preloadImage success. url=$url")
            // A second resume on the same continuation throws, so the catch turns that case into a
            // log line.
            continuation.resumeWith(Result.success(true))
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "preloadImage fail3")
        }
        return true
    }

    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
    ): Boolean {
        try {
            TaggedLog.e(TAG, e, "preloadImage fail. url=$url")
            // Failure is reported as a successful false result, not as an exception.
            continuation.resumeWith(Result.success(false))
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "preloadImage fail2")
        }
        return true
    }
}
