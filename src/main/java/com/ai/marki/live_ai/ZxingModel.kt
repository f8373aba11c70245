/*
 * Detects barcodes in live RGBA frames by handing them to a scanner obtained from
 * ImgProcessService. load must run first: it closes any earlier scanner and stores a new one in
 * codeDetector, which forwardBarCodeRGBA reads for each frame. A frame with a nonzero orientation
 * is copied into a Bitmap and rotated before scanning. The scanner's bounding box is then clamped
 * to 0..1, passed through LiveAIRect.transformByRotation with that orientation, and clamped again.
 * Only the "barCode" model produces results. File and RGB input, other models, a missing scanner,
 * an empty value and any thrown error all yield an empty result.
 */
package com.ai.marki.live_ai

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.annotation.Keep
import app.scan.BarcodeScanner2
import com.ai.marki.imgaiprocess.api.CodeType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.api.ScanSdk
import com.ai.marki.live_ai.api.bean.LiveAIRect
import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.dralavo.log.TaggedLog
import java.io.File
import java.nio.ByteBuffer
import tv.athena.core.axis.Axis

@Keep
class ZxingModel(
    arch: String,
    model: String,
    ctrlParams: String? = null
) : AbstractLiveAIModel(arch, model, ctrlParams) {

    private val tag = "ZxingModel"

    /**
     * Stays null until load runs, or when the service or factory returns null. In that case
     * forwardBarCodeRGBA returns empty results.
     */
    private var codeDetector: BarcodeScanner2? = null

    override fun load(
        modelFiles: Map<String, List<File>>,
        ctrlParams: String
    ): Int {
        val imgProcessService = Axis.getService(ImgProcessService::class.java)
        // Closing the previous scanner before replacing it lets load be called again without
        // leaving the old one open.
        codeDetector?.close()
        this.codeDetector = imgProcessService?.createCodeDetector(
            CodeType.BARCODE,
            500L,
            arrayOf(ScanSdk.MLKIT, ScanSdk.HUAWEI, ScanSdk.ZXING)
        )
        // Returns 0 even when the service is missing and codeDetector stays null.
        return 0
    }

    override fun forwardFile(filePath: String): LiveAIResult {
        return LiveAIResult.createEmpty(arch, model)
    }

    override fun forwardRGB(rgb: ByteArray, width: Int, height: Int, orientation: Int): LiveAIResult {
        return LiveAIResult.createEmpty(arch, model)
    }

    override fun forwardRGBA(rgba: ByteArray, width: Int, height: Int, orientation: Int, isFront: Boolean): LiveAIResult {
        TaggedLog.info(tag, "ZxingModel forwardRGBA width:$width, height:$height")
        return when (model) {
            "barCode" -> forwardBarCodeRGBA(rgba, width, height, orientation)
            else -> LiveAIResult.createEmpty(arch, model)
        }
    }

    private fun forwardBarCodeRGBA(rgba: ByteArray, width: Int, height: Int, orientation: Int): LiveAIResult {
        val detector = codeDetector ?: run {
            TaggedLog.error(tag, "ZxingModel forwardBarCodeRGBA: codeDetector 未初始化")
            return LiveAIResult.createEmpty(arch, model)
        }
        return try {
            val normalizedOrientation = normalizeOrientation(orientation)
            val result = if (normalizedOrientation == 0) {
                // An upright frame goes to the scanner as raw bytes, which skips the Bitmap copy.
                detector.scanRgba(rgba, width, height)
            } else {
                // copyPixelsFromBuffer needs width*height*4 bytes in ARGB_8888 layout. A shorter
                // array throws, and the catch below handles it.
                val srcBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    copyPixelsFromBuffer(ByteBuffer.wrap(rgba))
                }
                // Rotates by the negative angle, so a frame reported at 90 is turned by -90
                // degrees before scanning.
                val rotated = rotateBitmap(srcBitmap, -normalizedOrientation)
                srcBitmap.recycle()
                try {
                    detector.scanBitmap(rotated)
                } finally {
                    // Recycling in finally frees the rotated copy even when the scan throws.
                    if (!rotated.isRecycled) {
                        rotated.recycle()
                    }
                }
            }
            if (result != null && result.value.isNotEmpty()) {
                // The box is in the scanned image's coordinates, so it is mapped back with the
                // same normalized orientation.
                val rect = convertBoundingBoxToRect(result.boundingBox, normalizedOrientation)
                LiveAIResult(
                    arch = arch,
                    model = model,
                    valid = true,
                    rect = if (rect != null) arrayListOf(rect) else null,
                    content = result.value,
                    drawType = "rect"
                )
            } else {
                LiveAIResult.createEmpty(arch, model)
            }
        } catch (t: Throwable) {
            TaggedLog.error(tag, "ZxingModel forwardBarCodeRGBA error: ${t.message}")
            LiveAIResult.createEmpty(arch, model)
        }
    }

    private fun convertBoundingBoxToRect(boundingBox: List<Float>, orientation: Int): LiveAIRect? {
        // Reads left, top, right and bottom as fractions of the image. Fewer than four values
        // gives no rect.
        if (boundingBox.size < 4) return null
        val left = boundingBox[0].coerceIn(0f, 1f)
        val top = boundingBox[1].coerceIn(0f, 1f)
        val right = boundingBox[2].coerceIn(0f, 1f)
        val bottom = boundingBox[3].coerceIn(0f, 1f)
        // After clamping, zero or negative extent is rejected. For example, left 0.6 with right
        // 0.4 returns null.
        if (right <= left || bottom <= top) {
            TaggedLog.warn(tag, "ZxingModel invalid boundingBox: $boundingBox")
            return null
        }
        // For example, a box of [0.2, 0.3, 0.5, 0.4] gives x 0.2, y 0.3, w 0.3 and h 0.1.
        val roughRect = LiveAIRect(
            x = left,
            y = top,
            w = right - left,
            h = bottom - top
        )
        return mapRectToOriginalCoordinate(roughRect, orientation)
    }

    private fun rotateBitmap(source: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(angle.toFloat()) }
        // Passing true enables filtering of the rotated pixels. For 90 and 270 the new Bitmap has
        // width and height swapped.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun mapRectToOriginalCoordinate(rect: LiveAIRect, orientation: Int): LiveAIRect {
        val normalized = normalizeOrientation(orientation)
        val mapped = when (normalized) {
            0 -> rect
            // Any angle that is not a multiple of 90, such as 45, falls to the else branch and is
            // left unmapped.
            90, 180, 270 -> rect.transformByRotation(normalized)
            else -> {
                TaggedLog.warn(tag, "ZxingModel unexpected orientation: $orientation")
                rect
            }
        }
        // Clamping x and y first, then limiting w and h to the remaining space, keeps the rect
        // inside the unit square. For example, x 0.9 with w 0.3 gives w 0.1.
        val clampedX = mapped.x.coerceIn(0f, 1f)
        val clampedY = mapped.y.coerceIn(0f, 1f)
        val clampedW = mapped.w.coerceIn(0f, 1f - clampedX)
        val clampedH = mapped.h.coerceIn(0f, 1f - clampedY)
        return LiveAIRect(
            x = clampedX,
            y = clampedY,
            w = clampedW,
            h = clampedH,
            score = mapped.score
        )
    }

    private fun normalizeOrientation(orientation: Int): Int {
        // Adding 360 before the second modulo handles negative input. For example, -90 becomes 270
        // and 450 becomes 90.
        return ((orientation % 360) + 360) % 360
    }
}
