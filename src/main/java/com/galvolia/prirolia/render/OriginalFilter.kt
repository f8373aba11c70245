/*
 * Draws one texture as a full-viewport quad into whatever framebuffer is currently bound, applying
 * a caller-supplied 4x4 matrix to the vertex positions. init builds the shader program once, looks
 * up its attribute and uniform locations, and wraps the two coordinate arrays in buffers. Each
 * draw binds the texture to unit 0, enables and feeds both attribute arrays, sets the matrix,
 * draws a four-vertex triangle strip and disables the arrays again. draw only logs an error and
 * returns until init has run, and every call needs a current GL context.
 */
package com.galvolia.prirolia.render

import android.opengl.GLES20
import com.galvolia.prirolia.opengl.model.Program
import com.galvolia.prirolia.opengl.model.texture.Texture
import com.galvolia.prirolia.opengl.model.texture.TextureType
import com.galvolia.prirolia.opengl.utils.ByteBufferUtils
import com.galvolia.prirolia.utils.loge
import com.galvolia.prirolia.utils.logi
import java.nio.FloatBuffer

internal class OriginalFilter {

    companion object {
        const val TAG = "OriginalFilter"
    }

    private var mProgram = Program()

    // 句柄
    private var mInputTextureHandle = -1
    private var mVertexPositionHandle = -1
    private var mTexturePositionHandle = -1
    private var mMatrixHandle = -1

    // 顶点
    private var mVertexBuffer: FloatBuffer? = null
    /**
     * Four (x, y) clip-space pairs in the order bottom-left, bottom-right, top-left, top-right,
     * which GL_TRIANGLE_STRIP turns into two triangles covering the whole viewport.
     */
    private val mVertexPosition = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

    // 纹理
    private var mTextureBuffer: FloatBuffer? = null
    /**
     * One (u, v) pair per vertex above with v inverted against y: vertex (-1, -1) samples (0, 1)
     * and vertex (-1, 1) samples (0, 0).
     */
    private val mTexturePosition = floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)

    // 着色器
    private val mVertexShader: String = """
        attribute vec4 aPosition;
        attribute vec2 aCoordinate;
        uniform mat4 uMatrix;
        varying vec2 vCoordinate;
        void main(){
            gl_Position=uMatrix*aPosition;
            vCoordinate=aCoordinate;
        }

    """.trimIndent()

    private val mFragmentShader: String = """
         precision mediump float;
        uniform sampler2D uTexture;
        varying vec2 vCoordinate;
        void main(){
           gl_FragColor=texture2D(uTexture,vCoordinate);
        }

    """.trimIndent()

    fun init() {
        // The guard makes repeated init calls cheap; the program, handles and buffers are created
        // only once.
        if (mProgram.isInit()) return
        mProgram.createProgram(mVertexShader, mFragmentShader)
        mInputTextureHandle = mProgram.getUniformLocation("uTexture")
        mVertexPositionHandle = mProgram.getAttribLocation("aPosition")
        mTexturePositionHandle = mProgram.getAttribLocation("aCoordinate")
        mMatrixHandle = mProgram.getUniformLocation("uMatrix")
        // Both buffers are built once here and reused by every draw call until release.
        mVertexBuffer = ByteBufferUtils.allocateFloatBuffer(mVertexPosition)
        mTextureBuffer = ByteBufferUtils.allocateFloatBuffer(mTexturePosition)
    }

    /**
     * Resets all four handles to -1 and drops both buffers, so the coordinate buffers must be
     * rebuilt by init before drawing again.
     */
    fun release() {
        logi(this, "[OriginalFilter] release.")
        mProgram.release()
        mVertexPositionHandle = -1
        mInputTextureHandle = -1
        mTexturePositionHandle = -1
        mMatrixHandle = -1
        mVertexBuffer?.clear()
        mVertexBuffer = null
        mTextureBuffer?.clear()
        mTextureBuffer = null
    }

    /**
     * When vertexBuffer is non-null it replaces the built-in positions, but texture coordinates
     * always come from mTextureBuffer and exactly four vertices are drawn. The override must
     * therefore hold at least four (x, y) float pairs.
     */
    fun draw(textureId: Int, transformMatrix: FloatArray, vertexBuffer: FloatBuffer? = null) {
        if (!mProgram.isInit()) {
            loge(this, "Program didn't init, please call init first.")
            return
        }
        mProgram.useProgram()
        // 激活图层
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // 绑定纹理
        GLES20.glBindTexture(TextureType.SAMPLE_2D.value, textureId)
        // 将此纹理绑定到外部纹理上
        GLES20.glUniform1i(mInputTextureHandle, 0)
        // 使顶点属性生效
        GLES20.glEnableVertexAttribArray(mVertexPositionHandle)
        GLES20.glEnableVertexAttribArray(mTexturePositionHandle)
        // 指定顶点属性值
        GLES20.glVertexAttribPointer(
            mVertexPositionHandle,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            vertexBuffer ?: mVertexBuffer
        )
        // Stride 0 means the buffer holds tightly packed two-float pairs, matching the size
        // argument of 2.
        GLES20.glVertexAttribPointer(
            mTexturePositionHandle,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            mTextureBuffer
        )
        // 设置变化矩阵
        GLES20.glUniformMatrix4fv(
            mMatrixHandle,
            1,
            false,
            transformMatrix,
            0
        )
        // 绘制
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // 失效顶点属性
        GLES20.glDisableVertexAttribArray(mVertexPositionHandle)
        // Disabling both arrays after the draw stops them from staying enabled for later draws
        // that use other programs.
        GLES20.glDisableVertexAttribArray(mTexturePositionHandle)
    }

    /**
     * Same sequence as the other draw, except the texture binds itself through Texture.bind() and
     * the built-in vertex positions are always used.
     */
    fun draw(inputTexture: Texture, transformMatrix: FloatArray) {
        if (!mProgram.isInit()) {
            loge(this, "Program didn't init, please call init first.")
            return
        }
        mProgram.useProgram()
        // 激活图层
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // 绑定纹理
        inputTexture.bind()
        // 将此纹理绑定到外部纹理上
        GLES20.glUniform1i(mInputTextureHandle, 0)
        // 使顶点属性生效
        GLES20.glEnableVertexAttribArray(mVertexPositionHandle)
        GLES20.glEnableVertexAttribArray(mTexturePositionHandle)
        // 指定顶点属性值
        GLES20.glVertexAttribPointer(
            mVertexPositionHandle,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            mVertexBuffer
        )
        GLES20.glVertexAttribPointer(
            mTexturePositionHandle,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            mTextureBuffer
        )
        // 设置变化矩阵
        GLES20.glUniformMatrix4fv(
            mMatrixHandle,
            1,
            false,
            transformMatrix,
            0
        )
        // 绘制
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // 失效顶点属性
        GLES20.glDisableVertexAttribArray(mVertexPositionHandle)
        GLES20.glDisableVertexAttribArray(mTexturePositionHandle)
    }
}
