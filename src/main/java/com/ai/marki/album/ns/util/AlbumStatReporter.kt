/*
 * Builds string maps of album timing and counts and hands each one to
 * StatisticManager.reportResult under a fixed event id. createLoadListener wraps an
 * ImageLoadListener so that image load failures are reported the same way.
 */
package com.ai.marki.album.ns.util

import android.graphics.drawable.Drawable
import com.ai.marki.common.statistic.StatisticManager
import com.bumptech.glide.request.RequestListener

object AlbumStatReporter {

    fun reportPageCost(
        pageTag: String,
        preSize: Int,
        currSize: Int,
        startTime: Long
    ) {
        val args = HashMap<String, String>()
        args["key1"] = pageTag
        args["key2"] = preSize.toString()
        args["key3"] = currSize.toString()
        // This is the difference between the two sizes: preSize 120 and currSize 100 give "20",
        // and a larger currSize gives a negative value.
        args["key4"] = (preSize - currSize).toString()
        // This is elapsed milliseconds, so startTime must come from System.currentTimeMillis.
        args["key5"] = (System.currentTimeMillis() - startTime).toString()
        args["key6"] = MarkiWatermarkUpdater.isDataLoaded().toString()
        StatisticManager.reportResult("20240106", args)
    }

    fun reportFileScan(startTime: Long, fileCount: Int) {
        val args = HashMap<String, String>()
        args["key1"] = (System.currentTimeMillis() - startTime).toString()
        args["key2"] = fileCount.toString()
        args["key3"] = FirstTimeManager.isWmCollect().toString()
        StatisticManager.reportResult("20240108", args)
    }

    fun createLoadListener(
        page: String,
        path: String?
    ): RequestListener<Drawable> {
        return ImageLoadListener(page, path)
    }
}
