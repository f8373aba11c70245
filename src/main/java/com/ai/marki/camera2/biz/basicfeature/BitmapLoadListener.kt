/*
 * Receives the outcome of the Glide thumbnail load started by BasicFeatureViewModel, forwards a
 * loaded bitmap into its LiveData and logs failures.
 */
package com.ai.marki.camera2.biz.basicfeature

import android.graphics.Bitmap
import com.ai.marki.camera2.biz.basicfeature.BasicFeatureViewModel.Companion.TAG
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.log.TaggedLog

class BitmapLoadListener(private val viewModel: BasicFeatureViewModel) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Uses postValue because Glide may call back off the main thread. Returning true tells
        // Glide the event is handled, so no target is notified.
        viewModel.getBitmapLiveData().postValue(resource)
        TaggedLog.i(TAG, " onResourceReady $model")
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        TaggedLog.e(
            TAG, "onLoadFailed $model," +
                    "exception message: ${e?.message}" +
                    "\nexception: $e"
        )
        // A failed load leaves the previous thumbnail in place.
        return true
    }

}
