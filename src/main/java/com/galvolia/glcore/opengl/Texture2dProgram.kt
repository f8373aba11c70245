/*
 * Draws a full-screen rectangle sampled from a single texture, using a sampler2D for the Normal
 * target and an external OES sampler for every other target. onProgramCreated resolves the uniform
 * and attribute locations once, and onUse binds the texture, uploads both matrices and issues the
 * draw. The setters store the texture id and matrices that the next onUse reads.
 */
package com.galvolia.glcore.opengl

import android.opengl.GLES20
import com.galvolia.glcore.utils.Logger2

open class Texture2dProgram(private val target: TextureTarget) : ShaderProgram() {
    /**
     * Locations stay -1 until onProgramCreated fills them in.
     */
    private var mvpMatrixLocation = -1
    private var texMatrixLocation = -1
    private var positionLocation = -1
    private var texCoordLocation = -1

    /**
     * A negative id means no texture, and onUse then draws nothing at all.
     */
    private var textureId = -1
    /**
     * Both matrices default to identity, and the setters store the caller's array itself, so later
     * edits to that array affect the next draw.
     */
    private var mvpMatrix = GLEx.createIdentityMatrix()
    private var texMatrix = GLEx.createIdentityMatrix()
    private val drawable = Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE)

    /**
     * The sampler type must match the target bound in onUse, so both depend on the same target
     * value.
     */
    public override val fragmentShader: String
        get() = when (target) {
            TextureTarget.Normal -> """
                precision mediump float;
                varying vec2 vTextureCoord;
                uniform sampler2D sTexture;
                void main() {
                    gl_FragColor = texture2D(sTexture, vTextureCoord);
                }
            """

            else -> """
                #extension GL_OES_EGL_image_external : require
                precision mediump float;
                varying vec2 vTextureCoord;
                uniform samplerExternalOES sTexture;
                void main() {
                    gl_FragColor = texture2D(sTexture, vTextureCoord);
                }
            """
        }.trimIndent()

    override fun onUse(program: Int) {
        // Returns before glUseProgram, so no GL state changes when no texture is set.
        if (textureId < 0) {
            return
        }

        GLES20.glUseProgram(program)
        GLEx.checkGlError("glUseProgram")

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLEx.checkGlError("glActiveTexture")

        // target.value is the GL bind point; it must agree with the sampler declared in
        // fragmentShader.
        GLES20.glBindTexture(target.value, textureId)
        GLEx.checkGlError("glBindTexture")

        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0)
        GLEx.checkGlError("glUniformMatrix4fv MVPMatrix")

        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0)
        GLEx.checkGlError("glUniformMatrix4fv TexMatrix")

        GLES20.glEnableVertexAttribArray(positionLocation)
        GLEx.checkGlError("glEnableVertexAttribArray")

        GLES20.glVertexAttribPointer(
            positionLocation,
            drawable.coordsPerVertex(),
            GLES20.GL_FLOAT,
            false,
            drawable.vertexStride(),
            drawable.vertexArray()
        )
        GLEx.checkGlError("glVertexAttribPointer")

        GLES20.glEnableVertexAttribArray(texCoordLocation)

        // Two components per texcoord feed a vec4 attribute, so GL fills z with 0 and w with 1,
        // and uTexMatrix then acts on homogeneous coordinates.
        GLES20.glVertexAttribPointer(
            texCoordLocation,
            2,
            GLES20.GL_FLOAT,
            false,
            drawable.texCoordStride(),
            drawable.texCoordArray()
        )

        // The vertex count comes from the same drawable as both attribute arrays.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, drawable.vertexCount())

        // Disables the arrays and unbinds the texture so later draws on this context do not
        // inherit them.
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(texCoordLocation)

        GLES20.glBindTexture(target.value, 0)
    }

    /**
     * Each lookup is checked on its own; the names must match the shader sources below.
     */
    override fun onProgramCreated(program: Int) {
        Logger2.d(TAG, "onInit $program")
        mvpMatrixLocation = getUniformLocation("uMVPMatrix")
        GLEx.checkLocation(mvpMatrixLocation, "uMVPMatrix")

        texMatrixLocation = getUniformLocation("uTexMatrix")
        GLEx.checkLocation(texMatrixLocation, "uTexMatrix")

        positionLocation = getAttribLocation("aPosition")
        GLEx.checkLocation(positionLocation, "aPosition")

        texCoordLocation = getAttribLocation("aTextureCoord")
        GLEx.checkLocation(texCoordLocation, "aTextureCoord")
    }

    override fun onProgramDeleting(program: Int) {
        Logger2.d(TAG, "onRelease $program")
    }

    /**
     * uTexMatrix transforms the texture coordinate before sampling; with the identity default the
     * texture is sampled as stored.
     */
    override val vertexShader: String
        get() = """
            uniform mat4 uMVPMatrix;
            uniform mat4 uTexMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = uMVPMatrix * aPosition;
                vTextureCoord = (uTexMatrix * aTextureCoord).xy;
            }
        """.trimIndent()

    fun setMvpMatrix(matrix: FloatArray) {
        this.mvpMatrix = matrix
    }

    fun setTexMatrix(matrix: FloatArray) {
        this.texMatrix = matrix
    }

    fun setTextureId(textureId: Int) {
        this.textureId = textureId
    }

    companion object {
        private const val TAG = "Texture2dProgram"
    }
}
