/*
 * Copies the pixels of the current framebuffer into an ARGB_8888 Bitmap at full resolution using
 * glReadPixels. The Texture overload first binds the texture's framebuffer so that framebuffer is
 * read, then unbinds it afterwards.
 */
package com.galvolia.prirolia.opengl.helper

import android.graphics.Bitmap
import android.opengl.GLES20
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.opengl.model.texture.Texture
import com.galvolia.prirolia.opengl.utils.OpenGlUtils
import java.nio.IntBuffer

/**
 * 返回当前帧的图片，这里返回的是原始尺寸
 */
object TextureReaderHelper {

    fun getBitmap(texture: Texture): Bitmap? {
        // The framebuffer is bound only for the read and unbound even when the read returns null,
        // because errors are caught inside.
        texture.bindToFBO()
        val bitmap = getBitmap(texture.width, texture.height)
        texture.unbindToFBO()
        return bitmap
    }

    fun getBitmap(w: Int, h: Int): Bitmap? {
        try {
            // Each pixel takes one int, holding four RGBA bytes; for example, 1920x1080 allocates
            // 2,073,600 ints.
            val buf = IntBuffer.allocate(w * h)
            buf.position(0)
            GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf)
            OpenGlUtils.checkGlError("TextureReaderHelper.getBitmap, 从GL中生成Bitmap失败了")
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            // The bytes are copied as-is; ARGB_8888 stores pixels in memory in R, G, B, A byte
            // order, which matches GL_RGBA with GL_UNSIGNED_BYTE.
            bmp.copyPixelsFromBuffer(buf)
            return bmp
        } catch (e: Throwable) {
            loge(this, "getBitmap Exception=" + e.message, e)
        }
        return null
    }
}
