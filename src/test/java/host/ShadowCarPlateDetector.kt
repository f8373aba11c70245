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
// model whose four files exist; in a photo it finds the plate, the bounding box of the plate-coloured pixels (blue,
// yellow or green), and reads on it the characters a test feeds (plate), else reads nothing.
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
        detections++
        val (w, h) = bitmap.width to bitmap.height
        val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        val colour = pixels.asList().mapNotNull(::colourOf).groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: return null
        var (left, top, right, bottom) = listOf(w, h, -1, -1)
        for (y in 0 until h) for (x in 0 until w) {
            if (colourOf(pixels[y * w + x]) == colour) {
                left = minOf(left, x); right = maxOf(right, x); top = minOf(top, y); bottom = maxOf(bottom, y)
            }
        }
        val text = plate ?: return null
        return PlateResult(text, colour, left.toFloat(), top.toFloat(), (right - left + 1).toFloat(), (bottom - top + 1).toFloat(), 0)
    }
}

// Host stand-in for the AI module's native library (libai_model), which is not on this host: its loader loads nothing.
@Implements(AiModuleInit::class)
class ShadowAiModuleInit {
    @Implementation
    fun init() {
    }
}
