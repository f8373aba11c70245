/*
 * Turns a Glide Drawable load into a Boolean result for a suspended caller. The continuation must
 * be set before the load ends; success then resumes it with true and failure with false.
 */
package com.ai.marki.camera2.task.viewmodel

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.log.TaggedLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PreloadImageListener : RequestListener<Drawable> {
    var url:String? = null
    var continuation: Continuation<Boolean>? = null
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        try {
            TaggedLog.info("MainViewModel", "preloadImage success. url=${url}")
            // A null continuation throws here, as can resuming twice; the catch only logs it.
            continuation!!.resume(true)
        } catch (e: Exception) {
            TaggedLog.info("MainViewModel", e, "preloadImage fail3")
        }
        // Returning true tells Glide the event is handled, so the target itself is not notified.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        try {
            TaggedLog.info("MainViewModel", e, "preloadImage fail. url=${url}")
            continuation!!.resume(false)
        } catch (e: Exception) {
            TaggedLog.info("MainViewModel", e, "preloadImage fail2")
        }
        return true
    }

}
