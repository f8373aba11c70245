/*
 * Decodes images from files, byte arrays and file or content URIs into bitmaps that are shrunk
 * toward an expected size and turned upright by their EXIF orientation, and offers size, scale and
 * colour helpers for fitting content onto a surface. Loading is two-pass: a bounds-only decode
 * feeds calculateInSampleSize, a second decode subsamples, a filtered rescale then fits the longer
 * side, and a rotation makes the result upright. The object keeps no state of its own. The URI
 * paths read PriroLiaGlobalConfig.context, and two helpers hand pixel data to WatermarkDataJNI or
 * write results into a WatermarkData.
 */
package com.galvolia.prirolia.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.jni.WatermarkDataJNI
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.logger.logw
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.math.min

object BitmapUtil {

    /**
     * Encodes the bitmap into an in-memory stream and returns the bytes, by default as WEBP at
     * quality 90.
     */
    fun compress(bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP,
                 quality: Int = 90): ByteArray {
        return ByteArrayOutputStream().run {
            bitmap.compress(format, quality, this)
            toByteArray()
        }
    }

    /**
     * Maps only the EXIF 90, 180 and 270 rotation tags to degrees, so flipped, transposed or
     * missing tags all give 0. A parse error is logged and also gives 0.
     */
    private fun getOrientation(byteArray: ByteArray): Int {
        var rotation = 0
        try {
            val or = ExifInterface(byteArray.inputStream()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)
            rotation = when(or) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e:Exception) {
            logw("getOrientation, ${e.message}")
        }
        Log.e("LayerManager", "drawableToCenterInside,rotation = $rotation")
        return rotation
    }

    /**
     * With inJustDecodeBounds set, decodeStream only fills options.outWidth and outHeight and
     * returns no bitmap, so the loaders call this once to measure and once to decode. An
     * unsupported scheme or a failure to open the stream is logged and gives null.
     */
    private fun resolveUri(uri: Uri, options: BitmapFactory.Options): Bitmap? {
        return when (uri.scheme) {
            // Both file and content URIs are opened through the content resolver
            "file", "content" -> {
                val input: InputStream?
                try {
                    input = PriroLiaGlobalConfig.context?.contentResolver?.openInputStream(uri)
                    try {
                        // This return leaves the whole function, not just the when branch, and the
                        // finally block closes the stream even when decoding throws.
                        return BitmapFactory.decodeStream(input, null, options)
                    } finally {
                        input?.close()
                    }
                } catch (e: Exception) {
                    loge("Unable to open content: $uri", e)
                    null
                }
            }

            "android.resource" -> {
                loge("不支持的Uri: $uri")
                null
            }

            else -> {
                loge("不支持的Uri: $uri")
                null
            }
        }
    }

    /**
     * Copies the pixels into a heap ByteBuffer sized to byteCount, so that array() exposes them to
     * the native call. The native call writes four ints, which are read in the left, top, right,
     * bottom order that Rect's constructor takes.
     */
    fun calculateBoundingBox(bitmap: Bitmap): Rect{
        val buffer = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(buffer)

        val size = IntArray(4)

        WatermarkDataJNI.calculateBoundingBox(buffer.array(),
            1,
            bitmap.width, bitmap.height,
            size)
        return Rect(size[0], size[1], size[2], size[3])
    }

    /**
     * Maps the rect from diffBitmap pixels into main-image pixels, multiplying before the integer
     * division. For example, left 50 on a 500-wide diff bitmap with mainWidth 2000 gives diffLeft
     * 200.
     */
    fun calculateDiffRect(diffBitmap: Bitmap, rect: Rect, watermarkData: WatermarkData) {
        watermarkData.diffLeft = (rect.left * watermarkData.mainWidth / diffBitmap.width)
        watermarkData.diffTop = (rect.top * watermarkData.mainHeight / diffBitmap.height)
        watermarkData.diffRight = (rect.right * watermarkData.mainWidth / diffBitmap.width)
        watermarkData.diffBottom = (rect.bottom * watermarkData.mainHeight / diffBitmap.height)
    }

    /**
     * Fits the original aspect ratio inside the surface. For example, 4000x3000 (ratio 1.33) on a
     * 1080x1920 surface (ratio 0.56) takes the else branch and gives w 1080 and h 810.
     */
    fun calculateRenderSize(originalSize: Size, surfaceSize: Size): Size {
        val originalRatio = originalSize.width.toFloat() / originalSize.height
        var w = 0
        var h = 0
        if (originalRatio < surfaceSize.width.toFloat() / surfaceSize.height) {
            h = surfaceSize.height
            w = (originalRatio * h).toInt()
        } else {
            w = surfaceSize.width
            h = (w / originalRatio).toInt()
        }
        return Size(w, h)
    }

