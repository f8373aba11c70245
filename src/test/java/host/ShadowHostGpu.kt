/*
 * Keeps one model of GL state in HostGpu and routes the GLES20, GLUtils and EGL14 shadows into it.
 * Ids for textures, framebuffers, shaders, programs and uniform locations come from one counter.
 * Texture pixels, framebuffer attachments and program names are shared by all threads, while the
 * bound unit, framebuffer, program, viewport, blending, vertex arrays, clear colour and scissor
 * are kept per thread. Clear, draw and readPixels need a bound framebuffer whose attached texture
 * has pixels, and draw also needs a texture with pixels on unit 0; without these they return
 * having done nothing. EGL hands out numbered handles, records surface sizes and paces window
 * swaps, and the Bitmap shadow swaps red and blue so that read-backs pass through bitmaps in RGBA
 * order.
 */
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
import java.nio.IntBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowLegacyBitmap
import org.robolectric.shadows.ShadowNativeBitmap
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Host stand-in for the phone's GPU (Robolectric's GL calls do nothing, and its EGL leaves EGL14's "no display /
 * context / surface" constants null). EGL: one display and config; contexts and surfaces are handles; each thread has
 * its current ones. GLES 2: textures and framebuffers hold pixels (ARGB, in GL's row order: the first row uploaded is
 * texture row 0, a framebuffer's row 0 is its bottom); a texture gets pixels from an upload (glTexImage2D, GLUtils) or,
 * for a SurfaceTexture's texture, the camera frame it last latched; glClear fills the bound framebuffer (within the
 * scissor box when that test is on); a draw rasterises the program's triangles into the bound framebuffer within the
 * viewport: positions turned by the program's position matrix (uMVPMatrix and the like), each pixel the texel of the
 * texture on unit 0 at its texture coordinates turned by its texture matrix (uTexMatrix), laid over by alpha when
 * blending is on; no shader runs, so colour filters are not applied; glReadPixels reads the bound framebuffer as GL does
 * (into bytes R, G, B, A, or ints holding those bytes).
 * Registered in robolectric.properties.
 */
object HostGpu {
    /**
     * ARGB ints, row after row, width times height. A new Pixels starts all zero, which is
     * transparent black.
     */
    class Pixels(val width: Int, val height: Int, val argb: IntArray = IntArray(width * height))

    /**
     * One counter serves textures, framebuffers, shaders, programs and uniform locations, so no
     * two of these share an id. It starts at 1, which leaves 0 as GL's "none".
     */
    private val ids = AtomicInteger()
    /**
     * Texture id to its pixels. A texture has an entry only once something is uploaded into it, so
     * a texture that is generated but never filled draws and clears nothing.
     */
    val textures = ConcurrentHashMap<Int, Pixels>()
    /**
     * Framebuffer id to the texture attached to it. Framebuffer 0 has an entry only if a texture
     * was attached while 0 was bound.
     */
    private val framebuffers = ConcurrentHashMap<Int, Int>()

    /**
     * Per-thread state, as GL keeps per context. A thread starts with unit 0, framebuffer 0, no
     * program, no viewport (meaning the whole target), blending off and source-alpha blending.
     */
    private class Bindings {
        var unit = 0
        /**
         * The texture bound on each unit, keyed by unit index from 0 and not by target: a 2D
         * texture and an external texture bound on one unit overwrite each other.
         */
        val bound = HashMap<Int, Int>()
        var framebuffer = 0
        var program = 0
        var viewport: IntArray? = null
        var blend = false
        var blendAlpha = true
        /**
         * Vertex arrays by attribute index, as set by glVertexAttribPointer. They stay until they
         * are replaced or cleared with null.
         */
        val attribs = HashMap<Int, Attrib>()
    }

    /** A vertex attribute's client-side array: [size] floats a vertex, [stride] bytes apart (0: packed), from [at]. */
    private class Attrib(val size: Int, val stride: Int, val data: Buffer, val at: Int)

    /** Uniform locations by program and name, the matrices set on them, and each program's attribute locations. */
    private val uniforms = ConcurrentHashMap<String, Int>()
    /**
     * Location back to its name, so that a draw can find a program's matrices by the names the
     * program's code asked for.
     */
    private val uniformNames = ConcurrentHashMap<Int, String>()
    /**
     * The locations each program asked for, so that deleteProgram can drop them.
     */
    private val programUniforms = ConcurrentHashMap<Int, MutableSet<Int>>()
    /**
     * The last matrix set on each location; only 4x4 matrices reach this map.
     */
    private val matrices = ConcurrentHashMap<Int, FloatArray>()
    /**
     * Per program, attribute name to index. glBindAttribLocation sets an index; otherwise
     * glGetAttribLocation numbers names in the order they are asked, from 0 upward.
     */
    private val attribNames = ConcurrentHashMap<Int, MutableMap<String, Int>>()

    /**
     * Thread-local: a thread that draws must itself have bound its framebuffer, texture and
     * program, because it never sees another thread's bindings.
     */
    private val bindings = ThreadLocal.withInitial { Bindings() }

