/*
 * Draws a full-screen rectangle from two textures, a Y plane and an interleaved chroma plane, and
 * converts YUV to RGB in the fragment shader. onUse looks up every location on each draw, sets
 * yuvType to 2, binds texture 0 and texture 1 to units 0 and 1, then draws and waits for the GPU.
 * The texture ids come from setTextureBuffer, and the matrix from setMvpMatrix.
 */
package com.galvolia.glcore.opengl

import android.opengl.GLES20
import com.galvolia.glcore.utils.Logger2
import java.nio.IntBuffer

open class YuvProgram(private val target: TextureTarget) : ShaderProgram() {
    /**
     * Only indices 0 (Y) and 1 (chroma) are read, by absolute get, so the buffer position does not
     * matter; the default zeros name texture 0.
     */
    private var textureBuffer = IntBuffer.wrap(IntArray(2))
    /**
     * Index 0 holds samplerY and index 1 holds samplerUV, matching texture unit i in onUse.
     */
    private val samplerLocations = IntArray(2)
    private var positionAttrib = -1
    private var texCoordAttrib = -1
    private var mvpLocation = -1
    private var mvpMatrix = GLEx.createIdentityMatrix()
    private val drawable = Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE)

    /**
     * The texture coordinate is passed through unchanged; only the position goes through
     * uMVPMatrix.
     */
    private val vertexShaderSource = """uniform mat4 uMVPMatrix;attribute vec4 aPosition;attribute vec2 texCoord;varying vec2 vTextureCoord;void main() {  gl_Position = uMVPMatrix * aPosition;  vTextureCoord = texCoord;}""".trimMargin()

    /**
     * Luma is offset and scaled, and chroma is centred by subtracting 128/255; yuvType 0 reads
     * separate U and V planes, 1 reads U from red and V from alpha of samplerUV, and any other
     * value swaps them. For example, a chroma texel with red and alpha both at 128/255 gives U = V
     * = 0, so the output is grey from luma alone.
     */
    private val fragmentShaderSource =
        """precision mediump float;uniform sampler2D samplerY;uniform sampler2D samplerU;uniform sampler2D samplerV;uniform sampler2D samplerUV;uniform int yuvType;varying vec2 vTextureCoord;void main() {  vec4 c = vec4((texture2D(samplerY, vTextureCoord).r - 16./255.) * 1.164);  vec4 U; vec4 V;  if (yuvType == 0){    U = vec4(texture2D(samplerU, vTextureCoord).r - 128./255.);    V = vec4(texture2D(samplerV, vTextureCoord).r - 128./255.);  } else if (yuvType == 1){    U = vec4(texture2D(samplerUV, vTextureCoord).r - 128./255.);    V = vec4(texture2D(samplerUV, vTextureCoord).a - 128./255.);  } else {    U = vec4(texture2D(samplerUV, vTextureCoord).a - 128./255.);    V = vec4(texture2D(samplerUV, vTextureCoord).r - 128./255.);  }   c += V * vec4(1.596, -0.813, 0, 0);  c += U * vec4(0, -0.392, 2.017, 0);  c.a = 1.0;  gl_FragColor = c;}""".trimIndent()

    override fun onUse(program: Int) {
        GLES20.glUseProgram(program)
        // Locations are looked up on every draw, because onProgramCreated stores none.
        val positionHandle = GLES20.glGetAttribLocation(program, "aPosition")
        GLES20.glVertexAttribPointer(
            positionHandle,
            drawable.coordsPerVertex(),
            GLES20.GL_FLOAT,
            false,
            drawable.vertexStride(),
            drawable.vertexArray()
        )
        GLES20.glEnableVertexAttribArray(positionHandle)
        positionAttrib = positionHandle
        val textCoordHandle = GLES20.glGetAttribLocation(program, "texCoord")
        GLES20.glVertexAttribPointer(
            textCoordHandle,
            2,
            GLES20.GL_FLOAT,
            false,
            drawable.texCoordStride(),
            drawable.texCoordArray()
        )
        GLES20.glEnableVertexAttribArray(textCoordHandle)
        texCoordAttrib = textCoordHandle
        mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix")
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0)
        val yuvTypeLocation = GLES20.glGetUniformLocation(program, "yuvType")
        // With yuvType fixed at 2, U comes from alpha and V from red, and samplerU and samplerV
        // are never bound.
        val yuvType = 2
        GLES20.glUniform1i(yuvTypeLocation, yuvType)
        samplerLocations[0] = GLES20.glGetUniformLocation(program, "samplerY")
        samplerLocations[1] = GLES20.glGetUniformLocation(program, "samplerUV")
        // Unit i gets texture i and sampler i, so Y uses unit 0 and chroma uses unit 1.
        for (i in 0..1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureBuffer.get(i))
            GLES20.glUniform1i(samplerLocations[i], i)
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, drawable.vertexCount())
        // glFinish blocks until the GPU has finished this draw before onUse returns.
        GLES20.glFinish()
        GLES20.glDisableVertexAttribArray(positionAttrib)
        GLES20.glDisableVertexAttribArray(texCoordAttrib)
    }

    override fun onProgramCreated(program: Int) {
    }

    override fun onProgramDeleting(program: Int) {
        Logger2.d("YUVProgram", "onRelease $program")
    }

    override val vertexShader: String
        get() = vertexShaderSource

    override val fragmentShader: String
        get() = fragmentShaderSource

    fun setMvpMatrix(matrix: FloatArray) {
        this.mvpMatrix = matrix
    }

    /**
     * The buffer itself is kept, so later writes by the caller change which textures the next draw
     * binds.
     */
    fun setTextureBuffer(textureHandles: IntBuffer) {
        textureBuffer = textureHandles
    }
}
