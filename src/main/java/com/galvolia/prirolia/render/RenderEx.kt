/*
 * Turns a render request into a finished bitmap through GL and Canvas steps. getOriginalBitmap
 * picks the source image. renderMainLayout draws the original and its mark into a temporary FBO,
 * copies that into the output FBO and reads it back. renderOuterFinalBitmap places that result
 * with margins on a background colour and, when the outer area is not empty, adds an outer
 * watermark rendered by renderOuterMark below it. Both renderOuterFinalBitmap and renderOuterMark
 * hand their result back as a bitmap, and render timings are logged.
 */
package com.galvolia.prirolia.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.opengl.GLES20.GL_COLOR_BUFFER_BIT
import android.opengl.GLES20.GL_DEPTH_BUFFER_BIT
import android.opengl.GLES20.GL_STENCIL_BUFFER_BIT
import android.opengl.GLES20.glClear
import android.opengl.GLES20.glClearColor
import android.os.SystemClock
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.Size
import com.galvolia.prirolia.model.calculateWatermarkSize
import com.galvolia.prirolia.model.getNormalWatermarkSize
import com.galvolia.prirolia.opengl.helper.TextureReaderHelper
import com.galvolia.prirolia.opengl.model.texture.Texture
import com.galvolia.prirolia.opengl.utils.MatrixUtil
import com.galvolia.prirolia.render.PriroLiaFilter
import com.galvolia.prirolia.render.filter.OriginalFilter
import com.galvolia.prirolia.render.thread.RenderHandler
import com.galvolia.prirolia.utils.BitmapUtil

/**
 * 原始图像加载，根据传入的 [PriroLiaModel] 选择返回不同的Bitmap。
 * 原始优先级（Original priority）： bitmap > filePath > file > uri
 */
internal fun RenderHandler.getOriginalBitmap(priroLiaModel: PriroLiaModel): Bitmap? {
    // Branches are tried in order, so a set bitmap wins even when paths are also set; the file
    // branch also needs the file to exist, and null comes back when no source matches.
    return when {
        priroLiaModel.originalBitmap != null -> {
            logi(this@getOriginalBitmap, "Load original bitmap from bitmap.")
            priroLiaModel.originalBitmap
        }
        priroLiaModel.originalFilePath != null -> {
            logi(this@getOriginalBitmap, "Load original bitmap from file path. ${priroLiaModel.originalFilePath}")
            // File path, file and uri sources are each loaded through BitmapUtil with the max
            // render size from the global config.
            BitmapUtil.loadBitmap(priroLiaModel.originalFilePath!!, PriroLiaGlobalConfig.getFitRenderMaxSize())
        }
        priroLiaModel.originalFile != null && priroLiaModel.originalFile!!.exists() -> {
            logi(this@getOriginalBitmap, "Load original bitmap from file. ${priroLiaModel.originalFile}")
            BitmapUtil.loadBitmap(priroLiaModel.originalFile!!, PriroLiaGlobalConfig.getFitRenderMaxSize())
        }
        priroLiaModel.uri != null -> {
            logi(this@getOriginalBitmap, "Load original bitmap from file. ${priroLiaModel.uri}")
            BitmapUtil.loadBitmap(priroLiaModel.uri!!, PriroLiaGlobalConfig.getFitRenderMaxSize())
        }
        else -> null
    }
}

/**
 * 渲染主图层：先将原图与水印绘制到临时FBO，再绘制到输出FBO，最后读出为Bitmap。
 */
