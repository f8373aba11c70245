/*
 * Contract for image views that manage filters by integer id and return a rendered, watermarked
 * result bitmap asynchronously through AiBaseListener.
 */
package com.ai.marki.imgaiprocess.view

import android.graphics.Bitmap

import com.zalsaza.gpuimagefilter.filter.WaterMark

interface IAiImgBase {

    fun addFilter(filterType: Int, filterGroupType: String?): Int

    fun removeFilter(filterId: Int)

    fun updateFilterConf(filterId: Int, filterConf: Map<Int, Any>)

    fun getResultBitmap(waterMarks: ArrayList<WaterMark>, aiBaseListener: AiBaseListener, isNeedRemoveFilter: Boolean)
    interface AiBaseListener {
        fun onResultBitmap(resultBitmap: Bitmap?)
    }
}
