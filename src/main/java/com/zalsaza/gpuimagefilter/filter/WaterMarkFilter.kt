/*
 * Copies each incoming frame into the filter's own framebuffer, then alpha-blends every watermark
 * bitmap over it at a fixed rectangle and rotation. initWaterMark turns the constructor's
 * watermark list into GL textures plus vertex and texture coordinate buffers. It runs after init
 * and again on every size change, because vertex positions depend on the output size.
 * processMediaSample draws the frame, overlays the prepared watermarks, swaps the sample's texture
 * id for the framebuffer's, and passes the sample on. destroy releases the textures and the
 * renderer.
 */
package com.zalsaza.gpuimagefilter.filter

import android.content.Context
import android.graphics.RectF
import android.opengl.GLES20

import com.zalsaza.toolbox.camera.utils.Angle
import com.zalsaza.toolbox.gles.render.GLTextureRenderer
import com.zalsaza.toolbox.gles.utils.GLDataUtils
import com.zalsaza.toolbox.gles.utils.GLErrorUtils
import com.zalsaza.toolbox.gles.utils.GLTexture
import com.zalsaza.ymrmodel.YYMediaSample

import java.nio.FloatBuffer
import java.util.ArrayList

class WaterMarkFilter(private val masks: ArrayList<WaterMark>) : BaseFilter() {

    companion object {
        const val TAG = "WaterMarkFilter"
    }

    // GLTextureRenderer 用来纹理内容的绘制
    private var mTextureRender: GLTextureRenderer? = null

    private var mWatermarkTextures = ArrayList<WatermarkTexture>()

    /**
     * Frees the GL textures but leaves the list itself, which callers clear afterwards.
     */
    private fun destroyTextures() {
        for (texture in mWatermarkTextures) {
            texture.texture?.deInit()
        }
    }

    /**
     * 获取水印在输出画面中的顶点坐标。
     */
    private fun getVertexCoord(rect: RectF): FloatBuffer {
        // 以左下角为坐标原点
        val vertexCoords = floatArrayOf(
            rect.left,
            mOutputHeight - rect.top,
            rect.right,
            mOutputHeight - rect.top,
            rect.left,
            mOutputHeight - rect.bottom,
            rect.right,
            mOutputHeight - rect.bottom
        )
        // The rectangle uses a top-left origin, so y is flipped against mOutputHeight: top 10 in a
        // 720-high output becomes y 710. The pixel corners go to GLDataUtils together with the
        // output size.
        return GLDataUtils.getVertexCoordBuffer(
            vertexCoords,
            (1.0f * mOutputWidth),
            (1.0f * mOutputHeight)
        )
    }

    private fun getTextureCoord(angle: Angle): FloatBuffer {
        val textureCoordBuffer = GLDataUtils.getTextureCoordBuffer(angle)
        return textureCoordBuffer
    }

    private fun initWaterMark() {
        // The previous textures are released before rebuilding, so a size change does not keep
        // them allocated.
        destroyTextures()
        mWatermarkTextures.clear()
        for (mark in masks) {
            val texture = GLTexture(mark.bitmap, false)
            val vertexBuffer = getVertexCoord(mark.rect)
            val textureBuffer = getTextureCoord(mark.angle)
            mWatermarkTextures.add(WatermarkTexture(texture, vertexBuffer, textureBuffer))
        }
    }

    override fun changeSize(newWidth: Int, newHeight: Int) {
        super.changeSize(newWidth, newHeight)
        // Vertex buffers are built from mOutputWidth and mOutputHeight, so they are rebuilt after
        // super.changeSize.
        initWaterMark()
    }

    override fun destroy() {
        super.destroy()
        destroyTextures()
        if (mTextureRender != null) {
            mTextureRender!!.deInit()
        }
        mWatermarkTextures.clear()
    }

    override fun init(
        context: Context?,
        outputWidth: Int,
        outputHeight: Int,
        isExtTexture: Boolean,
        OFContext: Int
    ) {
        super.init(context, outputWidth, outputHeight, isExtTexture, OFContext)
        mTextureRender = GLTextureRenderer()
        initWaterMark()
    }

    override fun processMediaSample(sample: YYMediaSample?, upstream: Any?): Boolean {
        GLErrorUtils.checkGlError("WaterMarkFilter1")

        // A null sample skips all drawing but is still passed downstream, and the method still
        // returns true.
        if (sample != null) {
            mFrameBuffers[0].bind()

            // 首先绘制输入纹理
            if (mTextureRender != null) {
                // The input frame is drawn first with the shared full-frame coordinate buffers, so
                // it lies beneath every watermark.
                mTextureRender!!.render(
                    sample.mTextureId,
                    GLDataUtils.VERTEXCOORD_BUFFER,
                    2,
                    GLDataUtils.TEXTURECOORD_BUFFER,
                    2
                )
            }
            GLES20.glFinish()

            //下面开启混合，叠加绘制各水印图层
            GLES20.glEnable(GLES20.GL_BLEND)
            // This is premultiplied-alpha blending: source colour is added unscaled and the frame
            // is scaled by one minus source alpha, so alpha 0.25 keeps 75% of the frame.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            for (texture in mWatermarkTextures) {
                if (mTextureRender != null) {
                    // Watermarks are drawn in list order, so where two overlap the later one sits
                    // on top.
                    mTextureRender!!.renderNoClear(
                        texture.texture.textureId,
                        texture.vertexBuffer,
                        2,
                        texture.textureBuffer,
                        2
                    )
                }
                GLES20.glFinish()
            }
            // Blending is switched off again so that later drawing sharing this GL state is not
            // blended.
            GLES20.glDisable(GLES20.GL_BLEND)

            mFrameBuffers[0].unbind()

            // Downstream stages now read the framebuffer texture, which holds the frame with its
            // watermarks.
            sample.mTextureId = mFrameBuffers[0].textureId
        }
        GLErrorUtils.checkGlError("WaterMarkFilter2")
        deliverToDownStream(sample)
        return true
    }

    override fun updateParams() {
        super.updateParams()
    }

    override fun getFilterName(): String {
        return TAG
    }

}