    fun next() = ids.incrementAndGet()
    /**
     * GL_TEXTURE0 + n selects unit n; draw reads only unit 0.
     */
    fun activeTexture(unit: Int) {
        bindings.get().unit = unit - GLES20.GL_TEXTURE0
    }
    /**
     * Records the id on the current unit. Binding 0 stores 0, which has no pixels, so a draw
     * sampling that unit does nothing.
     */
    fun bindTexture(id: Int) = bindings.get().let { it.bound[it.unit] = id }
    fun bindFramebuffer(id: Int) {
        bindings.get().framebuffer = id
    }
    fun boundFramebuffer() = bindings.get().framebuffer
    /** The pixels of the bound framebuffer's texture, if any. */
    fun boundPixels(): Pixels? = framebuffers[bindings.get().framebuffer]?.let { textures[it] }
    fun blending() = bindings.get().blend
    /**
     * Attaches to the framebuffer bound on this thread, whatever attachment point was named; a
     * later attach replaces the earlier one.
     */
    fun attach(texture: Int) {
        framebuffers[bindings.get().framebuffer] = texture
    }
    /**
     * Drops only the attachment; the texture's pixels stay until the texture itself is deleted.
     */
    fun deleteFramebuffer(id: Int) = framebuffers.remove(id)
    /**
     * 0 when nothing is bound on the current unit.
     */
    fun boundTexture() = bindings.get().let { it.bound[it.unit] ?: 0 }

    /**
     * Copies the bitmap's pixels unchanged (ARGB, top row first), replacing the texture's size and
     * contents.
     */
    fun upload(texture: Int, bitmap: Bitmap) {
        val argb = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        textures[texture] = Pixels(bitmap.width, bitmap.height, argb)
    }

    /**
     * RGBA bytes read from the buffer's position become ARGB ints; for example, bytes FF 00 00 80
     * give 0x80FF0000. A null buffer, a buffer that is not a ByteBuffer, or one holding fewer than
     * width×height×4 bytes leaves a transparent texture of that size, as glTexImage2D with no data
     * allocates. The reads are absolute, so the buffer's position does not move.
     */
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

    fun useProgram(program: Int) {
        bindings.get().program = program
    }
    /**
     * A program and name pair keeps one location however often it is asked. A new location also
     * records its name and owning program, so that matrixOf and deleteProgram can find it.
     */
    fun uniformLocation(program: Int, name: String): Int = uniforms.computeIfAbsent("$program/$name") {
        next().also { uniformNames[it] = name; programUniforms.computeIfAbsent(program) { ConcurrentHashMap.newKeySet() }.add(it) }
    }
    fun deleteProgram(program: Int) {
        // Forgets the program's locations, their names and matrices, and its attribute names. Its
        // id is not reused, because ids only rise.
        programUniforms.remove(program)?.forEach { location -> uniformNames.remove(location)?.let { uniforms.remove("$program/$it") }; matrices.remove(location) }
        attribNames.remove(program)
    }
    /**
     * With an index, the name is bound to it and the index is returned. Without one, the call
     * returns the index given before, or the next by count: asking for "aPosition" and then
     * "aTexCoord" gives 0 and then 1.
     */
    fun attribLocation(program: Int, name: String, index: Int? = null): Int = attribNames.computeIfAbsent(program) { ConcurrentHashMap() }.let { names ->
        index?.also { names[name] = it } ?: names.getOrPut(name) { names.size }
    }
    /**
     * The shadows pass a fresh 16-float copy, so later changes to the caller's array do not reach
     * the stored matrix.
     */
    fun uniformMatrix(location: Int, values: FloatArray) {
        matrices[location] = values
    }
    /**
     * Keeps the buffer and its position at the time of the call, so later moves of the position do
     * not shift the attribute. A null buffer removes the array; the shadow also passes null for
     * non-float arrays.
     */
    fun attribPointer(index: Int, size: Int, stride: Int, data: Buffer?) {
        val b = bindings.get()
        if (data == null) b.attribs.remove(index) else b.attribs[index] = Attrib(size, stride, data, data.position())
    }
    /**
     * x, y, width and height in window pixels, with y counted from the bottom row.
     */
    fun viewport(box: IntArray) {
        bindings.get().viewport = box
    }
    /**
     * Either setting may be changed alone; a null argument leaves that setting as it was.
     */
    fun blend(on: Boolean? = null, alpha: Boolean? = null) = bindings.get().let { b ->
        on?.let { b.blend = it }
        alpha?.let { b.blendAlpha = it }
    }

    /** The matrix the program's vertex shader turns positions (or, [texture], texture coordinates) with, by its uniform's name. */
    private fun matrixOf(program: Int, texture: Boolean): FloatArray? = programUniforms[program]?.firstNotNullOfOrNull { location ->
        val name = uniformNames[location] ?: return@firstNotNullOfOrNull null
        // The role comes from the name, in any case. A texture matrix's name holds both "tex" and
        // "matrix"; a position matrix's name holds "mvp" or is exactly "uMatrix". The first
        // matching location that has a matrix set wins; a matching name with no matrix is passed
        // over.
        val named = if (texture) name.contains("tex", true) && name.contains("matrix", true) else name.contains("mvp", true) || name.equals("uMatrix", true)
        if (named) matrices[location] else null
    }

