package host

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Host stand-in: Robolectric's graphics have no JPEG encoder for YuvImage (compressToJpeg answers false),
 * so an NV21 preview frame is turned into pixels (BT.601) and written as a JPEG through Bitmap, as a device would.
 */
@Implements(YuvImage::class)
class ShadowNv21Jpeg {
    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
        val data = image.yuvData
        val width = image.width
        val frame = width * image.height
        val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
        for (y in rect.top until rect.bottom) for (x in rect.left until rect.right) {
            val luma = (data[y * width + x].toInt() and 0xFF) - 16
            val uv = frame + (y / 2) * width + (x and 1.inv())
            val v = (data[uv].toInt() and 0xFF) - 128
            val u = (data[uv + 1].toInt() and 0xFF) - 128
            val c = 1.164f * luma
            bitmap.setPixel(
                x - rect.left, y - rect.top,
                Color.rgb((c + 1.596f * v).toInt().coerceIn(0, 255), (c - 0.813f * v - 0.391f * u).toInt().coerceIn(0, 255),
                    (c + 2.018f * u).toInt().coerceIn(0, 255))
            )
        }
        return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
