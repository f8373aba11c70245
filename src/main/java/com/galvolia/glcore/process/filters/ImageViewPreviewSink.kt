/*
 * Draws each incoming pipeline image onto the current EGL surface, scaled so the image keeps its
 * aspect ratio inside the surface, then posts a message that carries the pipeline's bizContext.
 * onInit builds the shader program that onProcess draws with, and onDestroy releases it, so onInit
 * must run before any frame is processed.
 */
package com.galvolia.glcore.process.filters

import android.opengl.GLES20
import android.os.Message
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.Logger2

class ImageViewPreviewSink : PipelineNode() {

    companion object

    //用来绘制输出
    var textureRenderer= Texture2dProgram(TextureTarget.Normal)
    /**
     * Reused for every frame. Only scaleX and scaleY are set here, each at most 1, as fractions of
     * the surface size.
     */
    var matrix=TransformMatrix()


    /**
     * Takes a pooled Message, sets what to 11, wraps the same bizContext map and hands it to
     * sendMessage.
     */
    fun sendPreviewOutput(bizContext: Map<String, Any>){
        val msg= Message.obtain()
        msg.what=11
         msg.obj = ImageViewPreviewOutputParam(bizContext)
            sendMessage(msg)
    }


    override fun onProcess(context: PipelineContext, image: Image) {
        Logger2.info("GLImageViewProcessor","ImageViewPreviewSink onImageAvailable")
        val eglSurface = context.egl.currentSurface()
        val surfaceWidth = eglSurface?.width()?:0
        val surfaceHeight = eglSurface?.height()?:0

        // A missing surface or a zero size would make the ratio below divide by zero, so the frame
        // is skipped and no message is sent.
        if(eglSurface == null || surfaceWidth <=0 ||surfaceHeight <= 0){
            Logger2.error("ImageViewPreviewSink","onImageAvailable error eglSurface=${eglSurface},surfaceWidth=${surfaceWidth},surfaceHeight=${surfaceHeight}")
            return
        }
        GLES20.glViewport(0,0,surfaceWidth,surfaceHeight)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        //计算scalex 和scaley
        val viewAspectRatio=
            surfaceHeight.toDouble() * 1.0/ surfaceWidth.toDouble();
        val imageAspectRatio =image.height * 1.0/ image.width;
        var scaleX = surfaceWidth
        var scaleY = surfaceHeight
        // Ratios are height over width. For example, a 1080x1920 surface gives 1.78 and a
        // 1080x1080 image gives 1.0, so the lower branch sets scaleY to 1080 and matrix.scaleY to
        // 0.5625, which leaves bands above and below the image. Equal ratios fill the whole
        // surface.
        if (imageAspectRatio > viewAspectRatio) {
            scaleX =(surfaceHeight.toDouble() / imageAspectRatio).toInt()
        } else if (imageAspectRatio < viewAspectRatio) {
            scaleY =(surfaceWidth.toDouble() * imageAspectRatio).toInt()
        }
        //计算预览的矩阵
        matrix.scaleX = scaleX * 1.0f / surfaceWidth;
        matrix.scaleY = scaleY * 1.0f / surfaceHeight;
        textureRenderer.setMvpMatrix(matrix.computeMatrix())
        textureRenderer.setTextureId(image.texture)

        textureRenderer.draw()

        sendPreviewOutput(context.bizContext)


    }

    override fun onInit(context: PipelineContext) {
        Logger2.info("GLImageViewProcessor","ImageViewPreviewSink onInit")
        textureRenderer.rebuildProgram()
    }

    override fun onDestroy() {
        Logger2.info("GLImageViewProcessor","ImageViewPreviewSink onRelease")
        textureRenderer.release()
    }

    class ImageViewPreviewOutputParam(val bizContext: Map<String, Any>){
        override fun toString(): String {
            return "ImageViewPreviewOutputParam,bizContext=${bizContext.size}"
        }
    }


}
