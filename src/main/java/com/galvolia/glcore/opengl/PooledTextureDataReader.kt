/*
 * Reads RGBA pixels of the bound framebuffer with glReadPixels into a ByteBuffer and ByteArray
 * taken from pools. read re-acquires both when the frame size changes, then copies one frame;
 * checkImageSize and readPixels each lock this instance, but separately, not once across both.
 * trimPools passes its capacity to both pools.
 */
package com.galvolia.glcore.opengl

import android.opengl.GLES20
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.utils.Logger2
import java.nio.ByteBuffer

/**
 * Description: 使用缓存池来管理 Buffer
 */
class PooledTextureDataReader(width: Int, height: Int) {
    var width = 0
    var height = 0

    val byteBufferPool = ByteBufferPool()
    var byteArrayPool = ByteArrayPool()

    var pixelBytes: ByteArray? = null
    var pixelBuffer: ByteBuffer? = null

    init {
        init(width, height)
    }


    /**
     * 检查每次需要处理图像的宽高，以保证是同一个 Buffer
     */
    @Synchronized
    fun checkImageSize(width: Int, height: Int) {
        if (this.width != width || this.height != height) {
            Logger2.info(
                TAG, "checkImageSize" +
                        " mWidth=" + this.width + ",mHeight=" + this.height
                        + " => width=" + width + ",height=" + height
            )
            // 重新申请 Buffer
            init(width, height)
        }
    }


    /**
     * 申请帧率需要的 Buffer
     */
    fun init(width: Int, height: Int) {
        try {
            this.width = width
            this.height = height

            // (width*height) shl 2 bytes, e.g. 1280x720 asks each pool for 3,686,400.
            val bufLen = width * height shl 2
            pixelBuffer = byteBufferPool.acquire(bufLen)
            pixelBytes = byteArrayPool.acquire(bufLen)

            Logger2.info(
                TAG, "init" +
                        " width " + width
                        + ", height " + height
            )
        } catch (tr: Throwable) {
            // width and height are assigned before the acquires, so they already hold the new size
            // when an acquire throws here.
            Logger2.error(TAG, "init Exception=" + tr.message, tr)
        }
    }

    // 通过 glReadPixels 将当前FBO中的纹理数据读出
    @Synchronized
    fun readPixels(fbo: FrameBuffer): ByteArray? {
        try {
            val fboWidth = fbo.width
            val fboHeight = fbo.height

            // 直接读取显存全部的数据
            pixelBuffer?.clear()
            GLES20.glReadPixels(
                0, 0, fboWidth, fboHeight,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
                pixelBuffer
            )
            pixelBuffer?.position(0)


            if (pixelBytes == null) {
                Logger2.info(TAG, "mPixBytes == null return")
                return null
            } else {
                // 将新读取出来的数据复制到已经申请好的固定大小数组中
                pixelBuffer?.get(pixelBytes!!, 0, fboWidth * fboHeight * 4)
                Logger2.info(TAG, "glReadPixels PixBuffer.get(mPixBytes),mPixBytes.size=" + pixelBytes?.size)
            }

            // Both buffers go back to their pools after the copy while the fields still refer to
            // them, and pixelBytes is what the caller receives.
            pixelBuffer?.let {
                byteBufferPool.release(it)
            }

            pixelBytes?.let {
                byteArrayPool.release(it)
            }
            return pixelBytes

        } catch (e: Throwable) {
            Logger2.error(TAG, "readPixel Exception=" + e.message, e)
            return null
        }
    }

    /**
     * 根据输入的FrameBuffer宽高，判断是否需要重新分配Buffer
     */
    fun read(fbo: FrameBuffer): ByteArray? {
        checkImageSize(fbo.width, fbo.height)
        return readPixels(fbo)
    }

    // 清理多余缓存
    fun trimPools(capacity: Int): Unit {
        byteBufferPool.trim(capacity)
        byteArrayPool.trim(capacity)
    }

    companion object {
        private const val TAG = "GLTextureDataReader"
    }
}