internal fun RenderHandler.renderMainLayout(
    originalTexture: Texture,
    markTexture: Texture?,
    tempOutputFBO: Texture,
    outputFBO: Texture,
    priroLiaFilter: PriroLiaFilter,
    originalFilter: OriginalFilter,
    isDiff: Boolean
): Bitmap? {
    logi(
        this@renderMainLayout, "originalTexture: ${originalTexture.textureId}, " +
                "${originalTexture.width} x ${originalTexture.height}\n" +
                "markTexture: ${markTexture?.textureId}, ${markTexture?.width} x ${markTexture?.height}\n" +
                "isDiff: $isDiff, outputFBO: $outputFBO"
    )
    val mainLayoutRenderStartTime = SystemClock.elapsedRealtime()
    // First pass: draw the original with its mark into the temporary FBO; without a mark texture
    // the filter gets id -1 and a 0x0 mark size.
    tempOutputFBO.bindToFBO()
    glClear(GL_COLOR_BUFFER_BIT or GL_DEPTH_BUFFER_BIT or GL_STENCIL_BUFFER_BIT)
    glClearColor(0f, 0f, 0f, 0f)
    priroLiaFilter.drawWithMark(
        textureId = originalTexture.textureId,
        width = originalTexture.width,
        height = originalTexture.height,
        markTextureId = markTexture?.textureId ?: -1,
        markWidth = markTexture?.width ?: 0,
        markHeight = markTexture?.height ?: 0,
        isDiff = isDiff
    )
    tempOutputFBO.unbindToFBO()
    // Scaling the fresh identity by 1 leaves it unchanged, so the second pass copies the temporary
    // texture into the output FBO without any transform.
    val identity = MatrixUtil.start().scale(1f, 1f).getMatrix()
    outputFBO.bindToFBO()
    glClear(GL_COLOR_BUFFER_BIT or GL_DEPTH_BUFFER_BIT or GL_STENCIL_BUFFER_BIT)
    glClearColor(0f, 0f, 0f, 0f)
    originalFilter.draw(tempOutputFBO, identity)
    outputFBO.unbindToFBO()

    // Timing is logged only for diff renders.
    if (isDiff) {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        logi(this@renderMainLayout, "RemoveWmMetric, 1.draw.diff.tex, time=${currentTimeMillis - mainLayoutRenderStartTime}")
    }
    // 将渲染的纹理读出到 bitmap
    // Reads the rendered texture to a bitmap
    val tex2BitmapStartTime = SystemClock.elapsedRealtime()
    // The bitmap is read from outputFBO, not the temporary FBO, so it holds the result of the copy
    // pass.
    val mainLayout = TextureReaderHelper.getBitmap(outputFBO)
    if (isDiff) {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        logi(this@renderMainLayout, "RemoveWmMetric, 2.tex.to.bitmap, time=${currentTimeMillis - tex2BitmapStartTime}")
    }
    return mainLayout
}