    /**
     * Takes the first of the program's attribute names that contains any of the words, in any
     * case. The array then comes from this thread's bindings, and is null if none is set.
     */
    private fun attribOf(b: Bindings, program: Int, vararg words: String): Attrib? =
        attribNames[program]?.entries?.firstOrNull { (name, _) -> words.any { name.contains(it, true) } }?.let { b.attribs[it.value] }

    /**
     * Components past the attribute's size take the default, as GL fills z with 0 and w with 1.
     * Stride is in bytes, so a vertex spans stride/4 floats; for a packed 2-float array, component
     * 1 of vertex 3 is float 7 after the start. A ByteBuffer is read at four times that float
     * index.
     */
    private fun component(a: Attrib, vertex: Int, i: Int, default: Float): Float {
        if (i >= a.size) return default
        val floats = if (a.stride == 0) a.size else a.stride / 4
        return when (val d = a.data) {
            is java.nio.FloatBuffer -> d.get(a.at + vertex * floats + i)
            is ByteBuffer -> d.getFloat(a.at + (vertex * floats + i) * 4)
            else -> default
        }
    }

    /**
     * m is column-major, as GL stores it: output row r sums m[r], m[4+r], m[8+r] and m[12+r] times
     * x, y, z and w. Without a matrix the vector is returned as it is.
     */
    private fun transform(m: FloatArray?, x: Float, y: Float, z: Float, w: Float): FloatArray =
        if (m == null) floatArrayOf(x, y, z, w) else FloatArray(4) { r -> m[r] * x + m[4 + r] * y + m[8 + r] * z + m[12 + r] * w }

    /**
     * Draws the bound program's triangles into the bound framebuffer, within the viewport: the positions (the attribute
     * named like "position") turned by the program's position matrix, each pixel taking the texel of the texture on unit
     * 0 at its texture coordinates (the attribute named like "coord" or "tex") turned by its texture matrix. Without
     * attribute arrays, a quad over the whole viewport. Blending, when on, lays the texel over the pixel by its alpha.
     */
    fun draw(mode: Int, first: Int, count: Int, indices: IntArray? = null) {
        // Any missing piece ends the draw with nothing drawn: no attachment for the framebuffer,
        // no pixels for it, no texture on unit 0, or no pixels for that texture.
        val b = bindings.get()
        val target = textures[framebuffers[b.framebuffer] ?: return] ?: return
        val source = textures[b.bound[0] ?: return] ?: return
        val position = attribOf(b, b.program, "position")
        val coord = attribOf(b, b.program, "coord", "tex")
        val mvp = matrixOf(b.program, texture = false)
        val st = matrixOf(b.program, texture = true)
        // Without a position array, the four corners of a full-viewport quad are drawn. Indices
        // from glDrawElements pick the vertices when given; otherwise count vertices are taken in
        // order from first.
        val order = when {
            position == null -> intArrayOf(0, 1, 2, 3)
            indices != null -> indices
            else -> IntArray(count) { first + it }
        }
        // The quad's corners in clip space, in strip order: bottom-left, bottom-right, top-left,
        // top-right.
        val quad = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        // When this thread set no viewport, the whole target is used.
        val vp = b.viewport ?: intArrayOf(0, 0, target.width, target.height)
        // Each vertex: its window x, y and texture s, t.
        val vertices = order.map { v ->
            val p = if (position == null) transform(mvp, quad[v * 2], quad[v * 2 + 1], 0f, 1f) else transform(mvp,
                component(position, v, 0, 0f), component(position, v, 1, 0f), component(position, v, 2, 0f), component(position, v, 3, 1f))
            // The quad's texture coordinates are its corners mapped from -1..1 to 0..1, so an
            // untransformed quad shows the whole texture.
            val t = if (position == null || coord == null) transform(st, (quad[v * 2] + 1) / 2, (quad[v * 2 + 1] + 1) / 2, 0f, 1f)
            else transform(st, component(coord, v, 0, 0f), component(coord, v, 1, 0f), 0f, 1f)
            // The perspective divide comes first, then the viewport: clip x of -1 maps to the
            // viewport's x, and +1 to x plus width. For example, viewport 0,0,100,50 puts clip
            // point (0.5, -1) at window point (75, 0). Texture coordinates are divided by their
            // own w as well.
            floatArrayOf(vp[0] + (p[0] / p[3] + 1) / 2 * vp[2], vp[1] + (p[1] / p[3] + 1) / 2 * vp[3], t[0] / t[3], t[1] / t[3])
        }
        // The default quad is always drawn as a strip, whatever mode was asked.
        val triangles = when (if (position == null) GLES20.GL_TRIANGLE_STRIP else mode) {
            // A strip takes each run of three vertices, so four vertices make (0,1,2) and (1,2,3).
            // A fan turns around vertex 0. Triangles takes each group of three and drops spare
            // vertices. Any other mode, such as lines or points, draws nothing.
            GLES20.GL_TRIANGLE_STRIP -> (0 until vertices.size - 2).map { Triple(it, it + 1, it + 2) }
            GLES20.GL_TRIANGLE_FAN -> (1 until vertices.size - 1).map { Triple(0, it, it + 1) }
            GLES20.GL_TRIANGLES -> (0 until vertices.size / 3).map { Triple(it * 3, it * 3 + 1, it * 3 + 2) }
            else -> emptyList()
        }
        // Each pixel is drawn only by the first triangle covering it, so the shared edge of a
        // quad's two triangles is not blended twice.
        val drawn = BooleanArray(target.width * target.height)
        for ((i, j, k) in triangles) {
            val (a, c, e) = Triple(vertices[i], vertices[j], vertices[k])
            // Twice the signed area. Degenerate triangles are skipped, which also keeps the
            // weights below from dividing by zero.
            val area = (c[0] - a[0]) * (e[1] - a[1]) - (c[1] - a[1]) * (e[0] - a[0])
            if (kotlin.math.abs(area) < 1e-6f) continue
            // Pixel bounds are the triangle's bounding box, cut to the viewport and to the target.
            val x0 = maxOf(0, maxOf(vp[0], kotlin.math.floor(minOf(a[0], c[0], e[0])).toInt()))
            val x1 = minOf(target.width, minOf(vp[0] + vp[2], kotlin.math.ceil(maxOf(a[0], c[0], e[0])).toInt()))
            val y0 = maxOf(0, maxOf(vp[1], kotlin.math.floor(minOf(a[1], c[1], e[1])).toInt()))
            val y1 = minOf(target.height, minOf(vp[1] + vp[3], kotlin.math.ceil(maxOf(a[1], c[1], e[1])).toInt()))
            for (y in y0 until y1) for (x in x0 until x1) {
                // Pixel centres are tested, so a pixel is drawn when its centre lies inside the
                // triangle, with a small tolerance at the edges.
                val (px, py) = x + 0.5f to y + 0.5f
                // Barycentric weights of the centre for vertices a, c and e; the three sum to 1.
                val wa = ((c[0] - px) * (e[1] - py) - (c[1] - py) * (e[0] - px)) / area
                val wc = ((e[0] - px) * (a[1] - py) - (e[1] - py) * (a[0] - px)) / area
                val we = 1 - wa - wc
                if (wa < -1e-5f || wc < -1e-5f || we < -1e-5f || drawn[y * target.width + x]) continue
                drawn[y * target.width + x] = true
                // Texture coordinates are interpolated linearly across window space.
                val s = wa * a[2] + wc * c[2] + we * e[2]
                val t = wa * a[3] + wc * c[3] + we * e[3]
                // Nearest texel, clamped at the edges: s = 1.0 on a 64-wide texture gives 64,
                // which is clamped to 63. Row 0 is the first row uploaded, so t = 0 reads that
                // row.
                val sx = (s * source.width).toInt().coerceIn(0, source.width - 1)
                val sy = (t * source.height).toInt().coerceIn(0, source.height - 1)
                val texel = source.argb[sy * source.width + sx]
                val at = y * target.width + x
                // Without blending the texel replaces the pixel, alpha included.
                target.argb[at] = if (b.blend) over(texel, target.argb[at], b.blendAlpha) else texel
            }
        }
    }

