/*
 * Decodes the image behind a Uri into a Bitmap that is downscaled by a power-of-two factor and
 * turned upright using the file's EXIF rotation. decodeSampledBitmapFromFile resolves the Uri to a
 * file and first reads only its dimensions. It then asks calculateInSampleSize for a factor,
 * decodes at that factor and rotates the result if needed. The method does not return the bitmap.
 * It returns an object at once and later hands it the bitmap, or null on any exception, through
 * that object's a method from the block passed to f_2.a.
 */
package com.ai.marki.album.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import com.dralavo.commonutil.util.BitmapUtil

import d.o.s_2

import lib.base.common.io.UriFileUtil

import l.a.f_2
import l.a.i0
import l.a.v0

object BitmapLoadUtils {
    /**
     * 从File 中加载成Bitmap，会对图片进行压缩
     *
     * @param reqWidth 目标显示的宽
     * @param reqHeight 目标显示的高
     */
    fun decodeSampledBitmapFromFile(
            context: Context,
            uri: Uri,
            reqWidth: Int,
            reqHeight: Int
    ): s_2<Bitmap?> {
        // Created before the block runs so the caller gets it at once; it carries nothing until
        // the block calls a.
        val bitmapLiveData = s_2<Bitmap?>()

        f_2.a(i0.a(v0.b())) {
            // 在协程中解析，失败时返回null
            try {
                val file = UriFileUtil.getFile(context, uri)

                val options = BitmapFactory.Options()
                // Bounds-only pass: decodeFile fills outWidth and outHeight without allocating
                // pixels, and calculateInSampleSize reads those two fields.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.absolutePath, options)

                // 计算inSampleSize
                options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

                // 用计算好的值真正解析Bitmap
                options.inJustDecodeBounds = false
                // For an unreadable image decodeFile returns null; the caller then receives null,
                // either directly or through the catch below when the rotation step touches the
                // bitmap.
                var bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                // Bitmap 中的EXIF
                val exif = BitmapUtil.getRotationDegree(file.absolutePath)
                // A rotation of 0 keeps the decoded bitmap. Any other value, e.g. 90, builds a new
                // bitmap rotated by that many degrees, which swaps width and height for 90 or 270.
                if (exif != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(exif.toFloat())
                    bitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            false
                    )
                }
                bitmapLiveData.a(bitmap)
            } catch (e: Exception) {
                // Any failure, from resolving the Uri to rotating, ends here, so callers must
                // handle a null result.
                bitmapLiveData.a(null)
            }
        }
        return bitmapLiveData
    }


    /**
     * 计算实际的Bitmap InSampleSize的值
     */
    fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int
    ): Int {
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        // Starting at 1 means an image already within the target is decoded at full size; e.g.
        // 800x600 with target 1000x1000 skips the loop and returns 1.
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            // Doubles only while the next step keeps both sides at or above the target.
            // For example, 4000x3000 with target 1000x1000 gives 2 (2000x1500); 4 would give
            // 1000x750, where the height falls below the target, so the result is 2.
            while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

}
