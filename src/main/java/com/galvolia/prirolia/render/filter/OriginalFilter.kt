/*
 * Draws a texture unchanged onto a quad that fills the viewport, using a minimal shader program
 * whose positions are multiplied by a caller-supplied 4x4 matrix. init compiles the program, looks
 * up its attribute and uniform locations and builds the default coordinate buffers. Both draw
 * overloads need init to have run first; otherwise they log and return without drawing. release
 * frees the program and resets handles and buffers, so init must run again before the next draw.
 * All calls need the current GL context.
 */
package com.galvolia.prirolia.render.filter

import android.opengl.GLES20
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.opengl.model.Program
import com.galvolia.prirolia.opengl.model.texture.Texture
import com.galvolia.prirolia.opengl.model.texture.TextureType
import com.galvolia.prirolia.opengl.utils.ByteBufferUtils
import java.nio.FloatBuffer

class OriginalFilter {

  companion object {
    const val TAG = "OriginalFilter"
  }

  private var mProgram = Program()
  /**
   * Shader locations filled in by init; -1 means not looked up yet or released.
   */
  private var mInputTextureHandle = -1
  private var mVertexPositionHandle = -1
  private var mTexturePositionHandle = -1
  private var mMatrixHandle = -1

  private var mVertexBuffer: FloatBuffer? = null
  /**
   * Clip-space corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right),
   * two floats per vertex.
   */
  private val mVertexPosition =
    floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
  private var mTextureBuffer: FloatBuffer? = null
  /**
   * One coordinate per vertex above; v runs opposite to y, so the bottom vertices sample v=1 and
   * the top ones v=0.
   */
  private val mTexturePosition =
    floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)

  private val mVertexShader = """
    attribute vec4 aPosition;
    attribute vec2 aCoordinate;
    uniform mat4 uMatrix;
    varying vec2 vCoordinate;
    void main(){
        gl_Position=uMatrix*aPosition;
        vCoordinate=aCoordinate;
    }
  """.trimIndent() + "\n"

  private val mFragmentShader = """
     precision mediump float;
    uniform sampler2D uTexture;
    varying vec2 vCoordinate;
    void main(){
       gl_FragColor=texture2D(uTexture,vCoordinate);
    }
  """.trimIndent() + "\n"

  fun draw(inputTexture: Texture, transformMatrix: FloatArray) {
    if (!mProgram.isInit()) {
      loge("Program didn't init, please call init first.")
      return
    }
    mProgram.useProgram()
    // Unit 0 is bound here and passed to the sampler below; the two must match.
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
    inputTexture.bind()
    GLES20.glUniform1i(mInputTextureHandle, 0)
    GLES20.glEnableVertexAttribArray(mVertexPositionHandle)
    GLES20.glEnableVertexAttribArray(mTexturePositionHandle)
    // Two floats per vertex, tightly packed (stride 0), so four vertices read eight floats.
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
    // The array is read from offset 0 and must hold at least 16 floats.
    GLES20.glUniformMatrix4fv(mMatrixHandle, 1, false, transformMatrix, 0)
    // Four strip vertices make two triangles covering the quad.
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    // Disabling keeps these attribute arrays from staying enabled for later draws.
    GLES20.glDisableVertexAttribArray(mVertexPositionHandle)
    GLES20.glDisableVertexAttribArray(mTexturePositionHandle)
  }

  fun init() {
    // A second call is ignored while the program is initialized, so handles and buffers are built
    // once.
    if (mProgram.isInit()) {
      return
    }
    mProgram.createProgram(mVertexShader, mFragmentShader)
    mInputTextureHandle = mProgram.getUniformLocation("uTexture")
    mVertexPositionHandle = mProgram.getAttribLocation("aPosition")
    mTexturePositionHandle = mProgram.getAttribLocation("aCoordinate")
    mMatrixHandle = mProgram.getUniformLocation("uMatrix")
    mVertexBuffer = ByteBufferUtils.allocateFloatBuffer(mVertexPosition)
    mTextureBuffer = ByteBufferUtils.allocateFloatBuffer(mTexturePosition)
  }

  fun release() {
    logi("[${TAG}] release.")
    mProgram.release()
    mVertexPositionHandle = -1
    mInputTextureHandle = -1
    mTexturePositionHandle = -1
    mMatrixHandle = -1

    // clear only resets position and limit; dropping the reference lets the buffer be collected.
    mVertexBuffer?.clear()
    mVertexBuffer = null
    mTextureBuffer?.clear()
    mTextureBuffer = null
  }

  /**
   * Binds a raw texture id instead of a Texture; a null override buffer falls back to the default
   * quad, and a custom one must hold at least four vertices of two floats.
   */
  fun draw(textureId: Int, transformMatrix: FloatArray, vertexBuffer: FloatBuffer? = null, textureBuffer: FloatBuffer? = null) {
    if (!mProgram.isInit()) {
      loge("Program didn't init, please call init first.")
      return
    }
    mProgram.useProgram()
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
    GLES20.glBindTexture(TextureType.SAMPLE_2D.value, textureId)
    GLES20.glUniform1i(mInputTextureHandle, 0)
    GLES20.glEnableVertexAttribArray(mVertexPositionHandle)
    GLES20.glEnableVertexAttribArray(mTexturePositionHandle)
    GLES20.glVertexAttribPointer(
      mVertexPositionHandle,
      2,
      GLES20.GL_FLOAT,
      false,
      0,
      vertexBuffer ?: mVertexBuffer
    )
    GLES20.glVertexAttribPointer(
      mTexturePositionHandle,
      2,
      GLES20.GL_FLOAT,
      false,
      0,
      textureBuffer ?: mTextureBuffer
    )
    GLES20.glUniformMatrix4fv(mMatrixHandle, 1, false, transformMatrix, 0)
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    GLES20.glDisableVertexAttribArray(mVertexPositionHandle)
    GLES20.glDisableVertexAttribArray(mTexturePositionHandle)
  }
}
