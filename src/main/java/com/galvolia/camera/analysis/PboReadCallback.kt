/*
 * Draws a texture through the reader's texture program into a scale frame buffer, reads its RGBA
 * bytes via readRgbaBytes and stores them in a shared reference, then restores the default
 * framebuffer.
 */
package com.galvolia.camera.analysis

import android.opengl.GLES20
import com.galvolia.glcore.filter.FrameBuffer
import kotlin.jvm.internal.Ref

/**
 * 将纹理绘制到帧缓冲并读取 RGBA 数据，实现 {@link Function1#invoke} 方法。
 */
class PboReadCallback(
    private val reader: AnalysisDataReader,
    private val textureId: Int,
    private val scaleFrameBuffer: FrameBuffer,
    private val byteArray: Ref.ObjectRef<ByteArray?>
) : Function1<FrameBuffer, Unit> {
    /**
     * The argument is unused; pixels come from scaleFrameBuffer, and a failed read leaves element
     * null.
     */
    override fun invoke(p1: FrameBuffer) {
        reader.textureReader.setTextureId(textureId)
        reader.textureReader.draw()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, scaleFrameBuffer.frameId)
        byteArray.element = reader.readRgbaBytes(scaleFrameBuffer).apply {
            byteArray.element = this
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }
}
