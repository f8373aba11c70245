/*
 * Joins two bitmaps vertically. The main layer keeps its size, and the optional outer layer is
 * scaled uniformly to the same width and drawn directly beneath it on a white ARGB_8888 canvas.
 */
package com.ai.marki.watermark.api.prirolia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix

object WatermarkPriroLiaUtils {

    /**
     * 在主图层底部拼接按宽度等比缩放后的外部图层
     */
    fun handleEffectBitmap(mainLayout: Bitmap, outerLayout: Bitmap?): Bitmap {
        // With no outer layer the input bitmap itself is returned, not a new one.
        if (outerLayout == null) return mainLayout
        // 按照主图层的宽来等比伸缩外部图层
        val oWidth = mainLayout.width.toFloat()
        val oHeight = mainLayout.height.toFloat()
        // For example, a main layer of 1080x1920 and an outer layer of 540x200 give a ratio of
        // 2.0, so the outer part becomes 1080x400 and the output is 1080x2320.
        val ratio = oWidth / outerLayout.width
        val nWidth = oWidth
        val nHeight = oHeight + outerLayout.height * ratio
        // toInt truncates, so a height of 1920 + 333.33 becomes 2253.
        val output = Bitmap.createBitmap(nWidth.toInt(), nHeight.toInt(), Bitmap.Config.ARGB_8888)
        var canvas = Canvas(output)
        canvas.drawColor(Color.WHITE)
        val matrix = Matrix()
        matrix.postTranslate(0f, 0f)
        canvas.drawBitmap(mainLayout, matrix, null)
        // The reset clears the earlier translate so the outer layer starts from identity; the
        // scale is applied first, then the shift down by the main height.
        matrix.reset()
        matrix.postScale(ratio, ratio)
        matrix.postTranslate(0f, oHeight)
        canvas.drawBitmap(outerLayout, matrix, null)
        return output
    }
}
