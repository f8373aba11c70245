package host

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.opengl.GLUtils
import android.view.Surface
import android.view.SurfaceHolder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/**
 * Host stand-in for the phone's GPU (Robolectric's GL calls do nothing, and its EGL leaves EGL14's "no display /
 * context / surface" constants null). EGL: one display and config; contexts and surfaces are handles; each thread has
 * its current ones. GLES 2: textures and framebuffers hold pixels (ARGB, top row first); a texture gets pixels from an
 * upload (glTexImage2D, GLUtils) or, for a SurfaceTexture's texture, the camera frame it last latched; glClear fills
 * the bound framebuffer (within the scissor box when that test is on); every draw copies the texture bound to unit 0
 * into the bound framebuffer's texture, scaled to it (no shader runs, so filters, transforms and blending are not
 * applied); glReadPixels reads the bound framebuffer, bottom row first as GL does.
 * Registered in robolectric.properties.
 */
object HostGpu {
    class Pixels(val width: Int, val height: Int, val argb: IntArray = IntArray(width * height))

    private val ids = AtomicInteger()
    val textures = ConcurrentHashMap<Int, Pixels>()
    private val framebuffers = ConcurrentHashMap<Int, Int>()

    private class Bindings {
        var unit = 0
        val bound = HashMap<Int, Int>()
        var framebuffer = 0
    }

    private val bindings = ThreadLocal.withInitial { Bindings() }

    fun next() = ids.incrementAndGet()
    fun activeTexture(unit: Int) {
        bindings.get().unit = unit - GLES20.GL_TEXTURE0
    }
    fun bindTexture(id: Int) = bindings.get().let { it.bound[it.unit] = id }
    fun bindFramebuffer(id: Int) {
        bindings.get().framebuffer = id
    }
    fun boundFramebuffer() = bindings.get().framebuffer
    fun attach(texture: Int) {
        framebuffers[bindings.get().framebuffer] = texture
    }
    fun deleteFramebuffer(id: Int) = framebuffers.remove(id)
    fun boundTexture() = bindings.get().let { it.bound[it.unit] ?: 0 }

    fun upload(texture: Int, bitmap: Bitmap) {
        val argb = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        textures[texture] = Pixels(bitmap.width, bitmap.height, argb)
    }

    fun upload(texture: Int, width: Int, height: Int, rgba: Buffer?) {
        val pixels = Pixels(width, height)
        val bytes = rgba as? ByteBuffer
        if (bytes != null && bytes.remaining() >= width * height * 4) {
            val at = bytes.position()
            for (i in 0 until width * height) {
                val p = at + i * 4
                pixels.argb[i] = ((bytes.get(p + 3).toInt() and 0xFF) shl 24) or ((bytes.get(p).toInt() and 0xFF) shl 16) or
                    ((bytes.get(p + 1).toInt() and 0xFF) shl 8) or (bytes.get(p + 2).toInt() and 0xFF)
            }
        }
        textures[texture] = pixels
    }

    fun draw() {
        val b = bindings.get()
        val target = textures[framebuffers[b.framebuffer] ?: return] ?: return
        val source = textures[b.bound[0] ?: return] ?: return
        for (y in 0 until target.height) for (x in 0 until target.width) {
            target.argb[y * target.width + x] = source.argb[(y * source.height / target.height) * source.width + x * source.width / target.width]
        }
    }

    private class Clear(var argb: Int = 0, var scissor: IntArray? = null, var scissorOn: Boolean = false)

    private val clears = ThreadLocal.withInitial { Clear() }

    fun clearColor(argb: Int) {
        clears.get().argb = argb
    }

    fun scissor(on: Boolean? = null, box: IntArray? = null) = clears.get().let { c ->
        on?.let { c.scissorOn = it }
        box?.let { c.scissor = it }
    }

    /** Fills the bound framebuffer with the clear colour, within the scissor box when that test is on (GL's rows count from the bottom). */
    fun clear() {
        val target = textures[framebuffers[bindings.get().framebuffer] ?: return] ?: return
        val c = clears.get()
        val box = c.scissor?.takeIf { c.scissorOn } ?: intArrayOf(0, 0, target.width, target.height)
        for (y in maxOf(0, box[1]) until minOf(target.height, box[1] + box[3])) for (x in maxOf(0, box[0]) until minOf(target.width, box[0] + box[2])) {
            target.argb[(target.height - 1 - y) * target.width + x] = c.argb
        }
    }

