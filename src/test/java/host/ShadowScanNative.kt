package host

import android.graphics.Bitmap
import android.graphics.Color
import com.ai.marki.scan.ScanNative
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// The scan library's native edge finder and sharpener (libscan, JNI) is not on this host: its corners are those of the
// bright region (a page on a dark table), and sharpening makes each pixel black or white.
@Implements(ScanNative::class)
class ShadowScanNative {
    companion object {
        private fun bright(pixel: Int) = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3 > 128

        @JvmStatic
        @Implementation
        fun getBoundaryVertex(bitmap: Bitmap): FloatArray? {
            var left = bitmap.width; var top = bitmap.height; var right = -1; var bottom = -1
            for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
                if (bright(bitmap.getPixel(x, y))) {
                    left = minOf(left, x); right = maxOf(right, x); top = minOf(top, y); bottom = maxOf(bottom, y)
                }
            }
            if (right < 0) return null
            val r = right + 1f; val b = bottom + 1f
            return floatArrayOf(left.toFloat(), top.toFloat(), r, top.toFloat(), r, b, left.toFloat(), b)
        }

        @JvmStatic
        @Implementation
        fun getProjectSharpenBitmap(bitmap: Bitmap): Bitmap {
            val out = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            for (y in 0 until out.height) for (x in 0 until out.width) {
                out.setPixel(x, y, if (bright(out.getPixel(x, y))) Color.WHITE else Color.BLACK)
            }
            return out
        }
    }
}
