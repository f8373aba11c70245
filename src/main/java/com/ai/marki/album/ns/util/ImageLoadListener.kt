/*
 * Glide listener that reports each image load failure with the page, error message, path and
 * watermark data state, and leaves successful loads untouched.
 */
package com.ai.marki.album.ns.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ai.marki.common.statistic.StatisticManager

class ImageLoadListener(
    private val page: String,
    private val path: String?
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        val args = HashMap<String, String>()
        args["key1"] = page
        // A null exception or message and a null path are both reported as "unknown".
        args["key2"] = e?.message ?: "unknown"
        args["key3"] = path ?: "unknown"
        args["key4"] = MarkiWatermarkUpdater.isDataLoaded().toString()
        StatisticManager.reportResult("20240107", args)
        // Returning false lets Glide go on with its normal failure handling on the target.
        return false

    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves the resource to be set on the target as usual.
        return false
    }

}