    fun readPixels(x: Int, y: Int, width: Int, height: Int, out: Buffer?) {
        val bytes = out as? ByteBuffer ?: return
        val source = textures[framebuffers[bindings.get().framebuffer] ?: return] ?: return
        val at = bytes.position()
        for (row in 0 until height) for (col in 0 until width) {
            // GL's rows count from the bottom.
            val sy = source.height - 1 - (y + row)
            val sx = x + col
            val p = if (sy in 0 until source.height && sx in 0 until source.width) source.argb[sy * source.width + sx] else 0
            val o = at + (row * width + col) * 4
            if (o + 3 >= bytes.limit()) return
            bytes.put(o, (p shr 16).toByte()).put(o + 1, (p shr 8).toByte()).put(o + 2, p.toByte()).put(o + 3, (p ushr 24).toByte())
        }
    }
}

@Implements(GLES20::class)
class ShadowHostGLES20 {
    companion object {
        @JvmStatic @Implementation
        fun glGenTextures(n: Int, textures: IntArray, offset: Int) {
            for (i in 0 until n) textures[offset + i] = HostGpu.next()
        }

        @JvmStatic @Implementation
        fun glGenFramebuffers(n: Int, framebuffers: IntArray, offset: Int) {
            for (i in 0 until n) framebuffers[offset + i] = HostGpu.next()
        }

        @JvmStatic @Implementation
        fun glCreateShader(type: Int): Int = HostGpu.next()

        @JvmStatic @Implementation
        fun glCreateProgram(): Int = HostGpu.next()

        @JvmStatic @Implementation
        fun glGetShaderiv(shader: Int, pname: Int, params: IntArray, offset: Int) {
            if (pname == GLES20.GL_COMPILE_STATUS) params[offset] = GLES20.GL_TRUE
        }

        @JvmStatic @Implementation
        fun glGetProgramiv(program: Int, pname: Int, params: IntArray, offset: Int) {
            if (pname == GLES20.GL_LINK_STATUS || pname == GLES20.GL_VALIDATE_STATUS) params[offset] = GLES20.GL_TRUE
        }

        @JvmStatic @Implementation
        fun glCheckFramebufferStatus(target: Int): Int = GLES20.GL_FRAMEBUFFER_COMPLETE

        @JvmStatic @Implementation
        fun glGetError(): Int = GLES20.GL_NO_ERROR

        @JvmStatic @Implementation
        fun glGetIntegerv(pname: Int, params: IntArray, offset: Int) {
            params[offset] = when (pname) {
                GLES20.GL_FRAMEBUFFER_BINDING -> HostGpu.boundFramebuffer()
                GLES20.GL_TEXTURE_BINDING_2D -> HostGpu.boundTexture()
                GLES20.GL_MAX_TEXTURE_SIZE -> 4096
                else -> params[offset]
            }
        }

        @JvmStatic @Implementation
        fun glActiveTexture(texture: Int) = HostGpu.activeTexture(texture)

        @JvmStatic @Implementation
        fun glBindTexture(target: Int, texture: Int) {
            HostGpu.bindTexture(texture)
        }

        @JvmStatic @Implementation
        fun glTexImage2D(target: Int, level: Int, internalformat: Int, width: Int, height: Int, border: Int, format: Int, type: Int, pixels: Buffer?) {
            if (level == 0) HostGpu.upload(HostGpu.boundTexture(), width, height, pixels?.takeIf { format == GLES20.GL_RGBA })
        }

        @JvmStatic @Implementation
        fun glBindFramebuffer(target: Int, framebuffer: Int) = HostGpu.bindFramebuffer(framebuffer)

        @JvmStatic @Implementation
        fun glFramebufferTexture2D(target: Int, attachment: Int, textarget: Int, texture: Int, level: Int) = HostGpu.attach(texture)

        @JvmStatic @Implementation
        fun glDeleteTextures(n: Int, textures: IntArray, offset: Int) {
            for (i in 0 until n) HostGpu.textures.remove(textures[offset + i])
        }

        @JvmStatic @Implementation
        fun glDeleteFramebuffers(n: Int, framebuffers: IntArray, offset: Int) {
            for (i in 0 until n) HostGpu.deleteFramebuffer(framebuffers[offset + i])
        }

        @JvmStatic @Implementation
        fun glClearColor(red: Float, green: Float, blue: Float, alpha: Float) = HostGpu.clearColor(
            ((alpha * 255).toInt() shl 24) or ((red * 255).toInt() shl 16) or ((green * 255).toInt() shl 8) or (blue * 255).toInt())

        @JvmStatic @Implementation
        fun glEnable(cap: Int) {
            if (cap == GLES20.GL_SCISSOR_TEST) HostGpu.scissor(on = true)
        }

        @JvmStatic @Implementation
        fun glDisable(cap: Int) {
            if (cap == GLES20.GL_SCISSOR_TEST) HostGpu.scissor(on = false)
        }

        @JvmStatic @Implementation
        fun glScissor(x: Int, y: Int, width: Int, height: Int) = HostGpu.scissor(box = intArrayOf(x, y, width, height))

        @JvmStatic @Implementation
        fun glClear(mask: Int) {
            if (mask and GLES20.GL_COLOR_BUFFER_BIT != 0) HostGpu.clear()
        }

        @JvmStatic @Implementation
        fun glDrawArrays(mode: Int, first: Int, count: Int) = HostGpu.draw()

        @JvmStatic @Implementation
        fun glDrawElements(mode: Int, count: Int, type: Int, indices: Buffer?) = HostGpu.draw()

        @JvmStatic @Implementation
        fun glDrawElements(mode: Int, count: Int, type: Int, offset: Int) = HostGpu.draw()

        @JvmStatic @Implementation
        fun glReadPixels(x: Int, y: Int, width: Int, height: Int, format: Int, type: Int, pixels: Buffer?) =
            HostGpu.readPixels(x, y, width, height, pixels)
    }
}

