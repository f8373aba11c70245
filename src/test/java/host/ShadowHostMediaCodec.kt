package host

import android.media.MediaCodec
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec

/**
 * Host stand-in for a phone's encoder input surface: Robolectric's codec (its ShadowMediaCodec, which stays) answers
 * createInputSurface with nothing and ignores the end of a surface's input, and the app's video recorder draws its
 * frames into that surface and waits for the end of stream when it stops. Here an encoder hands out a surface to draw
 * into, and the end of its input reaches its output as an empty end-of-stream buffer; Robolectric's codec makes no
 * picture of what is drawn there. Registered in robolectric.properties.
 */
@Implements(MediaCodec::class)
class ShadowHostMediaCodec : ShadowMediaCodec() {
    private var inputSurface: Surface? = null

    @Implementation
    fun createInputSurface(): Surface = inputSurface ?: Surface().also { inputSurface = it }

    @Implementation
    fun signalEndOfInputStream() {
        val index = native_dequeueInputBuffer(10_000)
        if (index >= 0) native_queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
    }
}
