/*
 * Shrinks an image file and re-encodes it to another file. compressTo reads only the image bounds
 * through readImageSize. It then derives the output size with calculateTargetSize from the side
 * limits stored by setTargetSize. Next it picks a power-of-two inSampleSize with
 * calculateSampleSize, so the full decode uses less memory. The decoded bitmap is scaled exactly
 * to the target when the original is larger, then written with the stored quality and JPEG format.
 * setTargetSize and setQuality return the instance for chaining and only take effect if called
 * before compressTo.
 */
package com.ai.marki.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.IntRange
import com.dralavo.log.TaggedLog
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

class ImageCompressor(private val sourcePath: String) {

    private var targetShortSide = 720
    /**
     * Any value of 0 or below turns off that side's limit, so by default only the short side is
     * capped at 720.
     */
    private var targetLongSide = -1
    private var quality = 80
    private var format = Bitmap.CompressFormat.JPEG

    /**
     * 图片压缩
     *
     * @param sinkPath 目标文件路径
     */
    fun compressTo(sinkPath: String): Boolean {
        var originBitmap: Bitmap? = null
        TaggedLog.info(TAG, "source path: $sourcePath, sink path: $sinkPath")
        TaggedLog.info(
            TAG,
            "source file exists: ${File(sourcePath).exists()}"
        )

        val (actualWidth, actualHeight) = readImageSize(sourcePath)
        // 计算目标图片尺寸
        val (desiredWidth, desiredHeight) = calculateTargetSize(
            actualWidth, actualHeight, targetShortSide, targetLongSide
        )
        // 计算inSampleSize值（用于降低内存占用）
        val inSampleSize = calculateSampleSize(
            actualWidth, actualHeight, desiredWidth, desiredHeight
        )

        // 1. 读取图片
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            this.inSampleSize = inSampleSize
        }
        var bitmap = BitmapFactory.decodeFile(sourcePath, options)
        TaggedLog.info(TAG, "isHasBitmap=${bitmap != null}")
        TaggedLog.info(
            TAG,
            "inSampleSize=$inSampleSize, actualWidth=$actualWidth, actualHeight=$actualHeight"
        )
        TaggedLog.info(
            TAG,
            "bitmap width=${bitmap.width} height=${bitmap.height}" +
                    "\ndesiredWidth=$desiredWidth desiredHeight=$desiredHeight"
        )

        // 2. 图片尺寸缩放
        if (actualWidth > desiredWidth || actualHeight > desiredHeight) {
            // Keeps the decoded bitmap so it can be recycled along with the scaled copy once
            // compression finishes.
            originBitmap = bitmap
            TaggedLog.info(TAG, "需要进行缩放")
            bitmap = Bitmap.createScaledBitmap(
                bitmap, desiredWidth, desiredHeight, true
            )
        }

        // 3. 图片质量压缩
        val realQuality = min(max(0, quality), 100)
        TaggedLog.info(
            TAG,
            "compress inSampleSize=${options.inSampleSize}, " +
                    "actualWidth=$actualWidth, actualHeight=$actualHeight"
        )
        TaggedLog.info(
            TAG,
            "compress quality=$realQuality format=$format width=${bitmap.width} height=${bitmap.height}"
        )
        val stream = FileOutputStream(sinkPath)
        val result = bitmap.compress(format, realQuality, stream)
        stream.close()

        // 4. 释放Bitmap内存
        originBitmap?.recycle()
        // Both bitmaps are recycled here, so neither may be used after compressTo returns.
        bitmap.recycle()

        return result
    }

    fun readImageSize(sourcePath: String): Pair<Int, Int> {
        // 1. 获取原图的长宽
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inSampleSize = 1
        }
        BitmapFactory.decodeFile(sourcePath, options)
        val actualWidth = options.outWidth
        val actualHeight = options.outHeight
        // outWidth and outHeight stay -1 when the file cannot be decoded, so a missing or
        // unreadable file fails here with IllegalArgumentException instead of later during the
        // full decode.
        if (actualWidth < 0 || actualHeight < 0) {
            val msg =
                "获取原图宽高失败 actualWidth=$actualWidth actualHeight=$actualHeight hasExists: ${File(
                    sourcePath
                ).exists()}"
            TaggedLog.error(TAG, msg)
            throw IllegalArgumentException(msg)
        }
        return actualWidth to actualHeight
    }

    /**
     * Uses the larger of the short-side and long-side ratios so that both limits hold, and never
     * upscales. For example, 4000x3000 with shortSide 720 and no long limit gives scale 3000/720 ≈
     * 4.17, so the output is 960x720. A 600x400 image gets a scale below 1 and stays 600x400.
     */
    fun calculateTargetSize(
        actualWidth: Int, actualHeight: Int, shortSide: Int, longSide: Int
    ): Pair<Int, Int> {
        val short = min(actualWidth, actualHeight)
        val long = max(actualWidth, actualHeight)
        val scale = when {
            shortSide > 0 && longSide > 0 -> {
                if (shortSide > longSide) {
                    val msg = "longSide必须大于等于shortSide, longSide=$longSide shortSide=$shortSide"
                    TaggedLog.error(TAG, msg)
                    throw IllegalArgumentException(msg)
                }
                max(short.toDouble() / shortSide.toDouble(), long.toDouble() / longSide.toDouble())
            }
            shortSide > 0 -> short.toDouble() / shortSide.toDouble()
            longSide > 0 -> long.toDouble() / longSide.toDouble()
            else -> 1.0
        }

        return if (scale > 1.0) {
            (actualWidth / scale).toInt() to (actualHeight / scale).toInt()
        } else {
            actualWidth to actualHeight
        }
    }

    /**
     * 设置目标尺寸
     *
     * @param shortSide 短边
     * @param longSide 长边
     */
    fun setTargetSize(shortSide: Int, longSide: Int) = apply {
        this.targetShortSide = shortSide
        this.targetLongSide = longSide
    }

    /**
     * Finds the largest power of two that does not exceed the smaller axis ratio, so the decoded
     * bitmap stays at least as large as the target on both axes. For example, 4000x3000 down to
     * 960x720 gives both ratios ≈ 4.17, so the sample size is 4 and decoding yields 1000x750
     * before exact scaling. Any ratio below 2 gives 1.
     */
    fun calculateSampleSize(
        actualWidth: Int,
        actualHeight: Int,
        desiredWidth: Int,
        desiredHeight: Int
    ): Int {
        // 使用inSampleSize压缩图片内存，inSampleSize为2的n次幂
        val realSampleSize = min(
            actualWidth.toDouble() / desiredWidth.toDouble(),
            actualHeight.toDouble() / desiredHeight.toDouble()
        )
        var sampleSize = 1F
        while (sampleSize * 2 <= realSampleSize) {
            sampleSize *= 2f
        }
        return sampleSize.toInt()
    }

    /**
     * 设置图片质量
     */
    fun setQuality(@IntRange(from = 0, to = 100) quality: Int) = apply {
        this.quality = quality
    }

    companion object {
        private const val TAG = "ImageCompressor"
    }
}