@Implements(GLUtils::class)
class ShadowHostGLUtils {
    companion object {
        @JvmStatic @Implementation
        fun native_texImage2D(target: Int, level: Int, internalformat: Int, bitmap: Bitmap, type: Int, border: Int): Int {
            if (level == 0) HostGpu.upload(HostGpu.boundTexture(), bitmap)
            return 0
        }

        @JvmStatic @Implementation
        fun native_texSubImage2D(target: Int, level: Int, xoffset: Int, yoffset: Int, bitmap: Bitmap, format: Int, type: Int): Int {
            val texture = HostGpu.boundTexture()
            val pixels = HostGpu.textures[texture]
            if (level == 0 && (pixels == null || (xoffset == 0 && yoffset == 0 && pixels.width == bitmap.width && pixels.height == bitmap.height))) {
                HostGpu.upload(texture, bitmap)
            } else if (level == 0 && pixels != null) {
                for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
                    val (tx, ty) = xoffset + x to yoffset + y
                    if (tx < pixels.width && ty < pixels.height) pixels.argb[ty * pixels.width + tx] = bitmap.getPixel(x, y)
                }
            }
            return 0
        }
    }
}

@Implements(EGL14::class)
class ShadowHostEGL14 {
    companion object {
        private class Current(var display: Long = 0, var draw: Long = 0, var read: Long = 0, var context: Long = 0)

        private val current = ThreadLocal.withInitial { Current() }
        private val handles = AtomicInteger(100)
        private val sizes = ConcurrentHashMap<Long, Pair<Int, Int>>()
        private val windows = ConcurrentHashMap.newKeySet<Long>()
        private const val DISPLAY = 1L

        private inline fun <reified T> handle(value: Long): T =
            ReflectionHelpers.callConstructor(T::class.java, ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, value))

        /** As the native class init does: the "no display / context / surface" constants are handle 0. */
        @JvmStatic @Implementation
        fun _nativeClassInit() {
            ReflectionHelpers.setStaticField(EGL14::class.java, "EGL_NO_CONTEXT", handle<EGLContext>(0))
            ReflectionHelpers.setStaticField(EGL14::class.java, "EGL_NO_DISPLAY", handle<EGLDisplay>(0))
            ReflectionHelpers.setStaticField(EGL14::class.java, "EGL_NO_SURFACE", handle<EGLSurface>(0))
        }

        @JvmStatic @Implementation
        fun eglGetDisplay(displayId: Int): EGLDisplay = handle(DISPLAY)

        @JvmStatic @Implementation
        fun eglInitialize(dpy: EGLDisplay, major: IntArray?, majorOffset: Int, minor: IntArray?, minorOffset: Int): Boolean {
            major?.set(majorOffset, 1)
            minor?.set(minorOffset, 4)
            return true
        }

        @JvmStatic @Implementation
        fun eglTerminate(dpy: EGLDisplay) = true

