/*
 * Reads RGBA pixels back from the GPU into reusable storage, through PboReader when the device
 * supports it and through glReadPixels otherwise. read is the entry point: checkImageSize tears
 * down and reallocates the buffers and reader whenever the frame size changes, then readPixels
 * copies one frame. The returned array may be reused storage, so callers should copy it if it must
 * outlive the next read.
 */
package com.galvolia.glcore.opengl

import android.opengl.GLES20
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.utils.Logger2
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * description: 利用PBO将GPU数据读出，不支持PBO时直接使用 glReadPixels
 */
class PboTextureDataReader(width: Int, height: Int) {
    var width = 0
    var height = 0
    var pixelBytes: ByteArray? = null
    var pixelBuffer: ByteBuffer? = null
    var pboBuffer: PboReader? = null
    /**
     * Set once per init from PboReader.isSupported; close and readPixels only touch pboBuffer when
     * it is true.
     */
    var pboSupported = false
    /**
     * Counts only the glReadPixels fallbacks taken inside the PBO branch; the plain non-PBO path
     * does not increment it.
     */
    var readCount: Long = 0

    init {
        init(width, height)
    }


    /**
     * 检查每次需要处理图像的宽高，以保证是同一个 Buffer
     */
    fun checkImageSize(width: Int, height: Int) {
        if (this.width != width || this.height != height) {
            Logger2.info(
                TAG, "checkImageSize" +
                        " mWidth=" + this.width + ",mHeight=" + this.height
                        + " => width=" + width + ",height=" + height
            )
            // close releases the old PBO before init creates one sized for the new frame.
            close()
            init(width, height)
        }
    }

    fun close() {
        Logger2.info(TAG, "close")
        if (pboSupported) {
            pboBuffer?.let {
                it.close()
                pboBuffer = null
            }
        }
    }

    /**
     * 申请帧率需要的 Buffer 和 PBO
     */
    fun init(width: Int, height: Int) {
        this.width = width
        this.height = height

        // Four bytes per RGBA pixel, (width*height) shl 2, so 1280x720 gives 3,686,400 bytes for
        // both the direct buffer and the array.
        val bufLen = width * height shl 2
        pixelBuffer = ByteBuffer.allocateDirect(bufLen)
        pixelBytes = ByteArray(bufLen)

        pboSupported = PboReader.isSupported()
        if (pboSupported) {
            pboBuffer = PboReader(width, height)
        } else {
            pixelBuffer?.order(ByteOrder.nativeOrder())
        }

        Logger2.info(
            TAG, "init" +
                    " width " + width
                    + ", height " + height
                    + " mGlPboSupported " + pboSupported
        )
    }

    // 通过PBO将指定FBO中的纹理数据读出，并通过返回的 DataBuffer 读取
    fun readPixels(fbo: FrameBuffer): ByteArray? {
        // glReadPixels reads whichever framebuffer is currently bound; fbo supplies only the width
        // and height, so the caller must bind it first.
        try {
            val width = fbo.width
            val height = fbo.height
            if (pboSupported) {
                pboBuffer?.let {
                    val byteBuffer = it.readFrame()
                    // When PboReader has no frame ready, this call falls back to a synchronous
                    // glReadPixels.
                    if (byteBuffer == null) {
                        // 直接读取 glReadPixels
                        pixelBuffer?.clear()

                        // 直接读取显存全部的数据
                        GLES20.glReadPixels(
                            0, 0, width, height,
                            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
                            pixelBuffer
                        )

                        pixelBuffer?.position(0)
                        pixelBuffer?.get(pixelBytes!!)
                        readCount++
                        return pixelBytes
                    }

                    // PBO将显存数据读出返回
                    return if (!byteBuffer.hasArray()) {
                        byteBuffer.position(0)
                        byteBuffer.get(pixelBytes!!)
                        pixelBytes
                    } else {
                        byteBuffer.array()
                    }
                }
            }

            // 直接读取 glReadPixels
            pixelBuffer?.clear()

            // 直接读取显存全部的数据
            GLES20.glReadPixels(
                0, 0, width, height,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
                pixelBuffer
            )

            pixelBuffer?.position(0)
            pixelBuffer?.get(pixelBytes!!)
            return pixelBytes

        } catch (e: Exception) {
            // Any failure, such as pixelBytes being too small for get, is logged and turned into
            // null.
            Logger2.warn(TAG, "readPixel Exception=" + e.message)
            return null
        }
    }

    /**
     * 根据输入的FrameBuffer宽高，判断是否需要重新分配Buffer
     * 使用PBO从GPU读取数据
     */
    fun read(fbo: FrameBuffer): ByteArray? {
        checkImageSize(fbo.width, fbo.height)
        return readPixels(fbo)
    }

    companion object {
        private const val TAG = "GLTextureDataReader"
    }
}