    /** The texel laid over the pixel by its alpha (source factor alpha, or one for premultiplied texels). */
    private fun over(src: Int, dst: Int, alpha: Boolean): Int {
        // Source alpha as a fraction. For example, texel 0x80FF0000 over opaque black with
        // source-alpha blending gives about 128 for red and about 255 for alpha.
        val sa = (src ushr 24) / 255f
        // With alpha off, the texel's channels are added unscaled, as for premultiplied texels.
        // The destination is always scaled by one minus source alpha, and each sum is clamped to
        // 0..255.
        fun channel(shift: Int) = (((src shr shift) and 0xFF) * (if (alpha) sa else 1f) + ((dst shr shift) and 0xFF) * (1 - sa)).toInt().coerceIn(0, 255)
        // Alpha always composes as source plus destination times one minus source alpha.
        val a = ((src ushr 24) + (dst ushr 24) * (1 - sa)).toInt().coerceIn(0, 255)
        return (a shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }

    /**
     * Per-thread clear colour and scissor, kept apart from the draw bindings. Each thread starts
     * with transparent black and the scissor test off.
     */
    private class Clear(var argb: Int = 0, var scissor: IntArray? = null, var scissorOn: Boolean = false)

    private val clears = ThreadLocal.withInitial { Clear() }

    fun clearColor(argb: Int) {
        clears.get().argb = argb
    }

    fun scissor(on: Boolean? = null, box: IntArray? = null) = clears.get().let { c ->
        on?.let { c.scissorOn = it }
        box?.let { c.scissor = it }
    }

    /** Fills the bound framebuffer with the clear colour, within the scissor box when that test is on. */
    fun clear() {
        val target = textures[framebuffers[bindings.get().framebuffer] ?: return] ?: return
        val c = clears.get()
        // A scissor box set while the test is off is kept, and it applies once the test is turned
        // on.
        val box = c.scissor?.takeIf { c.scissorOn } ?: intArrayOf(0, 0, target.width, target.height)
        // The box is clipped to the target. Its x, y, width and height count rows from the bottom,
        // as GL does.
        for (y in maxOf(0, box[1]) until minOf(target.height, box[1] + box[3])) for (x in maxOf(0, box[0]) until minOf(target.width, box[0] + box[2])) {
            target.argb[y * target.width + x] = c.argb
        }
    }

    /** R, G, B, A bytes a pixel; into an IntBuffer, each pixel is those four bytes as a little-endian int, as in memory. */
    fun readPixels(x: Int, y: Int, width: Int, height: Int, out: Buffer?) {
        // Any other buffer type, or a bound framebuffer without pixels, reads nothing.
        if (out !is ByteBuffer && out !is IntBuffer) return
        val source = textures[framebuffers[bindings.get().framebuffer] ?: return] ?: return
        // Writes at absolute offsets from the buffer's position and leaves the position where it
        // was.
        val at = out.position()
        for (row in 0 until height) for (col in 0 until width) {
            val sy = y + row
            val sx = x + col
            // Pixels outside the framebuffer read as 0.
            val p = if (sy in 0 until source.height && sx in 0 until source.width) source.argb[sy * source.width + sx] else 0
            val i = row * width + col
            if (out is IntBuffer) {
                // IntBuffer offsets count ints from the position, and writing stops at the limit.
                if (at + i >= out.limit()) return
                // ARGB becomes an int whose bytes, in little-endian memory, read R, G, B, A: red
                // and blue trade places, so 0x80FF0000 becomes 0x800000FF.
                out.put(at + i, (p and 0xFF00FF00.toInt()) or ((p and 0xFF) shl 16) or ((p shr 16) and 0xFF))
                continue
            }
            // Four bytes a pixel, with rows packed and no padding between them.
            val o = at + i * 4
            // A pixel that would run past the limit ends the read, and the pixels before it stay
            // written.
            if (o + 3 >= out.limit()) return
            (out as ByteBuffer).put(o, (p shr 16).toByte()).put(o + 1, (p shr 8).toByte()).put(o + 2, p.toByte()).put(o + 3, (p ushr 24).toByte())
        }
    }
}

/**
 * Static GLES20 calls, each forwarded to HostGpu; compile, link, validate, framebuffer and error
 * queries report success.
 */
@Implements(GLES20::class)
class ShadowHostGLES20 {
    companion object {
        @JvmStatic @Implementation
        fun glGenTextures(n: Int, textures: IntArray, offset: Int) {
            // Ids come from HostGpu's shared counter, so they never clash with framebuffer, shader
            // or program ids.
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
            // Other queries leave params as the caller filled them.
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
            // Other names keep the caller's value; the maximum texture size reads 4096.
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
            // Only level 0 is kept. A format other than RGBA uploads no data and leaves a
            // transparent texture of the given size.
            if (level == 0) HostGpu.upload(HostGpu.boundTexture(), width, height, pixels?.takeIf { format == GLES20.GL_RGBA })
        }

        @JvmStatic @Implementation
        fun glBindFramebuffer(target: Int, framebuffer: Int) = HostGpu.bindFramebuffer(framebuffer)

        /**
         * Target, attachment point and level are ignored; the texture is attached to the
         * framebuffer bound on this thread.
         */
        @JvmStatic @Implementation
        fun glFramebufferTexture2D(target: Int, attachment: Int, textarget: Int, texture: Int, level: Int) = HostGpu.attach(texture)

        @JvmStatic @Implementation
        fun glDeleteTextures(n: Int, textures: IntArray, offset: Int) {
            // Removes the pixels; a framebuffer that still names the texture then finds none, so
            // its clears and draws do nothing.
            for (i in 0 until n) HostGpu.textures.remove(textures[offset + i])
        }

        @JvmStatic @Implementation
        fun glDeleteFramebuffers(n: Int, framebuffers: IntArray, offset: Int) {
            for (i in 0 until n) HostGpu.deleteFramebuffer(framebuffers[offset + i])
        }

        /**
         * Each channel is scaled to 0..255 and truncated, so 0.5 gives 127.
         */
        @JvmStatic @Implementation
        fun glClearColor(red: Float, green: Float, blue: Float, alpha: Float) = HostGpu.clearColor(
            ((alpha * 255).toInt() shl 24) or ((red * 255).toInt() shl 16) or ((green * 255).toInt() shl 8) or (blue * 255).toInt())

        @JvmStatic @Implementation
        fun glEnable(cap: Int) {
            // Only the scissor and blend capabilities are tracked; other capabilities are ignored.
            if (cap == GLES20.GL_SCISSOR_TEST) HostGpu.scissor(on = true)
            if (cap == GLES20.GL_BLEND) HostGpu.blend(on = true)
        }

        @JvmStatic @Implementation
        fun glDisable(cap: Int) {
            if (cap == GLES20.GL_SCISSOR_TEST) HostGpu.scissor(on = false)
            if (cap == GLES20.GL_BLEND) HostGpu.blend(on = false)
        }

        /**
         * A source factor of GL_SRC_ALPHA scales the texel by its alpha; any other factor adds the
         * texel as it is. The destination factor is not read, and over always uses one minus
         * source alpha.
         */
        @JvmStatic @Implementation
        fun glBlendFunc(sfactor: Int, dfactor: Int) = HostGpu.blend(alpha = sfactor == GLES20.GL_SRC_ALPHA)

        @JvmStatic @Implementation
        fun glBlendFuncSeparate(srcRGB: Int, dstRGB: Int, srcAlpha: Int, dstAlpha: Int) = HostGpu.blend(alpha = srcRGB == GLES20.GL_SRC_ALPHA)

        @JvmStatic @Implementation
        fun glViewport(x: Int, y: Int, width: Int, height: Int) = HostGpu.viewport(intArrayOf(x, y, width, height))

        @JvmStatic @Implementation
        fun glUseProgram(program: Int) = HostGpu.useProgram(program)

        @JvmStatic @Implementation
        fun glDeleteProgram(program: Int) = HostGpu.deleteProgram(program)

        @JvmStatic @Implementation
        fun glGetUniformLocation(program: Int, name: String): Int = HostGpu.uniformLocation(program, name)

        @JvmStatic @Implementation
        fun glGetAttribLocation(program: Int, name: String): Int = HostGpu.attribLocation(program, name)

        @JvmStatic @Implementation
        fun glBindAttribLocation(program: Int, index: Int, name: String) {
            HostGpu.attribLocation(program, name, index)
        }

        /**
         * Only the first matrix is kept, even when count is larger; transpose is not read.
         */
        @JvmStatic @Implementation
        fun glUniformMatrix4fv(location: Int, count: Int, transpose: Boolean, value: FloatArray, offset: Int) =
            HostGpu.uniformMatrix(location, value.copyOfRange(offset, offset + 16))

        /**
         * Read at absolute positions from the buffer's position, so the buffer's position does not
         * move.
         */
        @JvmStatic @Implementation
        fun glUniformMatrix4fv(location: Int, count: Int, transpose: Boolean, value: java.nio.FloatBuffer) =
            HostGpu.uniformMatrix(location, FloatArray(16) { value.get(value.position() + it) })

        /**
         * Only float arrays are kept, and other types clear the attribute. A draw without a
         * position array then falls back to the full quad.
         */
        @JvmStatic @Implementation
        fun glVertexAttribPointer(indx: Int, size: Int, type: Int, normalized: Boolean, stride: Int, ptr: Buffer?) =
            HostGpu.attribPointer(indx, size, stride, ptr?.takeIf { type == GLES20.GL_FLOAT })

        @JvmStatic @Implementation
        fun glScissor(x: Int, y: Int, width: Int, height: Int) = HostGpu.scissor(box = intArrayOf(x, y, width, height))

        @JvmStatic @Implementation
        fun glClear(mask: Int) {
            // Depth and stencil bits do nothing here.
            if (mask and GLES20.GL_COLOR_BUFFER_BIT != 0) HostGpu.clear()
        }

        @JvmStatic @Implementation
        fun glDrawArrays(mode: Int, first: Int, count: Int) = HostGpu.draw(mode, first, count)

        /**
         * Indices are read from the buffer's position. A ShortBuffer, or a ByteBuffer with
         * GL_UNSIGNED_SHORT, gives unsigned 16-bit values; any other ByteBuffer gives unsigned
         * bytes. Any other buffer draws vertices 0 to count-1 in order.
         */
        @JvmStatic @Implementation
        fun glDrawElements(mode: Int, count: Int, type: Int, indices: Buffer?) = HostGpu.draw(mode, 0, count, IntArray(count) { i ->
            when (indices) {
                is java.nio.ShortBuffer -> indices.get(indices.position() + i).toInt() and 0xFFFF
                is ByteBuffer -> if (type == GLES20.GL_UNSIGNED_SHORT) indices.getShort(indices.position() + i * 2).toInt() and 0xFFFF
                    else indices.get(indices.position() + i).toInt() and 0xFF
                is IntBuffer -> indices.get(indices.position() + i)
                else -> i
            }
        })

        /**
         * The offset form draws vertices 0 to count-1 in order.
         */
        @JvmStatic @Implementation
        fun glDrawElements(mode: Int, count: Int, type: Int, offset: Int) = HostGpu.draw(mode, 0, count)

        /**
         * Format and type are not read: the output is always RGBA bytes, or ints made of those
         * bytes.
         */
        @JvmStatic @Implementation
        fun glReadPixels(x: Int, y: Int, width: Int, height: Int, format: Int, type: Int, pixels: Buffer?) =
            HostGpu.readPixels(x, y, width, height, pixels)
    }
}

@Implements(GLUtils::class)
class ShadowHostGLUtils {
    companion object {
        /**
         * GLUtils.texImage2D lands here: level 0 replaces the bound texture with the bitmap's
         * pixels, and the call returns 0 for success.
         */
        @JvmStatic @Implementation
        fun native_texImage2D(target: Int, level: Int, internalformat: Int, bitmap: Bitmap, type: Int, border: Int): Int {
            if (level == 0) HostGpu.upload(HostGpu.boundTexture(), bitmap)
            return 0
        }

        @JvmStatic @Implementation
        fun native_texSubImage2D(target: Int, level: Int, xoffset: Int, yoffset: Int, bitmap: Bitmap, format: Int, type: Int): Int {
            val texture = HostGpu.boundTexture()
            val pixels = HostGpu.textures[texture]
            // A texture without pixels, or a sub-image that exactly covers the texture from 0,0,
            // is replaced whole and takes the bitmap's size.
            if (level == 0 && (pixels == null || (xoffset == 0 && yoffset == 0 && pixels.width == bitmap.width && pixels.height == bitmap.height))) {
                HostGpu.upload(texture, bitmap)
            } else if (level == 0 && pixels != null) {
                // Otherwise pixels are written one by one at the offset, and those past the right
                // or bottom edge are dropped: a 10x10 bitmap at 60,60 in a 64x64 texture writes
                // only a 4x4 corner.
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
        /**
         * A thread's current display, draw surface, read surface and context, as raw handles; all
         * are 0 until eglMakeCurrent.
         */
        private class Current(var display: Long = 0, var draw: Long = 0, var read: Long = 0, var context: Long = 0)

        private val current = ThreadLocal.withInitial { Current() }
        /**
         * Context and surface handles start at 101, clear of the display (1), the config (1) and
         * handle 0.
         */
        private val handles = AtomicInteger(100)
        /**
         * Surface handle to width and height, answered by eglQuerySurface and removed when the
         * surface is destroyed.
         */
        private val sizes = ConcurrentHashMap<Long, Pair<Int, Int>>()
        /**
         * Handles of window surfaces, the only surfaces whose swaps wait.
         */
        private val windows = ConcurrentHashMap.newKeySet<Long>()
        private const val DISPLAY = 1L

        /**
         * Builds an EGL object of type T around a raw handle through T's constructor that takes a
         * long.
         */
        private inline fun <reified T> handle(value: Long): T =
            ReflectionHelpers.callConstructor(T::class.java, ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, value))

        /** As the native class init does: the "no display / context / surface" constants are handle 0. */
        @JvmStatic @Implementation
        fun _nativeClassInit() {
            ReflectionHelpers.setStaticField(EGL14::class.java, "EGL_NO_CONTEXT", handle<EGLContext>(0))
            ReflectionHelpers.setStaticField(EGL14::class.java, "EGL_NO_DISPLAY", handle<EGLDisplay>(0))
            ReflectionHelpers.setStaticField(EGL14::class.java, "EGL_NO_SURFACE", handle<EGLSurface>(0))
        }

        /**
         * Every display id gets the one display.
         */
        @JvmStatic @Implementation
        fun eglGetDisplay(displayId: Int): EGLDisplay = handle(DISPLAY)

        @JvmStatic @Implementation
        fun eglInitialize(dpy: EGLDisplay, major: IntArray?, majorOffset: Int, minor: IntArray?, minorOffset: Int): Boolean {
            // Reports major version 1, minor version 4.
            major?.set(majorOffset, 1)
            minor?.set(minorOffset, 4)
            return true
        }

        @JvmStatic @Implementation
        fun eglTerminate(dpy: EGLDisplay) = true

        @JvmStatic @Implementation
        fun eglChooseConfig(dpy: EGLDisplay, attribs: IntArray, attribsOffset: Int, configs: Array<EGLConfig?>?, configsOffset: Int,
                            configSize: Int, numConfig: IntArray, numConfigOffset: Int): Boolean {
            // One config whatever attributes were asked. numConfig is set to 1 even when no array
            // is passed, which answers a count-only query.
            if (configs != null && configSize > 0) configs[configsOffset] = handle(1L)
            numConfig[numConfigOffset] = 1
            return true
        }

        /**
         * The share context and attributes are not read; HostGpu's textures are visible to every
         * thread in any case.
         */
        @JvmStatic @Implementation
        fun eglCreateContext(dpy: EGLDisplay, config: EGLConfig, share: EGLContext, attribs: IntArray, offset: Int): EGLContext =
            handle(handles.incrementAndGet().toLong())

        private fun surface(width: Int, height: Int): EGLSurface =
            handle<EGLSurface>(handles.incrementAndGet().toLong()).also { sizes[it.nativeHandle] = width to height }

        @JvmStatic @Implementation
        fun eglCreatePbufferSurface(dpy: EGLDisplay, config: EGLConfig, attribs: IntArray, offset: Int): EGLSurface {
            // Reads width and height from the key/value pairs after offset, and a missing one is
            // 1: {EGL_WIDTH, 640, EGL_HEIGHT, 480, EGL_NONE} gives 640 x 480.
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
            // Stored per thread. HostGpu's bindings are also per thread rather than per context,
            // so they stay with the thread when it switches contexts.
            current.get().apply { display = dpy.nativeHandle; this.draw = draw.nativeHandle; this.read = read.nativeHandle; context = ctx.nativeHandle }
            return true
        }

        /**
         * Before any eglMakeCurrent on this thread, these return handle 0, the same value the
         * "none" constants hold.
         */
        @JvmStatic @Implementation
        fun eglGetCurrentContext(): EGLContext = handle(current.get().context)

        @JvmStatic @Implementation
        fun eglGetCurrentDisplay(): EGLDisplay = handle(current.get().display)

        @JvmStatic @Implementation
        fun eglGetCurrentSurface(readdraw: Int): EGLSurface = handle(if (readdraw == EGL14.EGL_READ) current.get().read else current.get().draw)

        @JvmStatic @Implementation
        fun eglQueryContext(dpy: EGLDisplay, ctx: EGLContext, attribute: Int, value: IntArray, offset: Int): Boolean {
            // Every context reports client version 3.
            value[offset] = if (attribute == EGL14.EGL_CONTEXT_CLIENT_VERSION) 3 else 0
            return true
        }

        @JvmStatic @Implementation
        fun eglQuerySurface(dpy: EGLDisplay, surface: EGLSurface, attribute: Int, value: IntArray, offset: Int): Boolean {
            // An unknown or destroyed surface fails the query. Other attributes leave value
            // untouched but still report success.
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
            // Pbuffer swaps return at once. An interrupt during the wait ends it early, and the
            // interrupt flag is set again for the caller.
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
            // Clears only this thread's current handles; HostGpu's bindings stay.
            current.set(Current())
            return true
        }

        @JvmStatic @Implementation
        fun eglGetError(): Int = EGL14.EGL_SUCCESS
    }
}

/**
 * Host stand-in for the byte order of a phone's bitmap memory (native graphics mode). On a phone an ARGB_8888 bitmap
 * holds each pixel as R, G, B, A bytes, the order GL reads back (glReadPixels RGBA), so the GL pipeline's read-backs go
 * into a bitmap and out of it unchanged (copyPixelsFromBuffer, copyPixelsToBuffer); the host's graphics library holds
 * B, G, R, A, which swapped red and blue in every picture read back from the GPU stand-in. These two copies swap them
 * into the phone's order when the host's differs. Legacy graphics mode keeps Robolectric's own bitmap shadow.
 * Registered in robolectric.properties.
 */
@Implements(value = Bitmap::class, shadowPicker = ShadowHostBitmap.Picker::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
class ShadowHostBitmap : ShadowNativeBitmap() {
    /**
     * Picks this shadow in native graphics mode and Robolectric's legacy bitmap shadow in legacy
     * mode.
     */
    class Picker : GraphicsShadowPicker<Any>(ShadowLegacyBitmap::class.java, ShadowHostBitmap::class.java)

    @RealObject
    private lateinit var bitmap: Bitmap

    @ForType(Bitmap::class)
    private interface BitmapReflector {
        @Direct
        fun copyPixelsToBuffer(dst: Buffer)

        @Direct
        fun copyPixelsFromBuffer(src: Buffer)
    }

    /**
     * Only ARGB_8888 bitmaps are swapped; other configs copy as the host gives them.
     */
    private fun swaps() = bitmap.config == Bitmap.Config.ARGB_8888 && blueFirst

    @Implementation
    protected fun copyPixelsToBuffer(dst: Buffer) {
        // The swap covers exactly what the copy wrote: from the old position to the new one.
        val at = dst.position()
        reflector(BitmapReflector::class.java, bitmap).copyPixelsToBuffer(dst)
        if (swaps()) swapRedBlue(dst, at, dst.position())
    }

    @Implementation
    protected fun copyPixelsFromBuffer(src: Buffer) {
        // The caller's buffer is left unchanged. Its remaining contents are copied (duplicate
        // leaves its position alone), swapped, and then copied into the bitmap.
        if (!swaps()) return reflector(BitmapReflector::class.java, bitmap).copyPixelsFromBuffer(src)
        val at = src.position()
        val copy = when (src) {
            is ByteBuffer -> ByteBuffer.allocate(src.remaining()).put(src.duplicate()).apply { rewind() }
            is IntBuffer -> IntBuffer.allocate(src.remaining()).put(src.duplicate()).apply { rewind() }
            else -> return reflector(BitmapReflector::class.java, bitmap).copyPixelsFromBuffer(src)
        }
        swapRedBlue(copy, 0, copy.limit())
        reflector(BitmapReflector::class.java, bitmap).copyPixelsFromBuffer(copy)
        // Advances the caller's buffer by as much as the bitmap consumed from the copy, as the
        // real call would.
        src.position(at + copy.position())
    }

    companion object {
        /** Whether the host holds a pixel blue first: asked once of a red pixel. */
        private val blueFirst by lazy {
            // Color.RED is 0xFFFF0000. Red-first memory puts FF in byte 0, while blue-first memory
            // puts the blue byte there, which is 0.
            val probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, android.graphics.Color.RED) }
            val bytes = ByteBuffer.allocate(4).also { reflector(BitmapReflector::class.java, probe).copyPixelsToBuffer(it) }
            bytes.get(0).toInt() == 0
        }

        /** Swaps the first and third byte of each pixel in [from, to) (a buffer of bytes, or of ints in memory order). */
        private fun swapRedBlue(buffer: Buffer, from: Int, to: Int) {
            when (buffer) {
                is ByteBuffer -> for (i in from until to - 3 step 4) {
                    val r = buffer.get(i)
                    buffer.put(i, buffer.get(i + 2)).put(i + 2, r)
                }
                is IntBuffer -> for (i in from until to) {
                    val p = buffer.get(i)
                    // For ints, the same swap as readPixels: alpha and green stay, so 0xAARRGGBB
                    // becomes 0xAABBGGRR.
                    buffer.put(i, (p and 0xFF00FF00.toInt()) or ((p and 0xFF) shl 16) or ((p shr 16) and 0xFF))
                }
            }
        }
    }
}