        @JvmStatic @Implementation
        fun eglChooseConfig(dpy: EGLDisplay, attribs: IntArray, attribsOffset: Int, configs: Array<EGLConfig?>?, configsOffset: Int,
                            configSize: Int, numConfig: IntArray, numConfigOffset: Int): Boolean {
            if (configs != null && configSize > 0) configs[configsOffset] = handle(1L)
            numConfig[numConfigOffset] = 1
            return true
        }

        @JvmStatic @Implementation
        fun eglCreateContext(dpy: EGLDisplay, config: EGLConfig, share: EGLContext, attribs: IntArray, offset: Int): EGLContext =
            handle(handles.incrementAndGet().toLong())

        private fun surface(width: Int, height: Int): EGLSurface =
            handle<EGLSurface>(handles.incrementAndGet().toLong()).also { sizes[it.nativeHandle] = width to height }

        @JvmStatic @Implementation
        fun eglCreatePbufferSurface(dpy: EGLDisplay, config: EGLConfig, attribs: IntArray, offset: Int): EGLSurface {
            val value = { key: Int -> (offset until attribs.size - 1 step 2).firstOrNull { attribs[it] == key }?.let { attribs[it + 1] } ?: 1 }
            return surface(value(EGL14.EGL_WIDTH), value(EGL14.EGL_HEIGHT))
        }

        /** A window surface is as large as the buffers of the window it draws into. */
        @JvmStatic @Implementation
        fun eglCreateWindowSurface(dpy: EGLDisplay, config: EGLConfig, win: Any?, attribs: IntArray, offset: Int): EGLSurface {
            val size = when (win) {
                is SurfaceTexture -> Shadow.extract<ShadowHostSurfaceTexture>(win).size()
                is Surface -> ShadowHostSurfaceTexture.sizeOf(win) ?: ShadowHostImageReader.of(win)?.size()
                is SurfaceHolder -> win.surfaceFrame.let { it.width() to it.height() }
                else -> null
            } ?: (1 to 1)
            return surface(size.first, size.second).also { windows.add(it.nativeHandle) }
        }

        @JvmStatic @Implementation
        fun eglMakeCurrent(dpy: EGLDisplay, draw: EGLSurface, read: EGLSurface, ctx: EGLContext): Boolean {
            current.get().apply { display = dpy.nativeHandle; this.draw = draw.nativeHandle; this.read = read.nativeHandle; context = ctx.nativeHandle }
            return true
        }

        @JvmStatic @Implementation
        fun eglGetCurrentContext(): EGLContext = handle(current.get().context)

        @JvmStatic @Implementation
        fun eglGetCurrentDisplay(): EGLDisplay = handle(current.get().display)

        @JvmStatic @Implementation
        fun eglGetCurrentSurface(readdraw: Int): EGLSurface = handle(if (readdraw == EGL14.EGL_READ) current.get().read else current.get().draw)

        @JvmStatic @Implementation
        fun eglQueryContext(dpy: EGLDisplay, ctx: EGLContext, attribute: Int, value: IntArray, offset: Int): Boolean {
            value[offset] = if (attribute == EGL14.EGL_CONTEXT_CLIENT_VERSION) 3 else 0
            return true
        }

        @JvmStatic @Implementation
        fun eglQuerySurface(dpy: EGLDisplay, surface: EGLSurface, attribute: Int, value: IntArray, offset: Int): Boolean {
            val size = sizes[surface.nativeHandle] ?: return false
            when (attribute) {
                EGL14.EGL_WIDTH -> value[offset] = size.first
                EGL14.EGL_HEIGHT -> value[offset] = size.second
            }
            return true
        }

        /** A window shows a frame at the display's next refresh (60 Hz), so a swap waits for it. */
        @JvmStatic @Implementation
        fun eglSwapBuffers(dpy: EGLDisplay, surface: EGLSurface): Boolean {
            if (surface.nativeHandle in windows) try { Thread.sleep(16) } catch (e: InterruptedException) { Thread.currentThread().interrupt() }
            return true
        }

        @JvmStatic @Implementation
        fun eglDestroySurface(dpy: EGLDisplay, surface: EGLSurface): Boolean {
            sizes.remove(surface.nativeHandle)
            windows.remove(surface.nativeHandle)
            return true
        }

        @JvmStatic @Implementation
        fun eglDestroyContext(dpy: EGLDisplay, ctx: EGLContext) = true

        @JvmStatic @Implementation
        fun eglReleaseThread(): Boolean {
            current.set(Current())
            return true
        }

        @JvmStatic @Implementation
        fun eglGetError(): Int = EGL14.EGL_SUCCESS
    }
}
