/*
 * Copies or re-encodes an image read from a content URI to a file path, and resizes it when it is
 * large or when a target frame size is given. resizeImage first reads only the image bounds and
 * MIME type. It then either streams the bytes across unchanged or decodes a bitmap through Glide
 * with a width cap. When both target dimensions are positive, it composes a frame of exactly that
 * size: a background (a solid color or a blurred copy) is stretched to cover the frame, and the
 * decoded image is drawn on top as the FILL_MODE directs. parseFillMode maps config strings to
 * that mode, getCompressFormat picks the encoder from the MIME type, and scaleBitmap serves the
 * blur step.
 */
package com.ai.marki.videoeditor.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dralavo.commonutil.system.RuntimeContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import app.common.base.media.util.BackgroundBitmaps
import app.common.base.media.util.FileIoUtils
import app.graphics.blur.BitmapBlurrer
import tv.athena.klog.api.KLog

/**
 * Holds only static helpers in its companion object plus the FILL_MODE enum; no state is kept per
 * instance.
 */
class ImageAutoScaleUtil {

    companion object {
        // 最长可以允许的图片边长
        private val maxSize = 1500

        /**
         * Unknown strings fall back to FILL_CENTER, the same result as "fillCenter"; "fillBlur" is
         * the only value that reaches the blurred background in resizeImage.
         */
        fun parseFillMode(s: String): FILL_MODE {
            return when (s) {
                "fillCenter" -> FILL_MODE.FILL_CENTER
                "fillBlur" -> FILL_MODE.FILL_BLUR
                "fitBottom" -> FILL_MODE.FIT_BOTTOM
                "fitBottomWhite" -> FILL_MODE.FIT_BOTTOM_WHITE
                "fitTop" -> FILL_MODE.FIT_TOP
                "fitTopWhite" -> FILL_MODE.FIT_TOP_WHITE
                "fitCenterWhite" -> FILL_MODE.FIT_CENTER_WHITE
                "fitCenter" -> FILL_MODE.FIT_CENTER
                else -> FILL_MODE.FILL_CENTER
            }
        }

        /**
         * Only the suffix is matched, so both a MIME type such as "image/png" and a path such as
         * "a.jpeg" work; any other ending, or an empty string, yields null.
         */
        fun getCompressFormat(imgPath: String): Bitmap.CompressFormat? {
            var format: Bitmap.CompressFormat? = null
            if (!TextUtils.isEmpty(imgPath)) {
                if (imgPath.endsWith("png")) {
                    format = Bitmap.CompressFormat.PNG
                } else if (imgPath.endsWith("jpg") || imgPath.endsWith("jpeg")) {
                    format = Bitmap.CompressFormat.JPEG
                } else if (imgPath.endsWith("webp")) {
                    format = Bitmap.CompressFormat.WEBP
                }
            }
            return format
        }

        /**
         * Returns a new filtered bitmap scaled uniformly, e.g. 400x300 at 0.25 gives 100x75; for a
         * zero-sized image or scale <= 0 the input itself is returned, so callers cannot assume
         * they get a fresh copy.
         */
        fun scaleBitmap(img: Bitmap, scale: Float): Bitmap {
            var ret = img
            if (img.width > 0 && img.height > 0 && scale > 0) {
                val matrix = Matrix()
                matrix.setScale(scale, scale)
                ret = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
            }

            return ret
        }

        /**
         * minWidth and minHeight are the output frame size in pixels; scale is used only by the
         * blur background, as its downscale divisor. Failures are caught and logged, not thrown,
         * so callers cannot tell whether outPutPath was written.
         */
        fun resizeImage(
            inputUri: Uri,
            outPutPath: String,
            minWidth: Float,
            minHeight: Float,
            fillMode: FILL_MODE,
            scale: Float
        ) {
            var outImage: Bitmap? = null
            var input: BufferedInputStream? = null
            var inputStream: InputStream? = null
            var output: BufferedOutputStream? = null
            try {
                // This stream serves only the bounds decode and is closed right after, because
                // that decode consumes it; later steps open the URI again.
                input = BufferedInputStream(
                    RuntimeContext.getApplicationContext().contentResolver.openInputStream(inputUri)!!
                )
                val opts = BitmapFactory.Options()
                // With inJustDecodeBounds set, no pixels are allocated; only outWidth, outHeight
                // and outMimeType are filled in.
                opts.inJustDecodeBounds = true
                BitmapFactory.decodeStream(input, null, opts)
                input.close()

                var srcWidth = opts.outWidth
                var srcHeight = opts.outHeight
                val mimeType = opts.outMimeType
                val compressFormat = getCompressFormat(mimeType)

                // 图片尺寸大于最大值时，则进行压缩
                if (srcWidth >= maxSize || srcHeight >= maxSize || minWidth != 0f || minHeight != 0f) {
                    // Only the width is capped, keeping the aspect ratio: a 3000x2000 image gives
                    // scale 2.0 and a 1500x1000 target. A tall image under the width cap keeps its
                    // full height as the target.
                    if (srcWidth > maxSize) {
                        val scale = srcWidth.toFloat() / maxSize
                        srcWidth = maxSize
                        srcHeight = (srcHeight / scale).toInt()
                    }

                    // Glide decodes from the URI itself with the disk and memory caches bypassed,
                    // so each call gets a fresh bitmap; get() blocks, so this cannot run on the
                    // main thread.
                    outImage = Glide.with(RuntimeContext.getApplicationContext())
                        .asBitmap()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .load(inputUri)
                        .submit(srcWidth, srcHeight).get()

                    // If either dimension is zero or negative, composition is skipped and the
                    // bitmap is just re-encoded at the capped size.
                    if (minWidth > 0f && minHeight > 0f) {
                        // 使用Canvas 进行裁切和拼接
                        var image: Bitmap?
                        when (fillMode) {
                            FILL_MODE.FIT_CENTER,
                            FILL_MODE.FIT_BOTTOM,
                            FILL_MODE.FIT_TOP -> {
                                // A solid background only needs its color; matching outImage's
                                // size matters just for the aspect ratio used by the rect math
                                // below.
                                image = BackgroundBitmaps.create(
                                    Color.BLACK,
                                    outImage.width,
                                    outImage.height
                                )
                            }
                            FILL_MODE.FIT_CENTER_WHITE,
                            FILL_MODE.FIT_BOTTOM_WHITE,
                            FILL_MODE.FIT_TOP_WHITE -> {
                                image = BackgroundBitmaps.create(
                                    Color.WHITE,
                                    outImage.width,
                                    outImage.height
                                )
                            }
                            FILL_MODE.FILL_CENTER -> {
                                image = BackgroundBitmaps.create(
                                    Color.BLACK,
                                    outImage.width,
                                    outImage.height
                                )
                            }
                            else -> {
                                // 按比例缩放后模糊，再缩放回来作为背景
                                val copyImage = outImage.copy(Bitmap.Config.ARGB_8888, true)
                                // For FILL_BLUR: a mutable copy is shrunk by 1/scale, blurred with
                                // radius 70, then scaled back up by scale, so the blur works on
                                // fewer pixels. With scale 4, a 1500x1000 image is blurred at
                                // 375x250.
                                val scaleImage = scaleBitmap(copyImage, 1 / scale)
                                val blurImage = BitmapBlurrer(scaleImage).blur(70)
                                image = scaleBitmap(blurImage, scale)
                            }
                        }
                        var imageFitRect: Rect
                        var imageFillRect: Rect

                        // 留下最终裁剪大小
                        if (image!!.width >= image.height) {
                            // imageFitRect covers the whole frame. The background is scaled to the
                            // frame height, grown further if it is still narrower than the frame,
                            // then centered, so its edges may lie outside the canvas. For a
                            // 1000x500 image in a 720x1280 frame: scale 2.56 gives 2560x1280 and
                            // Rect(-920, 0, 1640, 1280).
                            var imageScale = minHeight / image.height
                            var outWidth = image.width * imageScale
                            var outHeight = minHeight
                            if (outWidth < minWidth) {
                                outHeight = minHeight * minWidth / outWidth
                                outWidth = minWidth
                            }
                            val left = ((minWidth - outWidth) / 2).toInt()
                            val top = ((minHeight - outHeight) / 2).toInt()
                            imageFitRect =
                                Rect(
                                    left,
                                    top,
                                    left + outWidth.toInt(),
                                    top + outHeight.toInt()
                                )
                        } else {
                            // Portrait mirror of the branch above: scale to the frame width first,
                            // then grow until the height also covers the frame.
                            var imageScale = minWidth / image.width
                            var outWidth = minWidth
                            var outHeight = image.height * imageScale
                            if (outHeight < minHeight) {
                                outWidth = minWidth * minHeight / outHeight
                                outHeight = minHeight
                            }
                            val left = ((minWidth - outWidth) / 2).toInt()
                            val top = ((minHeight - outHeight) / 2).toInt()
                            imageFitRect =
                                Rect(
                                    left,
                                    top,
                                    left + outWidth.toInt(),
                                    top + outHeight.toInt()
                                )
                        }

                        // imageFillRect is the opposite: the image is scaled to fit wholly inside
                        // the frame and centered, leaving bars. The same 1000x500 image in
                        // 720x1280 gets scale 0.72, size 720x360, and Rect(0, 460, 720, 820).
                        if (image.width >= image.height) {
                            var imageScale = minWidth / image.width
                            var outWidth = minWidth
                            var outHeight = image.height * imageScale
                            // If fitting to the width would overflow the height, the image is
                            // refitted to the height instead.
                            if (outHeight > minHeight) {
                                outWidth = minWidth * minHeight / outHeight
                                outHeight = minHeight
                            }
                            val left = ((minWidth - outWidth) / 2).toInt()
                            val top = ((minHeight - outHeight) / 2).toInt()
                            imageFillRect =
                                Rect(
                                    left,
                                    top,
                                    left + outWidth.toInt(),
                                    top + outHeight.toInt()
                                )
                        } else {
                            var imageScale = minHeight / image.height
                            var outWidth = image.width * imageScale
                            var outHeight = minHeight
                            if (outWidth > minWidth) {
                                outHeight = minHeight * minWidth / outWidth
                                outWidth = minWidth
                            }
                            val left = ((minWidth - outWidth) / 2).toInt()
                            val top = ((minHeight - outHeight) / 2).toInt()
                            imageFillRect =
                                Rect(
                                    left,
                                    top,
                                    left + outWidth.toInt(),
                                    top + outHeight.toInt()
                                )
                        }

                        // The output takes the exact frame size; a fractional minWidth or
                        // minHeight is truncated here, as it is in the rects.
                        val des =
                            Bitmap.createBitmap(
                                minWidth.toInt(),
                                minHeight.toInt(),
                                Bitmap.Config.ARGB_8888
                            )
                        // Order matters: the background goes down first, stretched over the
                        // covering rect, and the image is drawn over it; the canvas clips whatever
                        // falls outside the frame.
                        val canvas = Canvas(des)
                        // 先绘制底层
                        canvas.drawBitmap(image, null, imageFitRect, null)
                        val imageRect = when (fillMode) {
                            // Shifts the contained rect down by its top margin so its bottom meets
                            // the frame's bottom edge: Rect(0, 460, 720, 820) becomes Rect(0, 920,
                            // 720, 1280).
                            FILL_MODE.FIT_BOTTOM,
                            FILL_MODE.FIT_BOTTOM_WHITE -> {
                                Rect(
                                    imageFillRect.left,
                                    imageFillRect.top * 2,
                                    imageFillRect.right,
                                    imageFillRect.bottom + imageFillRect.top
                                )
                            }
                            // Moves the contained rect up to the top edge while keeping its
                            // height: the example becomes Rect(0, 0, 720, 360).
                            FILL_MODE.FIT_TOP,
                            FILL_MODE.FIT_TOP_WHITE -> {
                                Rect(
                                    imageFillRect.left,
                                    0,
                                    imageFillRect.right,
                                    imageFillRect.bottom - imageFillRect.top
                                )
                            }
                            // FILL_CENTER draws the image itself over the covering rect, so the
                            // image fills the frame and its overflow is cropped.
                            FILL_MODE.FILL_CENTER -> {
                                imageFitRect
                            }
                            else -> {
                                imageFillRect
                            }
                        }
                        // 绘制二级
                        canvas.drawBitmap(outImage, null, imageRect, null)
                        // From here on, the composed frame replaces the decoded bitmap for saving
                        // and pooling; neither the decoded bitmap nor the background is put in the
                        // pool.
                        outImage = des
                    }

                    // Re-encodes at quality 98 in the format of the source MIME type; PNG encoding
                    // ignores the quality value.
                    FileIoUtils.saveBitmap(
                        outImage,
                        outPutPath,
                        compressFormat,
                        98
                    )
                    KLog.i("ImageAutoScaleUtil", " resize ")
                    // Returning the bitmap to Glide's pool lets later decodes reuse it, so this
                    // must come after saving, and outImage must not be used afterwards; a pool
                    // failure is logged and skipped.
                    try {
                        if (outImage != null && !outImage.isRecycled) {
                            Glide.get(RuntimeContext.getApplicationContext()).bitmapPool.put(outImage)
                        }
                    } catch (t: Throwable) {
                        KLog.e(
                            "ImageAutoScaleUtil",
                            "Recycle Bitmap Error Skip %s",
                            t
                        )
                    }
                } else {
                    KLog.i("ImageAutoScaleUtil", " copy ")
                    // Small images with no frame requested are copied byte for byte through a new
                    // stream, since the bounds decode consumed the first one.
                    inputStream =
                        RuntimeContext.getApplicationContext().contentResolver.openInputStream(inputUri)
                    val outputFile = File(outPutPath)
                    output = BufferedOutputStream(FileOutputStream(outputFile))

                    FileIoUtils.copyStream(inputStream, output)
                }
            } catch (e: Exception) {
                // Exceptions without a message are dropped with no log entry, and nothing removes
                // a partly written output file.
                if (e.localizedMessage != null) {
                    KLog.e("ImageAutoScaleUtil", e.localizedMessage)
                }
            } finally {
                // The first stream was already closed after the bounds decode; closing it again
                // here also covers an exception thrown before that close.
                FileIoUtils.closeQuietly(input)
                FileIoUtils.closeQuietly(inputStream)
                FileIoUtils.closeQuietly(output)
            }
        }
    }

    /**
     * Selects both the background (black, white or blurred) and where the image lands: the FIT_*
     * modes contain the image centered, at the top or at the bottom, while FILL_CENTER crops the
     * image to cover the frame.
     */
    enum class FILL_MODE {
        FIT_CENTER, // 居中适应
        FIT_TOP,    // 顶部适应
        FIT_BOTTOM, // 底部适应
        FIT_CENTER_WHITE, // 白色居中适应
        FIT_TOP_WHITE,    // 白色顶部适应
        FIT_BOTTOM_WHITE, // 白色底部适应
        FILL_BLUR, // 模糊填充
        FILL_CENTER // 居中填充
    }
}