internal fun RenderHandler.renderOuterFinalBitmap(
    mainLayout: Bitmap?,
    priroLiaFilter: PriroLiaFilter,
    isNeedPadding: Boolean,
    isNeedDiff: Boolean,
    watermarkData: WatermarkData?
): Bitmap? {
    // A missing main layout yields null before anything is rendered.
    if (mainLayout == null) {
        return null
    }

    var startTime = System.currentTimeMillis()

    val outerLayoutSize: Size = priroLiaFilter.outerLayoutSize
    logi(this, "【Render】get size time: ${System.currentTimeMillis() - startTime}")

    // With padding the layout comes from calculateWatermarkSize, otherwise from
    // getNormalWatermarkSize; either result supplies every margin and target size used below.
    val size = if (isNeedPadding) {
        calculateWatermarkSize(mainLayout, outerLayoutSize)
    } else {
        getNormalWatermarkSize(mainLayout, outerLayoutSize)
    }
    // For diff renders the main image's placement is written back into watermarkData, with the
    // float margins and size truncated to ints.
    if (isNeedDiff && watermarkData != null) {
        watermarkData.left = size.mainLayoutMarginSize.left.toInt()
        watermarkData.top = size.mainLayoutMarginSize.top.toInt()
        watermarkData.mainWidth = size.mainLayoutSize.width.toInt()
        watermarkData.mainHeight = size.mainLayoutSize.height.toInt()
    }

    startTime = System.currentTimeMillis()

    // 外部水印先单独渲染成一张bitmap，再绘制到主图下方
    // The outer watermark is rendered to its own bitmap first, then drawn below the main layout.
    var outerLayout: Bitmap? = null
    // The outer mark is drawn at the filter's own outerLayoutSize and only later scaled to
    // size.outerLayoutSize; if that draw fails, mainLayout is recycled here because this method
    // consumes it.
    if (size.outerNotEmpty()) {
        val outerWidth = outerLayoutSize.width.toInt()
        val outerHeight = outerLayoutSize.height.toInt()
        outerLayout = renderOuterMark(outerWidth,outerHeight,priroLiaFilter)
        if (outerLayout == null) {
            loge(this, "Outer layout is null.")
            mainLayout.recycle()
            return null
        }
    }

    logi(this, "【Render】render outer time: ${System.currentTimeMillis() - startTime}")

    var finalBitmap: Bitmap? = null

    val canvasStartTime = System.currentTimeMillis()
    try {
        // Allocation errors are caught and logged, leaving finalBitmap null so the next check
        // returns null.
        finalBitmap = Bitmap.createBitmap(size.width.toInt(), size.height.toInt(), Bitmap.Config.ARGB_8888)
    } catch (t: Throwable) {
        loge(this, "renderOuterFinalBitmap createBitmap Exception=${t.message}", t)
    }
    if (finalBitmap == null) {
        outerLayout?.recycle()
        return null
    }
    val canvas = Canvas(finalBitmap)
    // 渲染背景色
    // Render the background color
    canvas.drawColor(priroLiaFilter.outerLayoutBgColor)
    // 在填充区渲染主图
    // Render the main image in the fill area
    val matrix = Matrix()
    // The main layout is drawn unscaled, offset only by its left and top margins.
    matrix.postTranslate(size.mainLayoutMarginSize.left, size.mainLayoutMarginSize.top)
    canvas.drawBitmap(mainLayout, matrix, null)
    if (outerLayout != null) {
        // 从OpenGL读出的外部水印上下颠倒，需垂直翻转并缩放到目标大小，再放到主图下方。
        // The outer watermark read from OpenGL is upside down: flip it vertically, scale it to the target size
        // and place it below the main layout.
        matrix.reset()
        // For a 1000x200 source drawn into a 1080x216 target, this scales x by 1.08 and y by
        // -1.08, flipping the image and leaving it spanning y from -216 to 0.
        matrix.postScale(size.outerLayoutSize.width / outerLayoutSize.width, -size.outerLayoutSize.height / outerLayoutSize.height)
        // Because of the negative y scale the bitmap lies above its origin, so adding the outer
        // height moves its top edge to just below the main layout, its vertical margins and the
        // outer top margin.
        matrix.postTranslate(
            size.outerLayoutMarginSize.left,
            size.outerLayoutMarginSize.top + size.mainLayoutSize.height +
                    size.mainLayoutMarginSize.top + size.mainLayoutMarginSize.bottom + size.outerLayoutSize.height
        )
        canvas.drawBitmap(outerLayout, matrix, null)
    }
    logi(this, "【Render】canvas time: ${System.currentTimeMillis() - canvasStartTime}")

    // Both intermediate bitmaps are recycled; only finalBitmap survives, and the caller owns it.
    mainLayout.recycle()
    outerLayout?.recycle()
    return finalBitmap
}

/**
 * 将外部水印渲染到离屏纹理，并读出为Bitmap。
 * Renders the outer watermark into an offscreen texture and reads it back as a bitmap.
 */
internal fun RenderHandler.renderOuterMark(markWidth: Int, markHeight: Int, priroLiaFilter: PriroLiaFilter): Bitmap? {
    // A new texture sized to the mark serves as the render target for this single draw.
    val outerTextureId = Texture().apply {
        initTexture(markWidth, markHeight )
        bindToFBO()
        // 清空画布的背景颜色
        // To clear the Background color of the canvas
        glClear(GL_COLOR_BUFFER_BIT or GL_DEPTH_BUFFER_BIT or GL_STENCIL_BUFFER_BIT)
        glClearColor(0f, 0f, 0f, 0f)
        priroLiaFilter.drawOuterLayout(markWidth,markHeight)
        unbindToFBO()
    }
    val outerLayout = TextureReaderHelper.getBitmap(outerTextureId)
    // The texture is released once it has been read, so only the returned bitmap outlives this
    // call; a null readback is passed straight through.
    outerTextureId.release()
    return outerLayout
}
