/*
 * Turns a captured photo into a finished JPEG. It decodes the photo, optionally runs a filter
 * effect through an asynchronous image processor, and rotates the result to the capture angle. It
 * then composes that result onto a fresh ARGB canvas with a watermark and a corner logo before
 * writing it out. startRender drives this sequence, and addFilters suspends until
 * FilterCompletionListener stores the processed bitmap in a shared Ref and resumes the coroutine.
 * Watermark placement maps preview coordinates to output pixels with one scale ratio per axis.
 */
package com.ai.marki.camera.utils.picture

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.Log
import android.util.TypedValue
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.api.WatermarkService2
import app.core.common.camera.render.watermark.bitmap.MarkViewBitmapFactory
import app.core.common.util.device.DeviceChecker
import h.t.b.a.a
import com.zalsaza.api.process.ImageProcessListener
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class PictureRender(
    private val context: Context,
    private val photoPath: String,
    private val effectPath: String,
    private val markInfo: MarkInfo
) {
    private val logTag = "PhotoRender"
    private var imageProcessor = a(context)

    /**
     * Returns the path reported by the album scan, or "" when the source is missing or any step
     * throws; catching Throwable routes decode, filter and save failures all here.
     */
    suspend fun startRender(): String = try {
        val oriFile = File(photoPath)
        if (!oriFile.exists()) {
            Log.e(logTag, "文件不存在: $photoPath")
            ""
        } else {
            val settingService = Axis.getService(SettingService::class.java)!!
            // When the setting asks to keep the original, output goes to a new album name so the
            // file at photoPath survives; otherwise the source is overwritten in place.
            val tempPhotoFilePath: String? = if (settingService.shouldSaveOriginPhoto()) {
                val albumService = Axis.getService(AlbumService::class.java)!!
                albumService.createPhotoName(context)
            } else {
                photoPath
            }

            val bitmap = addFilters(photoPath, effectPath)
            // Rotating before sizing the canvas gives it swapped dimensions for 90 or 270, e.g. a
            // 4000x3000 decode yields a 3000x4000 canvas.
            val rotatedBitmap = correctOrientation(markInfo.angle, bitmap)

            val newBitmap =
                Bitmap.createBitmap(rotatedBitmap.width, rotatedBitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            // Order sets the layering: photo first, then watermark, then logo on top.
            drawBitmap(rotatedBitmap, canvas)
            drawWatermark(rotatedBitmap, markInfo, canvas)
            drawLogo(rotatedBitmap, context, canvas)

            saveBitmap(tempPhotoFilePath!!, newBitmap)
        }
    } catch (error: Throwable) {
        ""
    }

    private fun drawBitmap(bitmap: Bitmap, canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    private fun correctOrientation(angle: Angle, input: Bitmap): Bitmap {
        Log.i(logTag, "correctOrientation")
        // ROTATE_0, or any angle not listed, returns the same input bitmap with no copy.
        return if (angle == Angle.ROTATE_90 || angle == Angle.ROTATE_270 || angle == Angle.ROTATE_180) {
            val rotateMatrix = Matrix()
            val rotateDegree = when (angle) {
                Angle.ROTATE_90 -> -90f
                Angle.ROTATE_270 -> 90f
                Angle.ROTATE_180 -> 180f
                else -> 0f
            }
            rotateMatrix.postRotate(rotateDegree)
            // The matrix holds only a rotation, and filter=false disables smoothing during the
            // transform.
            return Bitmap.createBitmap(
                input, 0, 0, input.width, input.height, rotateMatrix, false
            )
        } else {
            input
        }
    }

    private suspend fun addFilters(path: String, effect: String): Bitmap {
        // Holds the decoded photo; replaced by the filtered result once processing finishes
        val bitmapRef = Ref.ObjectRef<Bitmap?>()
        bitmapRef.element = BitmapFactory.decodeFile(path)
        // With no effect, the plain decode is returned; decodeFile gives null for an undecodable
        // file, so the !! throws and startRender returns "".
        if (effect.isEmpty()) {
            return bitmapRef.element!!
        }
        Log.i(logTag, "addFilter")
        // The coroutine stays suspended until the listener calls resume; nothing here resumes it
        // on any other path.
        suspendCoroutine<Boolean> { continuation ->
            imageProcessor.imageFilterSessionWrapper.apply {
                val filterTypeParam = a(8, "-1")
                val paramSettings = HashMap<Int, Any>()
                paramSettings[1] = effect
                a(filterTypeParam, paramSettings)
            }
            imageProcessor.apply {
                setImagePath(path, 1)
                setImageProcessListener(FilterCompletionListener(continuation, this@PictureRender, effect, path, bitmapRef))
                startProcess()
            }
        }
        // Reads whatever bitmap the listener stored, replacing the plain decode.
        return bitmapRef.element!!
    }


    private fun drawWatermark(bitmap: Bitmap, markInfo: MarkInfo, canvas: Canvas) {
        // Skips when there is no mark view or it has zero width or height.
        if (markInfo.markView == null || markInfo.markView!!.width == 0 || markInfo.markView!!.height == 0) {
            return
        }
        val tmpBitmap = MarkViewBitmapFactory.createMarkBitmap(markInfo, bitmap.width, bitmap.height)
        canvas.drawBitmap(
            tmpBitmap,
            computeMarkMatrix(markInfo, bitmap),
            null
        )
        // Canvas drawing copies the pixels into newBitmap, so the temporary mark bitmap can be
        // recycled right away.
        tmpBitmap.recycle()
        val watermarkService = Axis.getService(WatermarkService2::class.java)
        watermarkService?.reportWatermarkConfigs("30052")
    }


    private fun computeMarkMatrix(markInfo: MarkInfo, bitmap: Bitmap): Matrix {
        val matrix = Matrix()

        // For 90 and 270 the preview axes swap so each ratio compares matching axes of the rotated
        // photo, e.g. a 1080x1920 preview at ROTATE_90 gives previewWidth 1920, and a 4000-wide
        // bitmap gives ratio of about 2.08.
        val previewWidth = if (markInfo.angle == Angle.ROTATE_0 || markInfo.angle == Angle.ROTATE_180) {
            markInfo.previewWidth.toFloat()
        } else {
            markInfo.previewHeight.toFloat()
        }
        val previewHeight = if (markInfo.angle == Angle.ROTATE_0 || markInfo.angle == Angle.ROTATE_180) {
            markInfo.previewHeight.toFloat()
        } else {
            markInfo.previewWidth.toFloat()
        }

        val diffScaleRatioX = bitmap.width / previewWidth
        val diffScaleRatioY = bitmap.height / previewHeight
        // Each branch re-expresses the mark's preview position in the rotated frame, e.g.
        // ROTATE_180 with preview 1080x1920, mark 400x200 at x=40, y=100 gives (640, 1620).
        val (translateX, translateY) = when (markInfo.angle) {
            Angle.ROTATE_0 -> Pair(markInfo.x, markInfo.y)
            Angle.ROTATE_90 -> Pair(
                markInfo.y,
                markInfo.previewWidth - markInfo.x - markInfo.markHeight
            )
            Angle.ROTATE_180 -> Pair(
                markInfo.previewWidth - markInfo.markWidth - markInfo.x,
                markInfo.previewHeight - markInfo.markHeight - markInfo.y
            )
            Angle.ROTATE_270 -> Pair(
                markInfo.previewHeight - markInfo.y - markInfo.markHeight,
                markInfo.x + markInfo.markWidth - markInfo.markHeight
            )
        }
        // The matrix carries translation only, so the mark bitmap is drawn at its own pixel size.
        matrix.postTranslate(diffScaleRatioX * translateX, diffScaleRatioY * translateY)
        return matrix
    }

    private fun drawLogo(bitmap: Bitmap, context: Context, canvas: Canvas) {
        loadBitmap(
            context.resources,
            if (DeviceChecker.isOversea(RuntimeInfo.g)) R.mipmap.camera_icon_logo_oversea else R.mipmap.camera_icon_logo_inland
        )?.let {
            // These hold the full output dimensions, and sizes below are fractions of a 360x640
            // reference layout, e.g. width 3000 gives a start margin of 100 and an inland logo
            // width of about 383.
            val diffScaleRatioWidth = bitmap.width.toFloat()
            val diffScaleRatioHeight = bitmap.height.toFloat()

            val logoMarginStart = 12 * diffScaleRatioWidth / 360
            val logoMarginBottom = 16 * diffScaleRatioHeight / 640
            val logoWidth =
                (if (DeviceChecker.isOversea(RuntimeInfo.g)) 52 else 46) * diffScaleRatioWidth / 360
            // A single uniform scale keeps the logo's aspect ratio, and the translation pins it to
            // the bottom-right corner inside the margins.
            val logoScale = logoWidth / it.width.toFloat()
            val logoHeight = it.height * logoScale

            val matrix = Matrix()
            matrix.postScale(logoScale, logoScale)
            matrix.postTranslate(
                diffScaleRatioWidth - logoWidth - logoMarginStart,
                diffScaleRatioHeight - logoHeight - logoMarginBottom
            )
            canvas.drawBitmap(it, matrix, null)
            it.recycle()
        }
    }

    class FilterCompletionListener(
        private val continuation: Continuation<Boolean>,
        private val render: PictureRender,
        effect: String,
        path: String,
        private val ref: Ref.ObjectRef<Bitmap?>
    ) : ImageProcessListener {
        /**
         * The bitmap is stored before resuming so addFilters reads it once the coroutine
         * continues; only the bitmap argument is used.
         */
        override fun onProcessFinish(bitmap: Bitmap?, path: String?, code: Int) {
            Log.i(render.logTag, "addFilterOver")
            ref.element = bitmap
            continuation.resume(true)
        }
    }

    private fun loadBitmap(resources: Resources, resId: Int): Bitmap? {
        val value = TypedValue()
        // Opening the raw resource fills value with the density of the resource variant picked,
        // and using it as inTargetDensity keeps the decode at its stored pixel size instead of
        // scaling to screen density.
        resources.openRawResource(resId, value).close()
        val opts = BitmapFactory.Options()
        opts.inTargetDensity = value.density
        return BitmapFactory.decodeResource(resources, resId, opts)
    }

    private fun saveBitmap(path: String, bitmap: Bitmap): String {
        val file = File(path)
        // An existing file is replaced. A write failure is logged and yields "" without scanning.
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        try {
            // Writes JPEG at quality 80; use closes the stream even if compress throws.
            BufferedOutputStream(FileOutputStream(path)).use { bos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        val albumService = Axis.getService(AlbumService::class.java)
        val tmpPath = albumService?.scanDCIM(context, path)
        // When output went to a new file, the original is scanned as well so both reach the media
        // index.
        if (photoPath != path) {
            val albumService1 = Axis.getService(AlbumService::class.java)
            albumService1?.scanDCIM(context, photoPath)
        }
        return tmpPath ?: ""
    }
}
