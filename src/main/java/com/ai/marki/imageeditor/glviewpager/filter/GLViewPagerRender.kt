/*
 * Renders one watermarked still image offscreen and saves it to the album. A caller sets
 * priroLiaFilter and markData, then calls render, which runs realRender. realRender loads the
 * model's original bitmap, uploads it as a GL texture, has the filter draw it into a framebuffer
 * taken from the pipeline context, and reads that back as a bitmap. In outer layout mode, a
 * separately drawn outer watermark is then composed with it on a Canvas. render saves the result
 * and pairs the source uri with the saved uri and the filter's meta string; the GL calls need a
 * current GL context on the calling thread.
 */
package com.ai.marki.imageeditor.glviewpager.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.opengl.GLES20
import android.util.Size
import app.ui.ExportUtils
import com.ai.marki.imageeditor.glviewpager.PriroLiaData
import com.ai.marki.imageeditor.glviewpager.PictureResultInfo
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.GLTexture
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.model.getNormalWatermarkSize
import com.galvolia.prirolia.opengl.helper.TextureReaderHelper
import com.galvolia.prirolia.opengl.model.texture.Texture
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import com.galvolia.prirolia.utils.BitmapUtil
import tv.athena.util.RuntimeInfo

class GLViewPagerRender(
    val context: PipelineContext
) {
    companion object {
        private const val TAG = "GLViewPagerRender"
    }

    /**
     * Both this and markData must be set before rendering; if either is null, render and
     * realRender return null without drawing.
     */
    var priroLiaFilter: PriroLiaFilter? = null
    var markData: PriroLiaData? = null

    fun reset() {
        // Only clears the references; the filter is not released here.
        this.priroLiaFilter = null
        this.markData = null
    }

    fun render(): PictureResultInfo? {
        TaggedLog.i(TAG, "start render: $markData")
        val start = System.currentTimeMillis()
        // A local copy keeps the value used below fixed even if the property is reassigned during
        // the render.
        val markData: PriroLiaData = markData
            ?: return null

        // null from realRender (missing inputs or no loadable original) gives null here, while a
        // pair whose bitmap is null still yields a result with a null resultUri.
        val result = realRender() ?: return null
        val bitmap = result.first
        val meta = result.second
        val uri = if (bitmap != null) {
            ExportUtils.saveBitmapToAlbum(
                bitmap,
                RuntimeInfo.getAppContext(),
            )
        } else {
            null
        }
        // The logged time includes the album save, not only the GL work.
        TaggedLog.i(TAG, "render single time: ${System.currentTimeMillis() - start}")
        // originalUri is the model's uri, which may be null when the original came from an
        // in-memory bitmap or a file.
        return PictureResultInfo(markData.priroLiaModel.uri, uri, meta)
    }


    /**
     * Returns the composed bitmap with the filter's meta string, or null when markData, the filter
     * or the original bitmap is missing. The order matters: the filter's orientation and surface
     * size are set from the original first, the source texture is uploaded, and only then does the
     * main pass run.
     */
    fun realRender(): kotlin.Pair<Bitmap?, String?>? {
        TaggedLog.i(TAG, "realRender")
        val markData: PriroLiaData = markData
            ?: return null
        val priroLiaModel = markData.priroLiaModel ?: return null
        // 获取 filter
        val filter = priroLiaFilter ?: return null
        // 解析图片
        val (originWidth, originHeight, glOriginalTexture) = loadOriginalBitmap(priroLiaModel)?.let bitmap@{
            val width = it.width
            val height = it.height
            // 渲染原图
            filter.priroLiaModel.removeWM = false
            // The surface is sized to the full original, so a 4000x3000 bitmap gives a 4000x3000
            // surface and viewport.
            filter.notifyOrientationChanged(Orientation.ORIENTATION_0)
            filter.notifySurfaceSizeChange(width, height)
            filter.updateOriginalTexture(
                uri = priroLiaModel.uri
            )
            // 解析原图
            val glOriginalTexture = GLTexture(TextureTarget.Normal)
            // After setBitmap the bitmap is recycled at once, so drawing below relies only on this
            // texture.
            glOriginalTexture.createTexture()
            glOriginalTexture.setBitmap(it)
            // When the bitmap came from priroLiaModel.originalBitmap, this recycles the model's own
            // bitmap, so it cannot be rendered from again.
            it.recycle()
            Triple(width, height, glOriginalTexture)
        } ?: return null
        // The viewport covers the whole original, matching the framebuffer used in
        // renderMainLayout.
        GLES20.glViewport(0, 0, originWidth, originHeight)
        val t4 = System.currentTimeMillis()
        // 渲染主体布局
        var mainLayout = renderMainLayout(
            Size(originWidth, originHeight),
            glOriginalTexture
        )
        TaggedLog.i(TAG, "render main time: ${System.currentTimeMillis() - t4}")
        TaggedLog.i(TAG, "render main: $mainLayout")
        // The source texture is deleted once the main pass has been read back; the outer pass does
        // not use it.
        glOriginalTexture.deleteTexture()
        val t5 = System.currentTimeMillis()
        // 渲染外层布局
        when (filter.layoutStyle) {
            // Normal mode keeps the main layout bitmap as it is.
            LayoutMode.LAYOUT_MODE_NORMAL -> {

            }

            LayoutMode.LAYOUT_MODE_OUTER -> {
                // Outer mode replaces mainLayout with a new, larger bitmap; the old one is
                // recycled inside applyOuterLayout, and a failure there leaves null as the bitmap
                // in the returned pair.
                mainLayout = applyOuterLayout(mainLayout, filter)
            }
        }
        TaggedLog.i(TAG, "render out time: ${System.currentTimeMillis() - t5}")
        TaggedLog.i(TAG, "render out: $mainLayout")
        val t6 = System.currentTimeMillis()
        val meta: String? = filter.markMeta
        TaggedLog.i(TAG, "get meta time: ${System.currentTimeMillis() - t6}")
        TaggedLog.i(TAG, "get meta: $meta")
        return Pair(mainLayout, meta)
    }

    /**
     * Sources are checked in a fixed order: in-memory bitmap, file path, File, then uri. The first
     * one present is used even if loading it fails, so a bad path is not retried through the uri.
     * Loaded bitmaps are limited by fitRenderMaxSize, but an in-memory bitmap is returned
     * unscaled.
     */
    fun loadOriginalBitmap(priroLiaModel: PriroLiaModel): Bitmap? {
        if (priroLiaModel.originalBitmap != null) {
            TaggedLog.i(TAG, "Load original bitmap from bitmap.")
            return priroLiaModel.originalBitmap
        } else if (priroLiaModel.originalFilePath != null) {
            TaggedLog.i(TAG, "Load original bitmap from file path.")
            return BitmapUtil.loadBitmap(
                priroLiaModel.originalFilePath!!, maxSize = PriroLiaGlobalConfig.fitRenderMaxSize
            )
        } else if (priroLiaModel.originalFile != null && priroLiaModel.originalFile!!.exists()) {
            TaggedLog.i(TAG, "Load original bitmap from file.")
            return BitmapUtil.loadBitmap(
                priroLiaModel.originalFile!!,
                maxSize = PriroLiaGlobalConfig.fitRenderMaxSize
            )
        } else if (priroLiaModel.uri != null) {
            TaggedLog.i(TAG, "Load original bitmap from file.")
            return BitmapUtil.loadBitmap(
                priroLiaModel.uri!!,
                maxSize = PriroLiaGlobalConfig.fitRenderMaxSize
            )
        } else {
            return null
        }
    }

    /**
     * 渲染主体布局
     */
    fun renderMainLayout(
        originalSize: Size,
        originalTexture: GLTexture
    ): Bitmap? {
        val filter = priroLiaFilter
            ?: return null

        TaggedLog.i(TAG, "originalTexture: ${originalTexture.textureId}, size: $originalSize")
        // The framebuffer has exactly the original's size, so the filter output maps one to one
        // onto the source pixels.
        val mainLayoutFrameBuffer = context.acquireFrameBuffer(
            originalSize.width,
            originalSize.height,
        )
        mainLayoutFrameBuffer.bind {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT or GLES20.GL_STENCIL_BUFFER_BIT)
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            // The filter draws the source texture at its full size while the framebuffer is bound.
            filter.draw(
                textureId = originalTexture.textureId,
                textureWidth = originalSize.width,
                textureHeight = originalSize.height,
            )
        }
        // The framebuffer must be read back before it is recycled below, since the bitmap comes
        // from its texture.
        val mainLayout = PipelineContext.TextureToBitmapDefaults.toBitmap(
            context,
            mainLayoutFrameBuffer.texId,
            originalSize.width,
            originalSize.height,
        )
        context.recycleFrameBuffer(mainLayoutFrameBuffer.texId)
        return mainLayout
    }

    /**
     * Apply outer layout
     */
    fun applyOuterLayout(mainLayout: Bitmap?, filter: PriroLiaFilter): Bitmap? {
        // Takes over mainLayout: once it is non-null, it is recycled on every path, including a
        // failed outer draw, and any bitmap returned is a new one.
        if (mainLayout == null) {
            return null
        }
        // 获取外层水印尺寸
        val outerLayoutSize = filter.getOuterLayoutSize()
        // Gives the final canvas size plus the sizes and margins of both layouts, which place
        // everything drawn below.
        val normalWatermarkSize = getNormalWatermarkSize(mainLayout, outerLayoutSize)
        // Draw out layout bitmap
        val outLayoutBitmap = if (normalWatermarkSize.outerNotEmpty()) {
            // The outer bitmap is drawn at outerLayoutSize and scaled onto the canvas later; when
            // the outer part is reported empty, only the main layout is placed.
            drawOuterLayoutBitmap(
                outerLayoutSize.width.toInt(),
                outerLayoutSize.height.toInt(),
                filter,
            ) ?: run {
                TaggedLog.e(TAG, "Outer layout is null.")
                mainLayout.recycle()
                return null
            }
        } else {
            null
        }
        // Apply layout
        val finalBitmap = Bitmap.createBitmap(
            normalWatermarkSize.width.toInt(),
            normalWatermarkSize.height.toInt(),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(finalBitmap)
        // The filter's outer background color fills the whole canvas first and shows in every
        // margin.
        canvas.drawColor(filter.outerLayoutBgColor)
        var matrix = Matrix()
        matrix.postTranslate(
            normalWatermarkSize.mainLayoutMarginSize.left,
            normalWatermarkSize.mainLayoutMarginSize.top,
        )
        // The main layout is placed at its margin offset, unscaled.
        canvas.drawBitmap(mainLayout, matrix, null)
        outLayoutBitmap?.let {
            matrix.reset()
            // The negative y factor flips the outer bitmap vertically, so the translation below
            // must point at its bottom edge.
            matrix.postScale(
                normalWatermarkSize.outerLayoutSize.width / outerLayoutSize.width,
                -normalWatermarkSize.outerLayoutSize.height / outerLayoutSize.height,
            )
            // With main top and bottom margins 20, outer top margin 10, main height 1000 and outer
            // height 200, y = 10 + 1000 + 20 + 20 + 200 = 1250, and the flipped bitmap covers 1050
            // to 1250.
            matrix.postTranslate(
                normalWatermarkSize.outerLayoutMarginSize.left,
                normalWatermarkSize.outerLayoutMarginSize.top +
                        normalWatermarkSize.mainLayoutSize.height +
                        normalWatermarkSize.mainLayoutMarginSize.top +
                        normalWatermarkSize.mainLayoutMarginSize.bottom +
                        normalWatermarkSize.outerLayoutSize.height,
            )
            canvas.drawBitmap(it, matrix, null)
        }
        // Both inputs are recycled only after drawing; only finalBitmap remains.
        mainLayout.recycle()
        outLayoutBitmap?.recycle()
        return finalBitmap
    }

    /**
     * Fill out layout with texture.
     */
    fun drawOuterLayoutBitmap(
        markWidth: Int,
        markHeight: Int,
        filter: PriroLiaFilter,
    ): Bitmap? {
        // Create texture for rendering.
        val texture = Texture()
        // Draws into its own offscreen texture bound as the render target; the bitmap is read back
        // before the texture is released, so it stays valid after release.
        texture.initTexture(markWidth, markHeight)
        texture.bindToFBO()
        // Render
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT or GLES20.GL_STENCIL_BUFFER_BIT)
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        filter.drawOuterLayout(markWidth, markHeight)
        // Unbind FBO.
        texture.unbindToFBO()
        // Get bitmap.
        val bitmap = TextureReaderHelper.getBitmap(texture)
        // Destroy texture.
        texture.release()
        // Return bitmap.
        return bitmap
    }
}
