package host

import com.ai.prirolia.OcrDetector
import com.ai.prirolia.OcrResult
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

// Host stand-in for the OCR engine of the AI module's native library (libai_model, JNI), which is not on this host: it
// loads a model whose five files exist; in an RGBA frame it finds the text, the bounding box of the dark pixels when
// the pixels round it are light (dark on light), and reads there the text a test feeds (text), else reads nothing.
@Implements(OcrDetector::class)
class ShadowOcrDetector {
    companion object {
        /** What the text in front of the camera says (fed by a test; cleared for each run). */
        @Volatile
        var text: String? = null
    }

    @Implementation
    fun nativeInit(): Long = 1L

    @Implementation
    fun nativeLoad(nativeHandle: Long, detParam: String, detBin: String, recParam: String, recBin: String, charMapFile: String): Int =
        if (listOf(detParam, detBin, recParam, recBin, charMapFile).all { File(it).isFile }) 0 else -1

    @Implementation
    fun nativeDetectRGBA(nativeHandle: Long, rgba: ByteArray, width: Int, height: Int, scoreThreshold: Float, angle: Int): Array<OcrResult>? {
        fun brightest(x: Int, y: Int) = (0..2).maxOf { rgba[(y * width + x) * 4 + it].toInt() and 0xff }
        fun darkest(x: Int, y: Int) = (0..2).minOf { rgba[(y * width + x) * 4 + it].toInt() and 0xff }
        var (left, top, right, bottom) = listOf(width, height, -1, -1)
        for (y in 0 until height) for (x in 0 until width) {
            if (brightest(x, y) < 100) {
                left = minOf(left, x); right = maxOf(right, x); top = minOf(top, y); bottom = maxOf(bottom, y)
            }
        }
        if (right < 0) return null
        val ring = ((left - 1)..(right + 1)).flatMap { listOf(it to top - 1, it to bottom + 1) } +
            (top..bottom).flatMap { listOf(left - 1 to it, right + 1 to it) }
        val round = ring.filter { (x, y) -> x in 0 until width && y in 0 until height }
        if (round.isEmpty() || round.count { (x, y) -> darkest(x, y) > 160 } * 2 < round.size) return null
        val read = text ?: return null
        return arrayOf(OcrResult().apply {
            prob = 1f
            label = read
            x0 = left.toFloat(); y0 = top.toFloat()
            x1 = right + 1f; y1 = top.toFloat()
            x2 = right + 1f; y2 = bottom + 1f
            x3 = left.toFloat(); y3 = bottom + 1f
        })
    }
}
