package host

import android.graphics.SurfaceTexture
import android.opengl.Matrix
import android.view.Surface
import java.lang.ref.WeakReference
import java.util.Collections
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/**
 * Host stand-in for the buffer queue behind a SurfaceTexture (native in Android): a frame the camera stand-in writes
 * into a surface made from a SurfaceTexture reaches that texture's frame listener, as a queued buffer does, and
 * updateTexImage latches it into the texture's GL texture on the GPU stand-in (HostGpu), at the texture's default
 * buffer size. Registered in robolectric.properties.
 */
@Implements(SurfaceTexture::class)
class ShadowHostSurfaceTexture {
    @RealObject
    private lateinit var texture: SurfaceTexture
    private var texName = 0
    private var width = 640
    private var height = 480
    private var pending: Pair<String, Long>? = null
    private var timestamp = 0L

    @Implementation
    protected fun nativeInit(isDetached: Boolean, texName: Int, singleBufferMode: Boolean, weakSelf: WeakReference<SurfaceTexture>) {
        if (!isDetached) this.texName = texName
        textures[texture.toString()] = weakSelf
    }

    @Implementation
    protected fun nativeAttachToGLContext(texName: Int): Int {
        this.texName = texName
        return 0
    }

    @Implementation
    protected fun nativeDetachFromGLContext(): Int {
        texName = 0
        return 0
    }

    @Implementation
    protected fun nativeSetDefaultBufferSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    @Implementation
    protected fun nativeUpdateTexImage() {
        val (cameraId, time) = synchronized(this) { pending.also { pending = null } } ?: return
        timestamp = time
        if (texName != 0) HostGpu.upload(texName, HostCamera.frame(cameraId, width, height))
    }

    @Implementation
    protected fun nativeGetTimestamp(): Long = timestamp

    internal fun size() = width to height

    @Implementation
    protected fun nativeGetTransformMatrix(matrix: FloatArray) = Matrix.setIdentityM(matrix, 0)

    companion object {
        private val textures: MutableMap<String, WeakReference<SurfaceTexture>> = Collections.synchronizedMap(HashMap())

        /** The buffer size of the SurfaceTexture a surface was made from, if it was. */
        fun sizeOf(surface: Surface): Pair<Int, Int>? {
            val name = ReflectionHelpers.getField<String?>(surface, "mName") ?: return null
            return textures[name]?.get()?.let { Shadow.extract<ShadowHostSurfaceTexture>(it).size() }
        }

        /** A camera frame queued into a surface made from a SurfaceTexture: held for its next latch, its listener told. */
        fun frameInto(surface: Surface, cameraId: String, timestamp: Long): Boolean {
            val name = ReflectionHelpers.getField<String?>(surface, "mName") ?: return false
            val ref = textures[name] ?: return false
            val texture = ref.get() ?: return false.also { textures.remove(name) }
            val shadow = Shadow.extract<ShadowHostSurfaceTexture>(texture)
            synchronized(shadow) { shadow.pending = cameraId to timestamp }
            ReflectionHelpers.callStaticMethod<Unit>(SurfaceTexture::class.java, "postEventFromNative",
                ReflectionHelpers.ClassParameter.from(WeakReference::class.java, ref))
            return true
        }
    }
}