    /**
     * A non-zero angle returns a new rotated bitmap and recycles the input, so the caller must use
     * only the returned one. Angle 0 returns the same instance. If rotation throws, null is
     * returned and the input is left unrecycled.
     */
    fun getRotateImage(angle: Int, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        return if(angle != 0) {
            try {
                val matrix = Matrix()
                matrix.postRotate(angle.toFloat())
                val reBitmap = Bitmap.createBitmap(bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false)
                bitmap.recycle()
                reBitmap
            } catch (ex: Throwable) {
                loge("getRotateImage Exception="+ex.message, ex)
                return null
            }
        } else {
            bitmap
        }
    }

    fun loadBitmap(filePath: String, expectSize: Size): Bitmap? {
        val file = File(filePath)
        return loadBitmap(file, expectSize)
    }

    fun loadOriginalSize(filePath: String): Size {
        val file = File(filePath)
        return loadOriginalSize(file)
    }

    /**
     * Example: a 4000x3000 file with expectSize 1000x1000 is sampled by 2 to 2000x1500, rescaled
     * to 1000x750, then rotated by EXIF. A missing file, failed decode or any exception gives
     * null.
     */
    fun loadBitmap(file: File, expectSize: Size): Bitmap? {
        try {
            if(!file.exists()) {
                loge("File is not exist.[" + file.absoluteFile + "]")
                return null
            }
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            options.inSampleSize = calculateInSampleSize(options.outWidth,
                options.outHeight,
                expectSize.width,
                expectSize.height)
            options.inJustDecodeBounds = false
            // Decoding can yield null for unreadable data, which ends the load here.
            var bitmap = BitmapFactory.decodeFile(file.absolutePath, options) ?: return null
            // Only the longer side is matched to its expected side, with the other side derived
            // from the aspect ratio. The box is applied before rotation, so a 90-degree image
            // comes out as 750x1000.
            if (bitmap.width > expectSize.width || bitmap.height > expectSize.height) {
                val targetSize = if (bitmap.width > bitmap.height) {
                    // 宽图
                    val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
                    Size(expectSize.width, (expectSize.width / ratio).toInt())
                } else {
                    // 长图
                    val ratio = bitmap.height.toFloat() / bitmap.width.toFloat()
                    Size((expectSize.height / ratio).toInt(), expectSize.height)
                }
                val newBitmap = Bitmap.createScaledBitmap(bitmap, targetSize.width, targetSize.height, true)
                bitmap.recycle()
                bitmap = newBitmap
            }
            return getRotateImage(getOrientation(file), bitmap)
        } catch (ex: Throwable) {
            loge("loadBitmap Exception="+ex.message, ex)
            return null
        }
    }

    /**
     * Swaps width and height for 90 and 270 so the size reports the upright image. A missing file
     * gives (-1, -1).
     */
    fun loadOriginalSize(file: File): Size {
        if(!file.exists()) {
            loge("File is not exist.[" + file.absoluteFile + "]")
            return Size(-1, -1)
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        return when (getOrientation(file)) {
            90, 270 -> Size(options.outHeight, options.outWidth)
            else -> Size(options.outWidth, options.outHeight)
        }
    }

    private fun getOrientation(uri: Uri): Int {
        var rotation = 0
        try {
            // Needs PriroLiaGlobalConfig.context. A null context, or a URI that cannot be turned
            // into a file, gives 0.
            val context = PriroLiaGlobalConfig.context ?: return 0
            val file = FileUtil.from(context, uri) ?: return 0
            val or = ExifInterface(file).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)
            rotation = when(or) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e:Exception) {
            logw("getOrientation, ${e.message}")
        }
        Log.e("LayerManager", "drawableToCenterInside,rotation = $rotation")
        return rotation
    }

