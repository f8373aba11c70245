package host

import android.graphics.ImageFormat
import android.media.Image
import android.media.ImageReader
import android.view.Surface
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.WeakHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Host stand-in for the image queue behind an ImageReader's surface (native in Android; Robolectric's readers hold no
 * image data): the camera stand-in (ShadowHostCaptureSession) queues its frames here, in the reader's format, and
 * the reader hands them out as images with their planes, telling its listener as Android does. Registered in
 * robolectric.properties.
 */
@Implements(ImageReader::class)
class ShadowHostImageReader {
    @RealObject
    private lateinit var reader: ImageReader
    private var surface: Surface? = null
    private val queued = ArrayDeque<Image>()
    private var acquired = 0

    @Implementation
    protected fun getSurface(): Surface = synchronized(this) {
        surface ?: Surface().also {
            ReflectionHelpers.setField(it, "mName", "ImageReader@" + System.identityHashCode(reader))
            surface = it
            readers[it] = WeakReference(reader)
        }
    }

    @Implementation
    protected fun acquireNextImage(): Image? = synchronized(this) {
        if (queued.isEmpty()) return null
        check(acquired < reader.maxImages) { "maxImages (${reader.maxImages}) has already been acquired, call #close before acquiring more." }
        acquired++
        queued.removeFirst()
    }

    @Implementation
    protected fun acquireLatestImage(): Image? = synchronized(this) {
        while (queued.size > 1) queued.removeFirst()
        acquireNextImage()
    }

    @Implementation
    protected fun close() {
        synchronized(this) { queued.clear() }
        ReflectionHelpers.setField(reader, "mIsReaderValid", false)
    }

    /** A frame the device wrote into this reader's surface: queued, and the listener told. */
    fun queue(timestamp: Long, planes: Array<ByteArray>, rowStrides: IntArray, pixelStrides: IntArray) {
        val image = HostImage(this, reader.imageFormat, reader.width, reader.height, timestamp,
            planes.indices.map { HostPlane(ByteBuffer.wrap(planes[it]), rowStrides[it], pixelStrides[it]) }.toTypedArray())
        synchronized(this) {
            // A full queue drops its oldest frame, as a producer does when no buffer is free.
            if (queued.size >= reader.maxImages) queued.removeFirst()
            queued.addLast(image)
        }
        ReflectionHelpers.callStaticMethod<Unit>(ImageReader::class.java, "postEventFromNative",
            ReflectionHelpers.ClassParameter.from(Any::class.java, WeakReference(reader)))
    }

    internal fun released() = synchronized(this) { acquired-- }

    internal fun size() = reader.width to reader.height

    /** A frame in the device's output for this reader: JPEG as one plane, YUV_420_888 as three. */
    fun deliver(cameraId: String, timestamp: Long) {
        val (w, h) = reader.width to reader.height
        when (reader.imageFormat) {
            ImageFormat.JPEG -> queue(timestamp, arrayOf(HostCamera.jpeg(cameraId, w, h)), intArrayOf(0), intArrayOf(0))
            else -> queue(timestamp, HostCamera.yuv(cameraId, w, h), intArrayOf(w, w / 2, w / 2), intArrayOf(1, 1, 1))
        }
    }

    companion object {
        private val readers: MutableMap<Surface, WeakReference<ImageReader>> = Collections.synchronizedMap(WeakHashMap())

        /** The reader whose surface this is, if a reader's. */
        fun of(surface: Surface): ShadowHostImageReader? =
            readers[surface]?.get()?.let { org.robolectric.shadow.api.Shadow.extract<ShadowHostImageReader>(it) }
    }
}

private class HostPlane(private val buffer: ByteBuffer, private val rowStride: Int, private val pixelStride: Int) : Image.Plane() {
    override fun getRowStride() = rowStride
    override fun getPixelStride() = pixelStride
    override fun getBuffer(): ByteBuffer = buffer
}

private class HostImage(
    private val reader: ShadowHostImageReader, private val format: Int, private val width: Int, private val height: Int,
    private var time: Long, private val planes: Array<Image.Plane>
) : Image() {
    private var open = true

    init {
        mIsImageValid = true
    }

    override fun getFormat() = format
    override fun getWidth() = width
    override fun getHeight() = height
    override fun getTimestamp() = time
    override fun setTimestamp(timestamp: Long) {
        time = timestamp
    }
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes(): Array<Image.Plane> {
        check(open) { "Image is already closed" }
        return planes
    }
    override fun close() {
        if (open) {
            open = false
            mIsImageValid = false
            reader.released()
        }
    }
}
