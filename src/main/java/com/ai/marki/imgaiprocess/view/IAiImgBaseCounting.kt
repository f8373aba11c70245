/*
 * Extends the filter-id contract with counting: callers mark points by x and y and set up a count
 * effect and a watermark, then receive count results as a JSON string through AiCountListener and
 * the counted image through getCountResultBitmap.
 */
package com.ai.marki.imgaiprocess.view

import com.ai.marki.watermark.api.bean.WatermarkCell
import com.zalsaza.api.process.ImageProcessListener

interface IAiImgBaseCounting : IAiImgBase {

    fun setAiCountListener(aiCountListener: AiCountListener)

    fun setImageProcessListener(listener: ImageProcessListener)

    fun addCountPoint(x: Int, y: Int)

    fun removeCountPoint(x: Int, y: Int)

    fun clickPoint(x: Int, y: Int)

    fun initCountFilter(effectPath: String, dataJsonString: String)

    fun initWatermarkFilter(watermarkCell: WatermarkCell, snapshotKey: Long, language: String?)

    fun getCountResultBitmap(aiBaseListener: IAiImgBase.AiBaseListener, isNeedRemoveFilter: Boolean)

    interface AiCountListener {
        fun onCountResult(resultJson: String)
    }

}