    /**
     * Uses the same degree mapping as the byte-array version, but reads the EXIF data from the
     * file.
     */
    fun getOrientation(file: File): Int {
        var rotation = 0
        try {
            val or = ExifInterface(file).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)
            rotation = when(or) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e:Exception) {
            logw("getOrientation, ${e.message}")
        }
        return rotation
    }

    /**
     * The bitmap result of resolveUri is ignored; only the bounds it writes into options are used,
     * swapped for 90 and 270 like the file version.
     */
    fun loadOriginalSize(uri: Uri): Size {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        resolveUri(uri, options)
        return when (getOrientation(uri)) {
            90, 270 -> Size(options.outHeight, options.outWidth)
            else -> Size(options.outWidth, options.outHeight)
        }
    }

    /**
     * A null expectSize passes 0s, so calculateInSampleSize returns 1 and the rescale is skipped.
     * An empty array returns null early. A null array fails at byteArray!! and the outer catch
     * returns null.
     */
    fun loadBitmap(byteArray: ByteArray?, expectSize: Size?): Bitmap? {
        try {
            if(byteArray != null && byteArray.isEmpty()) {
                loge("byteArray is empty")
                return null
            }

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(byteArray!!, 0, byteArray.size, options)
            options.inSampleSize = calculateInSampleSize(options.outWidth,
                options.outHeight,
                expectSize?.width ?: 0,
                expectSize?.height ?: 0)
            options.inJustDecodeBounds = false
            // If decoding yields null, reading bitmap.width throws, and the catch returns null.
            var bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
            if (expectSize != null && (bitmap.width > expectSize.width || bitmap.height > expectSize.height)) {
                val targetSize = if (bitmap.width > bitmap.height) {
                    // 宽图
                    val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
                    Size(expectSize.width, (expectSize.width / ratio).toInt())
                } else {
                    // 长图
                    val ratio = bitmap.height.toFloat() / bitmap.width.toFloat()
                    Size((expectSize.height / ratio).toInt(), expectSize.height)
                }
                val newBitmap = Bitmap.createScaledBitmap(bitmap, targetSize.width, targetSize.height, true)
                bitmap.recycle()
                bitmap = newBitmap
            }
            return getRotateImage(getOrientation(byteArray), bitmap)
        } catch (ex: Throwable) {
            loge("loadBitmap Exception="+ex.message, ex)
            return null
        }
    }

    /**
     * The orientation is read once, before the second decode. Here rotation happens before the
     * rescale, so expectSize bounds the upright image. A failure in the second decode is only
     * logged, which leaves the bitmap null and returns null.
     */
    fun loadBitmap(uri: Uri, expectSize: Size): Bitmap? {
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            resolveUri(uri, options)
            val orientation = getOrientation(uri)
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight,
               expectSize.width, expectSize.height)
            options.inJustDecodeBounds = false
            var bitmap: Bitmap? = null
            try {
                bitmap = resolveUri(uri, options)
                if (orientation != 0 && bitmap != null) {
                    val matrix = Matrix().apply {
                        setRotate(orientation.toFloat())
                    }
                    // After a full decode, outWidth and outHeight hold the subsampled dimensions,
                    // so they match the decoded bitmap.
                    bitmap = Bitmap.createBitmap(
                        bitmap, 0, 0,
                        options.outWidth,
                        options.outHeight, matrix, false
                    )
                }
            } catch (ex: Throwable) {
                logw("loadBitmap, uri=$uri, ${ex.message}")
            }
            if (bitmap != null && (bitmap.width > expectSize.width || bitmap.height > expectSize.height)) {
                val targetSize = if (bitmap.width > bitmap.height) {
                    // 宽图
                    val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
                    Size(expectSize.width, (expectSize.width / ratio).toInt())
                } else {
                    // 长图
                    val ratio = bitmap.height.toFloat() / bitmap.width.toFloat()
                    Size((expectSize.height / ratio).toInt(), expectSize.height)
                }
                val newBitmap = Bitmap.createScaledBitmap(bitmap, targetSize.width, targetSize.height, true)
                bitmap.recycle()
                bitmap = newBitmap
            }
            return bitmap
        } catch (ex: Throwable) {
            loge("loadBitmap Exception="+ex.message, ex)
            return null
        }
    }

    /**
     * Picks the largest power of two not above the smaller of the two shrink ratios, so both
     * decoded sides stay at least the expected size. For example, 4000x3000 to 1000x1000 gives
     * ratios 4 and 3, so min is 3 and the loop stops at 2. Any non-positive input gives 1.
     */
    fun calculateInSampleSize(width: Int, height: Int,
                              expectWidth: Int, expectHeight: Int): Int {
        if(width <= 0 || height <= 0 || expectWidth <= 0 || expectHeight <= 0) {
            return 1
        }
        var sample = 1f
        val s = min((width.toDouble() / expectWidth.toDouble()), (height.toDouble() / expectHeight.toDouble()))
        while (sample * 2 <= s) {
            sample *= 2F
        }
        return sample.toInt()
    }

    /**
     * Gives the share of the surface width that the render width covers, for example 1080 / 1080 =
     * 1.0.
     */
    fun calculateScaleX(surfaceSize: Size, renderSize: Size): Float {
        return renderSize.width.toFloat() / surfaceSize.width
    }

    /**
     * For example, a render height of 810 on a 1920-high surface gives about 0.42.
     */
    fun calculateScaleY(surfaceSize: Size, renderSize: Size): Float {
        return renderSize.height.toFloat() / surfaceSize.height
    }

    /**
     * Converts 0..1 channels to 0..255 with rounding by +0.5 and packs them with alpha in the top
     * byte, the ARGB layout of Android colour ints. For example, (1, 0.5, 0, 1) gives 0xFFFF8000.
     * Inputs are not clamped.
     */
    fun rgba(red: Float, green: Float, blue: Float, alpha: Float): Int {
        val r = (red * 255f + 0.5f).toInt()
        val g = (green * 255f + 0.5f).toInt()
        val b = (blue * 255f + 0.5f).toInt()
        val a = (alpha * 255f + 0.5f).toInt()
        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

}

/** A size is usable for rendering only when both sides are positive. */
fun Size.isValid(): Boolean = width > 0 && height > 0
