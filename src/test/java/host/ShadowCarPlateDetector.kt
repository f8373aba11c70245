package host

import android.graphics.Bitmap
import android.graphics.Color
import com.ai.prirolia.AiModuleInit
import com.ai.prirolia.CarPlateDetector
import com.ai.prirolia.PlateResult
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

// Host stand-in for the plate recogniser's native engine (libai_model, JNI), which is not on this host: it loads a
// model whose four files exist; in a photo (a bitmap, or an RGBA frame) it finds the plate, the bounding box of the
// plate-coloured pixels (blue, yellow or green), and reads on it the characters a test feeds (plate), else reads
// nothing. A photo's box is in pixels; a frame's is in fractions of the frame turned by its orientation (and mirrored
// when asked), which is how the frame processors read it.
@Implements(CarPlateDetector::class)
class ShadowCarPlateDetector {
    companion object {
        /** What a plate in front of the camera says (fed by a test; cleared for each run). */
        @Volatile
        var plate: String? = null

        /** How many photos the engine was asked to read. */
        @Volatile
        var detections = 0

        private fun colourOf(pixel: Int): String? {
            val (r, g, b) = Triple(Color.red(pixel), Color.green(pixel), Color.blue(pixel))
            return when {
                b > 120 && b > r + 60 && b > g + 30 -> "blue"
                r > 150 && g > 130 && b < 90 -> "yellow"
                g > 120 && g > r + 40 && g > b + 20 -> "green"
                else -> null
            }
        }
    }

    @Implementation
    fun nativeInit(): Long = 1L

    @Implementation
    fun nativeLoad(nativeHandle: Long, detParam: String, detBin: String, plateParam: String, plateBin: String): Int =
        if (listOf(detParam, detBin, plateParam, plateBin).all { File(it).isFile }) 0 else -1

    @Implementation
    fun nativeDetectBitmap(nativeHandle: Long, bitmap: Bitmap, scoreThreshold: Float): PlateResult? {
        val (w, h) = bitmap.width to bitmap.height
        val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        val (colour, box) = plateIn(pixels, w, h) ?: return null
        val (left, top, right, bottom) = box
        return PlateResult(plate ?: return null, colour, left.toFloat(), top.toFloat(), (right - left + 1).toFloat(), (bottom - top + 1).toFloat(), 0)
    }

    @Implementation
    fun nativeDetectRGBA(nativeHandle: Long, rgba: ByteArray, width: Int, height: Int, orientation: Int, flipX: Boolean, scoreThreshold: Float): PlateResult? {
        val pixels = IntArray(width * height) { i -> Color.rgb(rgba[i * 4].toInt() and 0xff, rgba[i * 4 + 1].toInt() and 0xff, rgba[i * 4 + 2].toInt() and 0xff) }
        val (colour, box) = plateIn(pixels, width, height) ?: return null
        val (l, t, r, b) = box
        // The box's corners in the turned frame (as the processors turn a point back: at 90 degrees, (x, y) came from
        // (width - 1 - y, x)).
        val (turnedWidth, turnedHeight) = if (orientation == 90 || orientation == 270) height to width else width to height
        var (x0, y0, x1, y1) = when (orientation) {
            90 -> listOf(t, width - 1 - r, b, width - 1 - l)
            180 -> listOf(width - 1 - r, height - 1 - b, width - 1 - l, height - 1 - t)
            270 -> listOf(height - 1 - b, l, height - 1 - t, r)
            else -> box
        }
        if (flipX) {
            val mirroredLeft = turnedWidth - 1 - x1
            x1 = turnedWidth - 1 - x0
            x0 = mirroredLeft
        }
        return PlateResult(plate ?: return null, colour, x0.toFloat() / turnedWidth, y0.toFloat() / turnedHeight,
            (x1 - x0 + 1).toFloat() / turnedWidth, (y1 - y0 + 1).toFloat() / turnedHeight, 0)
    }

    /** The plate's colour and its box (left, top, right, bottom, in pixels) among [pixels]; null when none. */
    private fun plateIn(pixels: IntArray, w: Int, h: Int): Pair<String, List<Int>>? {
        detections++
        val colour = pixels.asList().mapNotNull(::colourOf).groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: return null
        var (left, top, right, bottom) = listOf(w, h, -1, -1)
        for (y in 0 until h) for (x in 0 until w) {
            if (colourOf(pixels[y * w + x]) == colour) {
                left = minOf(left, x); right = maxOf(right, x); top = minOf(top, y); bottom = maxOf(bottom, y)
            }
        }
        return colour to listOf(left, top, right, bottom)
    }
}

// Host stand-in for the AI module's native library (libai_model), which is not on this host: its loader loads nothing.
@Implements(AiModuleInit::class)
class ShadowAiModuleInit {
    @Implementation
    fun init() {
    }
}
