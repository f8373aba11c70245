/*
 * Reads and writes watermark metadata stored inside image files, and uses it to rebuild an image
 * without the watermark. File bytes come from FileUtil, and WatermarkDataJNI parses, sizes and
 * writes the metadata. This side only handles the scaling and drawing with Android graphics.
 */
package com.galvolia.prirolia.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.jni.WatermarkDataJNI
import com.galvolia.prirolia.logger.loge

internal object WatermarkUtils
{
    fun getWatermarkData(filePath: String): WatermarkData?
    {
        // Gives null when the file cannot be read, and otherwise whatever the native parser
        // returns, which may itself be null.
        val data = FileUtil.readFile2BytesByStream(filePath)
        if (data != null)
        {
            return WatermarkDataJNI.getWatermarkData(data)
        }

        return null
    }

    fun writeWatermarkData(watermarkData: WatermarkData, filePath: String): Boolean
    {
        val data = FileUtil.readFile2BytesByStream(filePath)

        if (data != null)
        {
            // The output buffer is the original length plus the native size of the record: a
            // 10,000-byte file with a 200-byte record gives 10,200 bytes, and the file is then
            // overwritten with it.
            val diffSize = WatermarkDataJNI.size(watermarkData)
            val inputDiffData = ByteArray(data.size + diffSize)
            WatermarkDataJNI.writeDiffData(watermarkData, data, inputDiffData)
            return FileUtil.writeFileFromBytesByStream(filePath, inputDiffData)
        }

        return false
    }

    fun removeWatermark(byteArray: ByteArray): Bitmap?
    {
        try {
            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            // Returns null when the bytes hold no metadata, when the diff image cannot be decoded,
            // when the scaled size is zero, or when anything throws.
            val watermarkData = WatermarkDataJNI.getWatermarkData(byteArray) ?: return null
            val watermarkContent = BitmapUtil.loadBitmap(watermarkData.diffData, null) ?: return null

            // Scale maps stored coordinates onto the decoded bitmap. A 1080-wide bitmap with a
            // stored width of 2160 gives 0.5, so a stored main size of 2000x1500 becomes 1000x750.
            val scale = bitmap.width * 1.0f / watermarkData.width
            val mainViewWidth = (watermarkData.mainWidth * scale).toInt()
            val mainViewHeight = (watermarkData.mainHeight * scale).toInt()
            if (mainViewWidth == 0 || mainViewHeight == 0)
            {
                return null
            }

            val outputContent = Bitmap.createBitmap(mainViewWidth, mainViewHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(outputContent)
            val paint = Paint()
            // The decoded image is drawn shifted by the scaled left and top, and the diff image is
            // then drawn over it.
            canvas.drawBitmap(bitmap, watermarkData.left * scale, watermarkData.top * scale, paint)
            // Version 2 and later place the diff image in its own scaled rectangle, while earlier
            // versions stretch it over the whole output.
            if (watermarkData.version >= 2)
            {
                val rect = Rect(watermarkData.diffLeft, watermarkData.diffTop, watermarkData.diffRight, watermarkData.diffBottom)
                val rc = scaleRect(rect, scale)
                canvas.drawBitmap(watermarkContent, null, rc, paint)
            }
            else
            {
                val rect = Rect(0, 0, mainViewWidth, mainViewHeight)
                canvas.drawBitmap(watermarkContent, null, rect, paint)
            }

            return outputContent
        } catch (e: Throwable) {
            loge( "removeWatermark Exception=" + e.message, e)
        }
        return null
    }

    // Each edge is multiplied by the scale and cut toward zero, so left 15 at scale 0.5 becomes 7.
    fun scaleRect(srcRect: Rect, scale: Float): Rect {
        val left: Int = (srcRect.left * scale).toInt()
        val top: Int = (srcRect.top * scale).toInt()
        val right: Int = (srcRect.right * scale).toInt()
        val bottom: Int = (srcRect.bottom * scale).toInt()
        return Rect(left, top, right, bottom)
    }

    fun isCanRemoveWatermark(byteArray: ByteArray): Boolean
    {
        // This only checks whether native parsing finds metadata; removeWatermark can still return
        // null for the same bytes.
        val watermarkData = WatermarkDataJNI.getWatermarkData(byteArray)
        return watermarkData != null
    }
}
